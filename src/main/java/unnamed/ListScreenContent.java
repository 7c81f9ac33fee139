/*
 * Draws the capture list screen inside a scaffold's content padding. A column stacks a permission
 * banner, the interface bar, the filter bar and the status row above a weighted box. The box shows
 * either an empty-state panel or the packet list, with an animated button overlaid at its bottom
 * end. Data and callbacks come from the constructor fields, while padding, composer and flags come
 * from invoke. Every layout node opened with startReusableNode must later be closed with
 * end(true), and every replace group with end(false), in nesting order.
 */
package unnamed;

import kotlin.Unit;

import java.util.List;
import java.util.WeakHashMap;

import org.sharkdroid.R;

public final class ListScreenContent implements ComposableFunction3 {
	
	public final CaptureState state;
	
	public final boolean showHeader;
	
	public final boolean showFooter;
	
	public final StateHolder stateHolder;
	
	public final String title;
	
	public final FilterStatus status;
	
	public final String subtitle;
	
	public final List labels;
	
	public final Function2 onFilterChange;
	
	public final Function2 onFilterClear;
	
	public final Callback onFilterSubmit;
	
	public final StateHolder enabledHolder;
	
	public final Callback onToggle;
	
	public final List items;
	
	public final int count;
	
	public final ListState listState;
	
	public final boolean expanded;
	
	public final Function2 onItemClick;
	
	public final Function2 onItemLongClick;
	
	public final Function2 onRefresh;
	
	public ListScreenContent(CaptureState state, boolean showHeader, boolean showFooter, StateHolder stateHolder, String title, FilterStatus status, String subtitle, List labels, Function2 onFilterChange, Function2 onFilterClear, Callback onFilterSubmit, StateHolder enabledHolder, Callback onToggle, List items, int count, ListState listState, boolean expanded, Function2 onItemClick, Function2 onItemLongClick, Function2 onRefresh) {
		this.state = state;
		this.showHeader = showHeader;
		this.showFooter = showFooter;
		this.stateHolder = stateHolder;
		this.title = title;
		this.status = status;
		this.subtitle = subtitle;
		this.labels = labels;
		this.onFilterChange = onFilterChange;
		this.onFilterClear = onFilterClear;
		this.onFilterSubmit = onFilterSubmit;
		this.enabledHolder = enabledHolder;
		this.onToggle = onToggle;
		this.items = items;
		this.count = count;
		this.listState = listState;
		this.expanded = expanded;
		this.onItemClick = onItemClick;
		this.onItemLongClick = onItemLongClick;
		this.onRefresh = onRefresh;
	}
	
	@Override
	public Object invoke(Object w, Object arg2, Object arg3) {
		PaddingValues padding = (PaddingValues) w;
		Composer composer = (Composer) arg2;
		int flags = (Integer) arg3;
		// When neither bit of 6 is set, the caller gave no change information for the padding, so
		// it is computed here. Example: flags 0 with changed padding becomes 4, with unchanged
		// padding 2.
		if ((flags & 6) == 0) {
			flags |= composer.changed(padding) ? 4 : 2;
		}
		// With flags 18 the masked value equals 18 and bit 1 is clear, so the composer may skip.
		// Any other masked value forces the draw.
		if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
			WeakHashMap viewMap = WindowInsetsHolder.viewMap;
			InsetsValue navigationBars = ComposeUtils.currentInsets(composer).navigationBars;
			Density density = (Density) composer.consume(CompositionLocals.LOCAL_DENSITY);
			// The navigation bar's bottom inset, converted to dp, later pads the packet list and
			// lifts the overlay button above the bar.
			float bottomInset = density.toDp(navigationBars.getBottom(density));
			FillElement fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
			// Only the top of the scaffold padding is applied here; the bottom is handled through
			// bottomInset.
			Modifier paddedModifier = PaddingModifiers.padding(fillMaxSize, 0.0F, padding.calculateTopPadding(), 0.0F, 0.0F, 13);

			// Outer column holding the banner, the bars and the list box
			ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, ProcessRunner.START, composer, 0);
			// The compound key hash is read before the node opens, so it belongs to this column's
			// position.
			int hashCode = Long.hashCode(composer.compoundKeyHash);
			CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
			Modifier columnModifier = ModifierMaterializer.materialize(composer, paddedModifier);
			composer.startReusableNode();
			boolean inserting = composer.inserting;
			NodeConstructor constructor = ComposeUiNodes.CONSTRUCTOR;
			// While inserting, the composer builds a fresh node; on later passes it reuses the
			// existing one, and the setters below update only what changed.
			if (inserting) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			NodeSetter setMeasurePolicy = ProcessRunner.SET_MEASURE_POLICY;
			ResultUtils.set(setMeasurePolicy, composer, columnPolicy);
			NodeSetter setLocals = ProcessRunner.SET_RESOLVED_COMPOSITION_LOCALS;
			ResultUtils.set(setLocals, composer, locals);
			Integer keyHash = hashCode;
			NodeSetter setKeyHash = ProcessRunner.SET_COMPOSITE_KEY_HASH;
			ResultUtils.set(setKeyHash, composer, keyHash);
			ResultUtils.reconcile(composer);
			NodeSetter setModifier = ProcessRunner.SET_MODIFIER;
			ResultUtils.set(setModifier, composer, columnModifier);

			CaptureState state = this.state;
			boolean denied;
			// The banner is shown only while permission is DENIED; every other permission value
			// hides it.
			if (state.permission == DiagnosticInfo.DENIED) {
				denied = true;
			} else {
				denied = false;
			}
			StaticScreenKt.animatedVisibility(denied, null, null, null, null,
					ComposableLambdas.rememberComposableLambda(1347348684, new CallbackContent(onToggle, (byte) 1), composer),
					composer, 1572870, 30);
			InterfaceInfo iface = state.iface;
			// The interface bar is marked busy either when showFooter is set or while permission
			// is still being checked.
			boolean busy = showFooter || state.permission == DiagnosticInfo.CHECKING;
			StateHolder stateHolder = this.stateHolder;
			boolean stateChanged = composer.changed(stateHolder);
			Object stateToggle = composer.rememberedValue();
			EmptyMarker emptyMarker = ComposerDefaults.EMPTY;
			// The remembered callback is rebuilt on first composition, when the slot holds the
			// EMPTY marker, and whenever the holder instance changes. Otherwise the same callback
			// is passed down, so the bar sees a stable argument.
			if (stateChanged || stateToggle == emptyMarker) {
				stateToggle = new StateAction(stateHolder, (byte) 17);
				composer.updateRememberedValue(stateToggle);
			}
			Callback onStateToggle = (Callback) stateToggle;
			InterfaceInfo defaultInterface = InterfaceInfo.NONE;
			CaptureListKt.interfaceBar(iface, this.showHeader, busy, onStateToggle, composer, 8);
			String filterError = state.filterError;
			String title = this.title;
			FilterStatus status = this.status;
			String subtitle = this.subtitle;
			List labels = this.labels;
			Function2 onFilterChange = this.onFilterChange;
			Function2 onFilterClear = this.onFilterClear;
			CaptureListKt.filterBar(title, status, subtitle, labels, filterError, onFilterChange, onFilterClear, onFilterSubmit, composer, 0);
			StateHolder enabledHolder = this.enabledHolder;
			// The current enabled value is read here, so this composition re-runs when the
			// holder's value changes.
			boolean enabled = (Boolean) enabledHolder.getValue();
			boolean enabledChanged = composer.changed(enabledHolder);
			Object enabledSetter = composer.rememberedValue();
			if (enabledChanged || enabledSetter == emptyMarker) {
				enabledSetter = new StateSetter(enabledHolder, (byte) 6);
				composer.updateRememberedValue(enabledSetter);
			}
			CaptureListKt.statusRow(state, enabled, (Function2) enabledSetter, composer, CaptureState.STABLE);

			// Weighted box that hosts either the empty state or the packet list
			Modifier weighted = SizeModifiers.fillMaxSize(new LayoutWeight(1.0F, true), 1.0F);
			MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(ProcessRunner.TOP_START, false);
			int boxHash = Long.hashCode(composer.compoundKeyHash);
			CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
			Modifier boxModifier = ModifierMaterializer.materialize(composer, weighted);
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			ResultUtils.set(setMeasurePolicy, composer, boxPolicy);
			ResultUtils.set(setLocals, composer, boxLocals);
			NodeUpdates.setCompositeKeyHash(boxHash, composer, setKeyHash, composer);
			ResultUtils.set(setModifier, composer, boxModifier);
			ProcessRunner boxScope = ProcessRunner.BOX_SCOPE;
			List items = this.items;
			boolean empty = items.isEmpty();
			int count = this.count;
			ListState listState = this.listState;
			// The empty-state branch needs both an empty item list and a non-negative count. A
			// negative count sends even an empty list to packetList.
			if (empty && count >= 0) {
				// Each branch opens a replace group with its own key, so switching branches
				// replaces the slot contents instead of mismatching them.
				composer.startReplaceGroup(-663669599);
				// Any scan status other than IDLE shows the waiting panel, formatted with the
				// interface name.
				if (state.scanStatus != ScanStatus.IDLE) {
					composer.startReplaceGroup(1918255559);
					EmptyStates.emptyState(ComposeUtils.listIcon(), ComposeUtils.stringResource(R.string.empty_waiting_title, composer),
							ComposeUtils.formattedStringResource(R.string.empty_waiting_body, new Object[]{state.iface.name}, composer),
							null, null, composer, 0, 24);
					composer.end(false);
				} else {
					String filter = state.filter;
					// A filter that is still being applied shows a spinner centred in a full-size
					// box. end(true) closes that node, then end(false) closes the group.
					if (filter != null && state.filtering) {
						composer.startReplaceGroup(1918264210);
						MeasurePolicy centerPolicy = BoxLayout.boxMeasurePolicy(ProcessRunner.CENTER, false);
						int centerHash = Long.hashCode(composer.compoundKeyHash);
						CompositionLocalMap centerLocals = composer.getCurrentCompositionLocalMap();
						Modifier centerModifier = ModifierMaterializer.materialize(composer, fillMaxSize);
						composer.startReusableNode();
						if (composer.inserting) {
							composer.createNode(constructor);
						} else {
							composer.useNode();
						}
						ResultUtils.set(setMeasurePolicy, composer, centerPolicy);
						ResultUtils.set(setLocals, composer, centerLocals);
						NodeUpdates.setCompositeKeyHash(centerHash, composer, setKeyHash, composer);
						ResultUtils.set(setModifier, composer, centerModifier);
						ProgressIndicators.circularProgress(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
						composer.end(true);
						composer.end(false);
					} else if (filter != null) {
						composer.startReplaceGroup(1918270585);
						EmptyStates.emptyState(ArgBuilder.filterIcon(), ComposeUtils.stringResource(R.string.empty_filtered_title, composer),
								ComposeUtils.stringResource(R.string.empty_filtered_body, composer), null, null, composer, 0, 24);
						composer.end(false);
					} else {
						composer.startReplaceGroup(1918277411);
						EmptyStates.emptyState(ComposeUtils.listIcon(), ComposeUtils.stringResource(R.string.empty_title, composer),
								ComposeUtils.stringResource(R.string.empty_body, composer), null,
								ComposableLambdas.rememberComposableLambda(-1176787507, new ActionContent(onRefresh, (byte) 18), composer),
								composer, 24576, 8);
						composer.end(false);
					}
				}
				composer.end(false);
			} else {
				composer.startReplaceGroup(-661961747);
				boolean listEnabled = (Boolean) enabledHolder.getValue();
				boolean listChanged = composer.changed(enabledHolder);
				Object listToggle = composer.rememberedValue();
				if (listChanged || listToggle == emptyMarker) {
					// This toggle is keyed on enabledHolder like enabledSetter above. It is a
					// separate remembered slot, so each is rebuilt on its own.
					listToggle = new StateAction(enabledHolder, (byte) 18);
					composer.updateRememberedValue(listToggle);
				}
				Callback onListToggle = (Callback) listToggle;
				CaptureListKt.packetList(items, count, listState, listEnabled, expanded, bottomInset, onListToggle, onItemClick,
						onFilterClear, this.onItemLongClick, composer, 0);
				composer.end(false);
			}
			// The derived state is created only on first composition; later passes reuse the same
			// instance.
			Object scrolled = composer.rememberedValue();
			if (scrolled == emptyMarker) {
				scrolled = SnapshotStates.derivedStateOf(new ListStateQuery(listState, (byte) 2));
				composer.updateRememberedValue(scrolled);
			}
			ObservedState scrolledState = (ObservedState) scrolled;
			// Example: enabled false, the derived state true and three items gives true, so the
			// button appears. Enabling or emptying the list hides it.
			boolean showButton = !(Boolean) enabledHolder.getValue() && (Boolean) scrolledState.getValue() && !items.isEmpty();
			EnterTransition enter = Transitions.scaleIn(null, 7).plus(Transitions.fadeIn(null, 3));
			ExitTransition exit = Transitions.scaleOut(7).plus(Transitions.fadeOut(null, 3));
			Alignment bottomEnd = ProcessRunner.BOTTOM_END;
			// The button sits at the box's bottom end, 20 dp from the end edge and bottomInset
			// plus 92 dp from the bottom.
			StaticScreenKt.animatedOverlay(showButton,
					PaddingModifiers.padding(boxScope.align(EmptyModifier.INSTANCE, bottomEnd), 0.0F, 0.0F, 20.0F, bottomInset + 92.0F, 3),
					enter, exit, null,
					ComposableLambdas.rememberComposableLambda(1636595462, new StateContent(enabledHolder, (byte) 1), composer),
					composer, 200064, 16);
			// Closes the weighted box node, then the outer column node, mirroring the two
			// startReusableNode calls.
			composer.end(true);
			composer.end(true);
		} else {
			// The skip branch emits nothing, so no nodes or groups need closing.
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
