/*
 * Implements one four-argument TaskBody that draws one of three diagnostics screens, chosen by the
 * state byte each constructor fixes: 0 lists capture files, 1 shows a single capture report, and
 * any other value shows sandbox diagnostics. The fields prefs, sandbox and lazyState are typed
 * Object because the constructors store differently typed values in them, and invoke casts them
 * back according to state. Each branch reads from the CaptureViewModel and CaptureSession, caches
 * derived lists and callbacks in the composer's remembered slots, and hands them to a
 * DiagnosticsView function. Successive rememberedValue calls return different cached objects, so
 * slots pair with casts by call order, and reordering or skipping a call inside a branch would
 * mismatch them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.os.Handler;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.sharkdroid.R;

public final class DiagnosticsTask implements TaskBody {
    /**
     * Picks the invoke branch: 0 and 1 have their own cases, and every other value, including the
     * 2 set by the third constructor, takes the default branch.
     */
    public final byte state;
    public final CaptureViewModel model;
    public final CoroutineHelper helper;
    /**
     * Holds a SandboxState in state 0, the start route String in state 1 and a PcapSession in
     * state 2.
     */
    public final Object sandbox;
    /**
     * Holds a StateHolder in states 0 and 1 and the start route String in state 2.
     */
    public final Object lazyState;
    /**
     * Holds a PreferenceStore in states 0 and 2 and a PcapSession in state 1.
     */
    public final Object prefs;
    public final Context context;

    /**
     * State 0: every argument goes to the field of the same name, feeding the capture file list
     * branch.
     */
    public DiagnosticsTask(final CaptureViewModel model, final PreferenceStore prefs, final CoroutineHelper helper, final Context context, final SandboxState sandbox, final StateHolder lazyState) {
        this.state = 0;
        this.model = model;
        this.prefs = prefs;
        this.helper = helper;
        this.context = context;
        this.sandbox = sandbox;
        this.lazyState = lazyState;
    }

    /**
     * State 1: prefs holds the PcapSession and sandbox the start route.
     */
    public DiagnosticsTask(final Context context, final CoroutineHelper helper, final PcapSession pcapSession, final CaptureViewModel model, final String startRoute, final StateHolder lazyState) {
        this.state = 1;
        this.context = context;
        this.helper = helper;
        this.prefs = pcapSession;
        this.model = model;
        this.sandbox = startRoute;
        this.lazyState = lazyState;
    }

    /**
     * State 2: prefs gets the PreferenceStore, sandbox the PcapSession, lazyState the start
     * route.
     */
    public DiagnosticsTask(final CaptureViewModel model, final Context context, final PreferenceStore prefs, final CoroutineHelper helper, final PcapSession pcapSession, final String startRoute) {
        this.state = 2;
        this.model = model;
        this.context = context;
        this.prefs = prefs;
        this.helper = helper;
        this.sandbox = pcapSession;
        this.lazyState = startRoute;
    }

    /**
     * Casts the first three arguments to the content scope, composer scope and composer, leaves
     * changedArg unused, and returns Unit.INSTANCE once a screen has been emitted.
     */
    @Override
    public final Object invoke(final Object contentScopeArg, final Object composerScopeArg, final Object composerArg, final Object changedArg) {
        final byte state = this.state;
        Object objectValue = null;
        switch (state) {
            case 0:
                final CaptureViewModel model = this.model;
                final PreferenceStore prefs = (PreferenceStore) this.prefs;
                final CoroutineHelper helper = this.helper;
                final Context context = this.context;
                final SandboxState sandboxState = (SandboxState) this.sandbox;
                final StateHolder stateHolder = (StateHolder) this.lazyState;
                final ContentScope contentScope = (ContentScope) contentScopeArg;
                final ComposerScope composerScope = (ComposerScope) composerScopeArg;
                final UiComposer composer = (UiComposer) composerArg;
                // getClass() here only throws a NullPointerException if either scope is null;
                // neither scope is used after this.
                contentScope.getClass();
                composerScope.getClass();
                // On first composition the slot is empty, so a mutable int state starting at 0 is
                // stored. Later passes get back the same holder, which is also handed to
                // SandboxCheck.
                Object rememberedValue = composer.rememberedValue();
                final EmptyMarker empty = EmptyHolder.EMPTY;
                if (rememberedValue == empty) {
                    rememberedValue = StateFactory.mutableIntState(0);
                    composer.updateRememberedValue(rememberedValue);
                }
                final StateHolder refreshState = (StateHolder) rememberedValue;
                final int intValue = ((Number) refreshState.getValue()).intValue();
                final CaptureStatus status = model.getCurrentState().status;
                final String path = model.getCurrentState().path;
                // The file list is rebuilt when the counter, the capture status ordinal or the
                // path differs from the previous pass. Using | rather than || makes all three
                // changed() calls run on every pass.
                final boolean changed = composer.changed(intValue);
                final int ordinal = status.ordinal();
                final boolean changed2 = composer.changed(ordinal) | changed;
                final String s = path;
                final boolean b = changed2 | composer.changed(s);
                Object remember = composer.rememberedValue();
                // The empty marker also forces the first build. Otherwise the list cached on an
                // earlier pass is reused unchanged.
                if (b || remember == empty) {
                    final FileList fileList = FileUtils.FILE_LIST;
                    final File resolve = FileUtils.resolve(model.baseDir);
                    final File[] listFiles = resolve.listFiles();
                    File[] array;
                    // listFiles returns null if the directory is missing or cannot be read, so an
                    // empty array is used and the screen gets an empty list instead of a
                    // NullPointerException.
                    if (listFiles == null) {
                        array = new File[0];
                    } else {
                        array = listFiles;
                    }
                    final ArrayList<File> list = new ArrayList<File>();
                    for (int length = array.length, i = 0; i < length; ++i) {
                        final File candidate = array[i];
                        // Keeps only regular files and drops subdirectories and other entries.
                        if (candidate.isFile()) {
                            list.add(candidate);
                        }
                    }
                    final FileOrdering fileOrdering = new FileOrdering((byte) 7);
                    final Iterable sortedFiles = FileSorter.sort(list, fileOrdering);
                    final Handler handler = CaptureSession.handler;
                    // capturing is true for any status other than IDLE. It gates the last
                    // FileEntry flag below.
                    final boolean capturing = CaptureSession.status != CaptureStatus.IDLE;
                    // collectionSizeOrDefault takes the size when sortedFiles is a Collection and
                    // 10 otherwise, so this only sets the initial capacity.
                    final ArrayList<FileEntry> entries = new ArrayList<FileEntry>(CollectionsKt.collectionSizeOrDefault(sortedFiles, 10));
                    remember = entries;
                    for (final File file : (Iterable<File>) sortedFiles) {
                        // The fourth flag marks the session's current file and the fifth also
                        // needs an active capture. For example, while idle with currentFile set to
                        // a.pcap, a.pcap gets true then false; once recording it gets true and
                        // true, and every other file gets false and false.
                        entries.add(new FileEntry(Objects.requireNonNull(file), file.length(), file.lastModified(), file.equals(CaptureSession.currentFile), capturing && file.equals(CaptureSession.currentFile)));
                    }
                    composer.updateRememberedValue(remember);
                }
                final List list2 = (List) remember;
                // The DispatchSource is rebuilt only when the helper instance changes, so its
                // identity stays stable for the screen between passes.
                final boolean changed3 = composer.changedInstance(helper);
                Object remember2 = composer.rememberedValue();
                if (changed3 | remember2 == empty) {
                    remember2 = new DispatchSource(helper, (byte) 6);
                    composer.updateRememberedValue(remember2);
                }
                final Producer producer = (Producer) remember2;
                // RootCheck depends on both model and helper, so a change in either rebuilds it.
                final boolean rootChanged = composer.changedInstance(model) | composer.changedInstance(helper);
                Object remember3 = composer.rememberedValue();
                if (rootChanged || remember3 == empty) {
                    remember3 = new RootCheck(model, helper, (byte) 0);
                    composer.updateRememberedValue(remember3);
                }
                final Action action = (Action) remember3;
                final boolean changed4 = composer.changedInstance(model);
                final boolean b2 = changed4 | composer.changedInstance(context);
                Object remember4 = composer.rememberedValue();
                final Object obj;
                // Unlike the other slots, the new StateReader is assigned to obj directly, and obj
                // falls back to the cached slot value when nothing changed.
                if ((b2) || remember4 == empty) {
                    obj = new StateReader(model, context);
                    composer.updateRememberedValue(obj);
                }
                else {
                    obj = remember4;
                }
                final Action continuationMarker = (Action) (ContinuationMarker) obj;
                // Keyed on sandboxState only, so a different stateHolder alone does not rebuild
                // this reader.
                final boolean changed5 = composer.changedInstance(sandboxState);
                Object remember5 = composer.rememberedValue();
                if (changed5 || remember5 == empty) {
                    remember5 = new StateReader(sandboxState, stateHolder);
                    composer.updateRememberedValue(remember5);
                }
                final Action continuationMarker2 = (Action) (ContinuationMarker) remember5;
                // refreshState comes from this branch's first remembered slot and keeps its
                // identity, so only the model is needed as a key here.
                final boolean sandboxChanged = composer.changedInstance(model);
                Object remember6 = composer.rememberedValue();
                if (sandboxChanged || remember6 == empty) {
                    remember6 = new SandboxCheck(model, refreshState, (byte) 1);
                    composer.updateRememberedValue(remember6);
                }
                // Passes the file list, the preferences and the five callbacks, in the order they
                // were remembered above, to the file list screen.
                DiagnosticsView.showFiles(list2, prefs, producer, action, continuationMarker, continuationMarker2, (Action) remember6, composer, 48);
                return Unit.INSTANCE;
            case 1:
                final Context context2 = this.context;
                final CoroutineHelper helper2 = this.helper;
                final PcapSession pcapSession = (PcapSession) this.prefs;
                final CaptureViewModel model2 = this.model;
                final String startRoute = (String) this.sandbox;
                // lazyState holds a StateHolder, but only its readable value is needed here.
                final ReadableState entryState = (StateHolder) this.lazyState;
                final ContentScope contentScope2 = (ContentScope) contentScopeArg;
                final ComposerScope composerScope2 = (ComposerScope) composerScopeArg;
                final UiComposer composer2 = (UiComposer) composerArg;
                final EmptyMarker empty2 = EmptyHolder.EMPTY;
                contentScope2.getClass();
                composerScope2.getClass();
                // The entry is read once per pass and may be null. Both the loader key and the
                // name lookups below allow for that.
                final DiagnosticEntry diagnosticEntry = (DiagnosticEntry) entryState.getValue();
                final boolean changed6 = composer2.changedInstance(diagnosticEntry);
                final boolean b3 = changed6 | composer2.changedInstance(context2);
                Object remember7 = composer2.rememberedValue();
                // A new FileLoader is made when the entry or context changes. It is passed as the
                // effect behind the state whose value becomes the report text.
                if ((b3) || remember7 == empty2) {
                    remember7 = new FileLoader(diagnosticEntry, context2, null, (byte) 10);
                    composer2.updateRememberedValue(remember7);
                }
                final ReadableState collectAsState = ComposeUtils.collectAsState(null, diagnosticEntry, (Effect) remember7, composer2, 6);
                // A null entry yields an empty display name and a null file name. An entry whose
                // file is null keeps its name but name2 stays null.
                String name = "";
                if (diagnosticEntry != null) {
                    name = diagnosticEntry.name;
                }
                String name2 = null;
                if (diagnosticEntry != null) {
                    final File file = diagnosticEntry.file;
                    if (file != null) {
                        name2 = file.getName();
                    }
                }
                final String reportText = (String) collectAsState.getValue();
                final boolean changed7 = composer2.changedInstance(helper2);
                Object remember8 = composer2.rememberedValue();
                // Built with mode 1, unlike the mode 6 source in the file list branch. It is
                // rebuilt only for a new helper.
                if (changed7 | remember8 == empty2) {
                    remember8 = new DispatchSource(helper2, (byte) 1);
                    composer2.updateRememberedValue(remember8);
                }
                final Producer producer2 = (Producer) remember8;
                // The session and model are keyed by instance and the route by equality. A change
                // to any of them builds a new ReadTask in mode 1.
                final boolean changed8 = composer2.changedInstance(pcapSession) | composer2.changedInstance(model2);
                final boolean b4 = changed8 | composer2.changed(startRoute);
                Object remember9 = composer2.rememberedValue();
                if ((b4) || remember9 == empty2) {
                    remember9 = new ReadTask(pcapSession, model2, startRoute, (byte) 1);
                    composer2.updateRememberedValue(remember9);
                }
                // Shows the entry name, file name and loaded report, plus the DispatchSource and
                // ReadTask callbacks, on the capture report screen.
                DiagnosticsView.showCapture(name, name2, reportText, producer2, (Action) (ContinuationMarker) remember9, composer2, 0);
                return Unit.INSTANCE;
            // Any state other than 0 or 1 arrives here, not only 2.
            default:
                final CaptureViewModel model3 = this.model;
                final Context context3 = this.context;
                final PreferenceStore prefs2 = (PreferenceStore) this.prefs;
                final CoroutineHelper helper3 = this.helper;
                final PcapSession pcapSession2 = (PcapSession) this.sandbox;
                final String startRoute2 = (String) this.lazyState;
                final ContentScope contentScope3 = (ContentScope) contentScopeArg;
                final ComposerScope composerScope3 = (ComposerScope) composerScopeArg;
                final UiComposer composer3 = (UiComposer) composerArg;
                final EmptyMarker empty3 = EmptyHolder.EMPTY;
                contentScope3.getClass();
                composerScope3.getClass();
                // The sandbox flag is three-valued: TRUE gives the ok message with the version,
                // FALSE the fallback message with its reason, and null the unused message. Each
                // branch opens a group with its own key and closes it before continuing, so the
                // branches keep separate slot groups.
                final Boolean sandboxAvailable = ProcessRunner.sandboxAvailable;
                String stringResource2 = null;
                if (Nullability.matches(sandboxAvailable, Boolean.TRUE)) {
                    composer3.startGroup(-986754561);
                    // The check mark and a space are prepended to the formatted resource text.
                    stringResource2 = "\u2713 " + ComposeUtils.stringResource(R.string.diag_sandbox_ok, new Object[] { ProcessRunner.sandboxVersion }, composer3);
                    composer3.endGroup(false);
                }
                else if (Nullability.matches(sandboxAvailable, Boolean.FALSE)) {
                    composer3.startGroup(-986751514);
                    final String fallbackReason = ProcessRunner.fallbackReason;
                    // A null fallback reason is formatted as an empty string rather than as the
                    // text null.
                    String shownReason = "";
                    if (fallbackReason != null) {
                        shownReason = fallbackReason;
                    }
                    stringResource2 = ComposeUtils.stringResource(R.string.diag_sandbox_fallback, new Object[] { shownReason }, composer3);
                    composer3.endGroup(false);
                }
                else if (sandboxAvailable != null) {
                    composer3.startGroup(-986756019);
                    composer3.endGroup(false);
                    Unreachable.fail();
                    return objectValue;
                }
                else {
                    composer3.startGroup(-986748314);
                    stringResource2 = ComposeUtils.stringResource(R.string.diag_sandbox_unused, composer3);
                    composer3.endGroup(false);
                }
                final CheckPhase phase = model3.getCurrentState().phase;
                final String filterText = (String) model3.filterText.getValue();
                final String stringResource3 = stringResource2;
                final FileList fileList2 = FileUtils.FILE_LIST;
                // Throws a NullPointerException if the context is null, before ApplicationInfo is
                // read.
                context3.getClass();
                final String nativeLibraryDir = context3.getApplicationInfo().nativeLibraryDir;
                // Likewise throws if nativeLibraryDir is null, so showSandbox never receives a
                // null directory.
                nativeLibraryDir.getClass();
                final List list3 = (List) model3.interfaces.getValue();
                final String captureName = CaptureSession.captureName;
                final String captureCommand = model3.getCaptureCommand();
                final boolean changed9 = composer3.changedInstance(helper3);
                Object remember10 = composer3.rememberedValue();
                // This mode 8 source is rebuilt only for a new helper.
                if (changed9 | remember10 == empty3) {
                    remember10 = new DispatchSource(helper3, (byte) 8);
                    composer3.updateRememberedValue(remember10);
                }
                final Producer producer3 = (Producer) remember10;
                final boolean changed10 = composer3.changedInstance(model3);
                Object remember11 = composer3.rememberedValue();
                Object checkRoot;
                // BoundReference binds CaptureViewModel.checkRoot on model3. The name and
                // descriptor identify a method with no parameters returning void, and a new
                // reference is made only when the model changes.
                if (changed10 | remember11 == empty3) {
                    final BoundReference functionReference = new BoundReference(0, model3, CaptureViewModel.class, "checkRoot", "checkRoot()V", 0, (byte) 7);
                    composer3.updateRememberedValue(functionReference);
                    checkRoot = functionReference;
                }
                else {
                    checkRoot = remember11;
                }
                // The cached reference is cast to Producer for the screen's no-argument callback
                // slot.
                final Producer producer4 = (Producer) (ContinuationMarker) checkRoot;
                final boolean changed11 = composer3.changedInstance(pcapSession2);
                final boolean b5 = changed11 | composer3.changedInstance(model3);
                // Here startRoute2 is the String slot and is compared by value.
                final boolean b6 = b5 | composer3.changed(startRoute2);
                Object remember12 = composer3.rememberedValue();
                Object save;
                if ((b6) || remember12 == empty3) {
                    // Built like the capture report branch's ReadTask, differing only in the mode
                    // byte 0.
                    final ReadTask readTask = new ReadTask(pcapSession2, model3, startRoute2, (byte) 0);
                    composer3.updateRememberedValue(readTask);
                    save = readTask;
                }
                else {
                    save = remember12;
                }
                final Action continuationMarker3 = (Action) (ContinuationMarker) save;
                final boolean changed12 = composer3.changedInstance(model3);
                Object remember13 = composer3.rememberedValue();
                Object listInterfaces;
                // SuspendReference binds runPcapList on model3. Its descriptor takes a
                // Continuation and returns Object, the shape of a Kotlin suspend function.
                if (changed12 | remember13 == empty3) {
                    final SuspendReference suspendReference = new SuspendReference(1, model3, CaptureViewModel.class, "runPcapList", "runPcapList(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 4);
                    composer3.updateRememberedValue(suspendReference);
                    listInterfaces = suspendReference;
                }
                else {
                    listInterfaces = remember13;
                }
                // Shows phase, filter, sandbox message, library directory, interfaces, capture
                // name and command, the preferences, and the four callbacks on the sandbox
                // diagnostics screen.
                DiagnosticsView.showSandbox(phase, filterText, stringResource3, nativeLibraryDir, list3, captureName, captureCommand, prefs2, producer3, producer4, continuationMarker3, (Action) (ContinuationMarker) listInterfaces, composer3, 12582912);
                return Unit.INSTANCE;
        }
    }
}
