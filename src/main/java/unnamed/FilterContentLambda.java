/*
 * Builds three composable bodies in one Function3: a saved-items list with an empty state, a row
 * of up to four result tabs, and a filter panel with status text, recent filters and suggestions.
 * Each constructor fills the shared fields in its own order and sets switchId, and invoke switches
 * on it and recasts the fields for that case. Each callback handed to a child is cached in the
 * composer's remembered slots and rebuilt only when the inputs it is checked against report a
 * change. Every group opened with startReplaceGroup or startReusableNode is closed in the same
 * branch, because the slot reads that follow depend on that order.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import org.sharkdroid.R;

/**
 * One lambda class serves three layouts, chosen by the switchId each constructor sets: 0 is the
 * saved list, 1 the tabs for a dissection result, 2 the filter panel. Fields are Object and are
 * cast again in invoke, so each case must read them with the types its own constructor stored.
 */
public final class FilterContentLambda implements Function3 {
    /**
     * Picks the case in invoke: 0 and 1 are matched, any other value takes the filter panel
     * branch, and the third constructor sets 2.
     */
    public final byte switchId;
    /**
     * The ArrayList for case 0, the DissectionResult for case 1, or the FilterStatus for case 2.
     */
    public final Object data;
    /**
     * A Function1 in every case; each case checks it with composer.changed before reusing a
     * remembered object that captures it.
     */
    public final Function1 first;
    /**
     * A Function1 in cases 0 and 2, but the optional Integer index for the buffers tab in case 1.
     */
    public final Object second;
    /**
     * A Function1 in case 0, the second optional Integer in case 1, and the error text in case 2.
     */
    public final Object third;
    /**
     * SavedListScope in case 0, Effect in case 1, ColorScheme in case 2.
     */
    public final Object fourth;
    /**
     * PreferenceStore in case 0, PcapSession in case 1, the recent-filter List in case 2.
     */
    public final Object fifth;
    /**
     * Context in case 0, the report text in case 1, the clear callback in case 2.
     */
    public final Object sixth;
    /**
     * Passed into the saved-list content, the tab callbacks and the recent-filter callbacks, and
     * checked with composer.changed in cases 0 and 2.
     */
    public final StateHolder stateHolder;
    /**
     * MessageHost in case 0, EventStateFlow in case 1, and the per-suggestion label array in case
     * 2.
     */
    public final Object seventh;

    /**
     * Case 0: three callbacks, where the first goes into the typed field first and the other two
     * into the Object fields second and third.
     */
    public FilterContentLambda(ArrayList data, Function1 first, Function1 second, Function1 third, SavedListScope fourth, PreferenceStore fifth, Context sixth, StateHolder stateHolder, MessageHost seventh) {
        this.switchId = (byte) 0;
        this.data = data;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.stateHolder = stateHolder;
        this.seventh = seventh;
    }

    /**
     * Case 1: the Function1 comes sixth in the parameters but is stored in first, and second and
     * third hold Integers here, so only case 1 may read them.
     */
    public FilterContentLambda(DissectionResult data, Integer second, Integer third, Effect fourth, PcapSession fifth, Function1 first, String sixth, StateHolder stateHolder, EventStateFlow seventh) {
        this.switchId = (byte) 1;
        this.data = data;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.first = first;
        this.sixth = sixth;
        this.stateHolder = stateHolder;
        this.seventh = seventh;
    }

    /**
     * Case 2: the parameter order differs from the field order; the String goes to third and the
     * two Function1 values to first and second.
     */
    public FilterContentLambda(FilterStatus data, String third, ColorScheme fourth, List fifth, Function0 sixth, Function1 first, Function1 second, StateHolder stateHolder, String[] seventh) {
        this.switchId = (byte) 2;
        this.data = data;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.first = first;
        this.second = second;
        this.stateHolder = stateHolder;
        this.seventh = seventh;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Unit done = Unit.INSTANCE;
        // rememberedValue returns this marker for a slot that has never been written, which forces
        // the first build of each cached object below.
        EmptyMarker emptySlot = EmptyHolder.EMPTY;
        switch (this.switchId) {
            case 0: {
                ArrayList list = (ArrayList) this.data;
                Function1 secondCallback = (Function1) this.second;
                Function1 thirdCallback = (Function1) this.third;
                SavedListScope scope = (SavedListScope) this.fourth;
                PreferenceStore preferenceStore = (PreferenceStore) this.fifth;
                Context context = (Context) this.sixth;
                MessageHost extra = (MessageHost) this.seventh;
                PaddingValues padding = (PaddingValues) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Mask 6 is zero when the caller left the padding's status open, so it is compared
                // here: 4 if it differs, 2 if not. For example, changed 0 with a new padding
                // becomes 4, and 4 & 19 is not 18, so the body runs.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(padding) ? 4 : 2;
                }
                // The body runs unless bits 0, 1 and 4 read exactly 18 (2|16); that case calls
                // composer.skipToGroupEnd() instead.
                if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
                    if (list.isEmpty()) {
                        // The empty and non-empty branches open groups with different keys, so
                        // switching between them replaces the content. Each startReplaceGroup is closed
                        // by end(false) in the same branch.
                        composer.startReplaceGroup(1168098939);
                        // Shows a folder icon with the empty title and body strings, inset by the
                        // full padding.
                        EmptyStates.emptyState(FilledIcons.folder(), ComposeUtils.stringResource(R.string.saved_empty_title, composer), ComposeUtils.stringResource(R.string.saved_empty_body, composer),
                                Paddings.padding(ModifierCompanion.INSTANCE, padding), null, composer, 0, 16);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1168298145);
                        // Only padding's top value is used here; the bottom space comes from
                        // contentPadding instead.
                        Modifier listModifier = Paddings.paddingSides(SizeModifiers.FILL_MAX_WIDTH, 0.0f, padding.calculateTopPadding(), 0.0f, 0.0f, 13);
                        // The padding is the navigation bar inset plus 16; for example, 24 becomes 40.
                        PaddingValues contentPadding = Paddings.paddingValues(NavigationBarInsets.bottom(composer) + 16.0f, 7);
                        boolean changedList = composer.changedInstance(list);
                        Function1 firstCallback = this.first;
                        // A change in any of these inputs or in holder rebuilds the list content;
                        // otherwise the remembered SavedListContent is reused.
                        boolean invalid = changedList | composer.changed(firstCallback) | composer.changed(secondCallback) | composer.changed(thirdCallback)
                                | composer.changedInstance(scope) | composer.changed(preferenceStore) | composer.changedInstance(context);
                        StateHolder holder = this.stateHolder;
                        boolean invalidAll = invalid | composer.changed(holder);
                        // Reuses the content cached in this slot unless a checked input changed or
                        // the slot still holds the empty marker.
                        Object remembered = composer.rememberedValue();
                        if (invalidAll || remembered == emptySlot) {
                            // Built from all nine captured values; writing it back lets the next
                            // pass reuse the same instance.
                            SavedListContent content = new SavedListContent(list, firstCallback, secondCallback, thirdCallback, scope, preferenceStore, context, holder, extra, (byte) 0);
                            composer.updateRememberedValue(content);
                            remembered = content;
                        }
                        // The remembered content is passed as the Function1 that fills the lazy
                        // column, with listModifier and contentPadding applied to it.
                        LazyColumns.lazyColumn(0, 506, null, null, null, null, (Function1) remembered, composer, null, listModifier, contentPadding, false);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return done;
            }
            case 1: {
                // Case 1 ignores receiver and emits the tabs in a fixed order: tree, bytes, the
                // optional buffers tab, then report.
                DissectionResult dissectionResult = (DissectionResult) this.data;
                Integer secondIndex = (Integer) this.second;
                Integer thirdIndex = (Integer) this.third;
                Effect effect = (Effect) this.fourth;
                PcapSession pcapSession = (PcapSession) this.fifth;
                String text = (String) this.sixth;
                EventStateFlow events = (EventStateFlow) this.seventh;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Only bits 0 and 4 (mask 17) are read here; the value 16 alone skips the tabs.
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    Effect firstTab = StaticContents.TREE_LABEL;
                    boolean changedResult = composer.changedInstance(dissectionResult);
                    Object remembered = composer.rememberedValue();
                    StateHolder holder = this.stateHolder;
                    // The tree tab's TabClick is rebuilt only when the dissection result instance
                    // changes; holder and events are captured but not compared.
                    if (changedResult || remembered == emptySlot) {
                        remembered = new TabClick(dissectionResult, holder, events, (byte) 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Tabs.tab(firstTab, (Function0) remembered, null, StaticContents.TREE_ICON, false, null, null, composer, 3078, 500);
                    Effect secondTab = StaticContents.BYTES_LABEL;
                    boolean changedResult2 = composer.changedInstance(dissectionResult);
                    Object remembered2 = composer.rememberedValue();
                    // Same check as the tree tab, but the object is built with byte 1, and it
                    // takes the next remembered slot in call order.
                    if (changedResult2 || remembered2 == emptySlot) {
                        remembered2 = new TabClick(dissectionResult, holder, events, (byte) 1);
                        composer.updateRememberedValue(remembered2);
                    }
                    Tabs.tab(secondTab, (Function0) remembered2, null, StaticContents.BYTES_ICON, false, null, null, composer, 3078, 500);
                    // The buffers tab needs both indices; only secondIndex reaches
                    // BuffersTabClick, and thirdIndex serves only this null check. With
                    // secondIndex 3 and thirdIndex null, no buffers tab is shown.
                    if (secondIndex != null && thirdIndex != null) {
                        composer.startReplaceGroup(577887610);
                        Effect thirdTab = StaticContents.BUFFERS_LABEL;
                        // Rebuilt when effect or secondIndex changes.
                        boolean changedEffect = composer.changed(effect) | composer.changed(secondIndex);
                        Object remembered3 = composer.rememberedValue();
                        if (changedEffect || remembered3 == emptySlot) {
                            remembered3 = new BuffersTabClick(effect, secondIndex, holder, (byte) 7);
                            composer.updateRememberedValue(remembered3);
                        }
                        Tabs.tab(thirdTab, (Function0) remembered3, null, StaticContents.BUFFERS_ICON, false, null, null, composer, 3078, 500);
                        composer.end(false);
                    } else {
                        // Both branches open and close a group, so the report tab's remembered
                        // slot that follows comes after exactly one group either way.
                        composer.startReplaceGroup(734845655);
                        composer.end(false);
                    }
                    Effect fourthTab = StaticContents.REPORT_LABEL;
                    // The report callback is rebuilt when the result, the session, the first
                    // callback or the text changes.
                    boolean changedSession = composer.changedInstance(dissectionResult) | composer.changedInstance(pcapSession);
                    Function1 firstCallback = this.first;
                    boolean invalid = composer.changed(firstCallback) | changedSession | composer.changed(text);
                    Object remembered4 = composer.rememberedValue();
                    if (invalid || remembered4 == emptySlot) {
                        ReportTabClick lambda = new ReportTabClick(dissectionResult, holder, pcapSession, firstCallback, text);
                        composer.updateRememberedValue(lambda);
                        remembered4 = lambda;
                    }
                    Tabs.tab(fourthTab, (Function0) remembered4, null, StaticContents.REPORT_ICON, false, null, null, composer, 3078, 500);
                } else {
                    composer.skipToGroupEnd();
                }
                return done;
            }
            default: {
                // Any switchId other than 0 or 1 lands here; receiver is ignored.
                FilterStatus filterStatus = (FilterStatus) this.data;
                String errorText = (String) this.third;
                ColorScheme colors = (ColorScheme) this.fourth;
                Collection recent = (List) this.fifth;
                Function0 onClear = (Function0) this.sixth;
                Function1 secondCallback = (Function1) this.second;
                String[] labels = (String[]) this.seventh;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                VerticalAlignment rowAlignment = ProcessRunner.ROW_ALIGNMENT;
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // The scroll state is remembered across passes, so the panel keeps its scroll
                    // position when it recomposes.
                    ScrollState scrollState = ScrollStates.rememberScrollState(composer);
                    ModifierCompanion baseModifier = ModifierCompanion.INSTANCE;
                    Modifier columnModifier = Paddings.paddingSides(ScrollStates.verticalScroll(baseModifier, scrollState, true), 0.0f, 0.0f, 0.0f, 12.0f, 7);
                    // This emits a column node inline. startReusableNode starts it, and inserting
                    // tells whether it is being inserted (created through factory) or reused
                    // (useNode). Policy, locals, key hash and modifier are then written in that
                    // order, and the final end(true) closes it.
                    ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, ProcessRunner.START, composer, 0);
                    // compoundKeyHash is a long, folded to int with Long.hashCode before it is
                    // written as the node's key hash.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = Modifiers.applyModifier(composer, columnModifier);
                    composer.startReusableNode();
                    boolean inserting = composer.inserting;
                    NodeConstructor factory = NodeFactories.CONSTRUCTOR;
                    if (inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater setPolicy = Updater.MEASURE_POLICY;
                    ResultUtils.set(setPolicy, composer, columnPolicy);
                    Updater setLocals = Updater.LOCALS;
                    ResultUtils.set(setLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    Updater setCompositeKeyHash = Updater.COMPOSITE_KEY_HASH;
                    ResultUtils.set(setCompositeKeyHash, composer, keyHashValue);
                    ResultUtils.reconcile(composer);
                    Updater setModifierFn = Updater.MODIFIER;
                    ResultUtils.set(setModifierFn, composer, materialized);

                    // The error row needs both INVALID status and a non-null errorText. INVALID
                    // with null text takes the empty group below, just as any status other than
                    // VALID does.
                    if (filterStatus == FilterStatus.INVALID && errorText != null) {
                        composer.startReplaceGroup(-137565578);
                        // The row is inset 16 horizontally and 8 vertically and centers its
                        // children with rowAlignment.
                        Modifier rowModifier = Paddings.paddingSymmetric(baseModifier, 16.0f, 8.0f, 0);
                        RowPolicy rowPolicy = RowPolicyFactory.create(Alignments.ROW_ARRANGEMENT, rowAlignment, composer, 48);
                        // Same node sequence as the column: create or reuse, then policy, locals,
                        // key hash and modifier.
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = Modifiers.applyModifier(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ResultUtils.set(setPolicy, composer, rowPolicy);
                        ResultUtils.set(setLocals, composer, rowLocals);
                        Reconciler.reconcile(rowKeyHash, composer, setCompositeKeyHash, composer);
                        ResultUtils.set(setModifierFn, composer, rowMaterialized);
                        ImageIcon errorIcon = FilledIcons.error();
                        long errorColor = colors.error;
                        // An 18-unit icon and an 8-unit spacer come before the text; the icon and
                        // the text both use colors.error.
                        IconContent.icon(errorIcon, null, SizeModifiers.size(baseModifier, 18.0f), errorColor, composer, 432, 0);
                        Spacers.spacer(composer, Sizes.width(baseModifier, 8.0f));
                        TextStyle textStyle = ((Theme) composer.consume(Locals.THEME)).bodyMedium;
                        Text.show(errorText, null, colors.error, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
                        // end(true) closes the row node and end(false) the group opened by startReplaceGroup.
                        composer.end(true);
                        composer.end(false);
                    } else if (filterStatus == FilterStatus.VALID) {
                        composer.startReplaceGroup(-137117101);
                        String hint = ComposeUtils.stringResource(R.string.filter_valid_hint, composer);
                        TextStyle textStyle = ((Theme) composer.consume(Locals.THEME)).bodyMedium;
                        long hintColor = colors.onSurfaceVariant;
                        Text.show(hint, Paddings.paddingSymmetric(baseModifier, 16.0f, 8.0f, 0), hintColor, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0,
                                131064);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-136904286);
                        composer.end(false);
                    }
                    // The recent block holds a header row, ended by end(true) right after the
                    // clear button, then the chips, which sit outside that row.
                    boolean noRecent = recent.isEmpty();
                    Function1 firstCallback = this.first;
                    if (!noRecent) {
                        composer.startReplaceGroup(-136835931);
                        Modifier headerModifier = Paddings.paddingSides(SizeModifiers.fillMaxWidth(baseModifier, 1.0f), 16.0f, 0.0f, 4.0f, 0.0f, 10);
                        RowPolicy headerPolicy = RowPolicyFactory.create(Arrangements.SPACE_BETWEEN, rowAlignment, composer, 48);
                        int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                        Modifier headerMaterialized = Modifiers.applyModifier(composer, headerModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ResultUtils.set(setPolicy, composer, headerPolicy);
                        ResultUtils.set(setLocals, composer, headerLocals);
                        Reconciler.reconcile(headerKeyHash, composer, setCompositeKeyHash, composer);
                        ResultUtils.set(setModifierFn, composer, headerMaterialized);
                        String recentTitle = ComposeUtils.stringResource(R.string.filter_recent, composer);
                        TextStyle titleStyle = ((Theme) composer.consume(Locals.THEME)).titleSmall;
                        long titleColor = colors.primary;
                        // The title takes weight 1, so it fills the free width and the clear
                        // button lands at the row's end.
                        Text.show(recentTitle, new LayoutWeight(1.0f, true), titleColor, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131064);
                        // onClear is handed straight to the button, with no remembered wrapper.
                        TextButtons.textButton(onClear, null, false, null, null, null, StaticContents.CLEAR_LABEL, composer, 805306368, 510);
                        composer.end(true);
                        // at most six recent filters are shown
                        for (String query : (List<String>) CollectionsKt.take(recent, 6)) {
                            SelectableChipColors chipColors = FilterChipDefaults.filterChipColors(ColorSchemeKey.FILTER_CHIP, composer);
                            // Each chip's click callback has its own slot, taken in loop order,
                            // and is rebuilt when either callback, holder or that query changes.
                            // With eight recent entries, six chips are built.
                            boolean changedCallbacks = composer.changed(firstCallback) | composer.changed(secondCallback);
                            StateHolder holder = this.stateHolder;
                            boolean invalid = changedCallbacks | composer.changed(holder) | composer.changed(query);
                            Object remembered = composer.rememberedValue();
                            if (invalid || remembered == emptySlot) {
                                remembered = new RecentFilterClick(query, firstCallback, secondCallback, holder, (byte) 2);
                                composer.updateRememberedValue(remembered);
                            }
                            Modifier chipModifier = Modifiers.clickable(baseModifier, null, (Function0) remembered, 255);
                            // The chip text is a composable lambda remembered under a fixed key
                            // around ChipText, shown with the history icon.
                            Chips.filterChip(ComposableLambdas.rememberComposableLambda(497080732, new ChipText(query, (byte) 1), composer), chipModifier, null, StaticContents.HISTORY_ICON, null, chipColors, composer, 24582,
                                    428);
                        }
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-135916254);
                        composer.end(false);
                    }
                    // The suggestions header and chips are always emitted, whatever the status or
                    // the recent list.
                    String suggestionsTitle = ComposeUtils.stringResource(R.string.filter_suggestions, composer);
                    TextStyle suggestionsStyle = ((Theme) composer.consume(Locals.THEME)).titleSmall;
                    long suggestionsColor = colors.primary;
                    Text.show(suggestionsTitle, Paddings.paddingSides(baseModifier, 16.0f, 12.0f, 0.0f, 4.0f, 4), suggestionsColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                            suggestionsStyle, composer, 48, 0, 131064);
                    // This group wraps the whole suggestion loop and is closed by the first
                    // end(false) after it.
                    composer.startReplaceGroup(-697112667);
                    // Suggestions come from FilterComposables.displayFilters, not from any field;
                    // labels are paired with them by position.
                    Iterator iterator = FilterComposables.displayFilters.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // The index can turn negative only by wrapping past Integer.MAX_VALUE
                        // items. CollectionsKt.throwIndexOverflow() is then called, and throw null raises NullPointerException
                        // if it returns.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        String suggestion = (String) next;
                        String label;
                        // A suggestion with no label at its index gets no trailing content. With
                        // five suggestions and three labels, indices 3 and 4 get null.
                        if (index >= 0 && index < labels.length) {
                            label = labels[index];
                        } else {
                            label = null;
                        }
                        Effect trailing;
                        if (label == null) {
                            // Both branches open and close a group, so the slots that follow line
                            // up the same way for labelled and unlabelled chips.
                            composer.startReplaceGroup(-1912293905);
                            composer.end(false);
                            trailing = null;
                        } else {
                            composer.startReplaceGroup(-1912293904);
                            trailing = ComposableLambdas.rememberComposableLambda(-964231084, new ChipText(label, (byte) 2), composer);
                            composer.end(false);
                        }
                        SelectableChipColors chipColors = FilterChipDefaults.filterChipColors(ColorSchemeKey.FILTER_CHIP, composer);
                        // The suggestion click depends only on the first callback and the
                        // suggestion; it captures neither holder nor the second callback.
                        boolean invalid = composer.changed(firstCallback) | composer.changed(suggestion);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == emptySlot) {
                            remembered = new SuggestionClick(firstCallback, suggestion, (byte) 0);
                            composer.updateRememberedValue(remembered);
                        }
                        Modifier chipModifier = Modifiers.clickable(baseModifier, null, (Function0) remembered, 255);
                        Chips.filterChip(ComposableLambdas.rememberComposableLambda(-2041350564, new ChipText(suggestion, (byte) 3), composer), chipModifier, trailing, StaticContents.SEARCH_ICON, null, chipColors, composer, 24582,
                                420);
                        // nextIndex was taken before the overflow check, so index advances by one
                        // per suggestion.
                        index = nextIndex;
                    }
                    composer.end(false);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return done;
            }
        }
    }
}
