/*
 * Connects the process-wide capture session, held in CaptureSession's static fields, to observable
 * state flows, and it validates, records and applies display filters. The constructor adds the
 * instance to CaptureSession.sessions, copies the session fields into captureState through
 * updateState, then starts an interface check through reloadState; onCleared removes the
 * registration. Filter text first goes through checkFilter, which sets filterStatus and
 * filterError from quick checks, from validityCache or from a background job. applyFilter then
 * saves the filter to history and passes it to CaptureSession.start. Problems reach observers as
 * ErrorMessage events on the events channel, shaped by emitError.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.SystemClock;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.sharkdroid.R;

public final class CaptureViewModel extends BaseViewModel {
   public FilterJob filterJob;
   public final HistoryStore historyStore;
   /**
    * Holds the capture status, check phase, interface, file name, filter, counters, elapsed time
    * and process start; updateState rebuilds it from CaptureSession.
    */
   public final MutableStateFlowX captureState;
   public final EventStateFlow eventFlow;
   public final MutableStateFlowX interfaces;
   public final MutableStateFlowX busy;
   public final MutableStateFlowX filterText;
   /**
    * Holds the raw argument last given to checkFilter, untrimmed, so applyFilter runs the check
    * again in trimmed form when the input had surrounding spaces.
    */
   public final MutableStateFlowX filterInput;
   public final MutableStateFlowX filterStatus;
   public final MutableStateFlowX filterError;
   /**
    * Maps a trimmed filter to its error text, and a null value marks the filter as valid;
    * checkFilter reads it to avoid repeating a background check.
    */
   public final HashMap validityCache;
   /**
    * Carries the ErrorMessage events sent by emitError; eventChannelFlow wraps it.
    */
   public final EventChannel events;
   public final EventFlow eventChannelFlow;
   /**
    * Field initializers run right after super(application) returns, so this reads context as the
    * base constructor left it.
    */
   public final File baseDir = new File(this.context.getFilesDir(), "captures");

   public CaptureViewModel(Application application) {
      super(application);
      application.getClass();
      this.historyStore = new HistoryStore(application);
      InterfaceInfo noInterface = InterfaceInfo.NONE;
      CaptureStatus idle = CaptureStatus.IDLE;
      CheckPhase checking = CheckPhase.CHECKING;
      // Starts idle, with no interface, an empty filter and zero counters, and -1 as the process
      // start, the same value updateState uses when no process is running.
      this.captureState = StateFlowFactory.create((Object)(new CaptureState(idle, checking, noInterface, (String)null, "", false, false, 0, 0L, 0L, -1L)));
      this.eventFlow = new EventStateFlow(0);
      this.interfaces = StateFlowFactory.create(ArgBuilder.of(noInterface));
      this.busy = StateFlowFactory.create(false);
      this.filterText = StateFlowFactory.create("");
      this.filterInput = StateFlowFactory.create(CaptureSession.filter);
      this.filterStatus = StateFlowFactory.create(FilterStatus.EMPTY);
      this.filterError = StateFlowFactory.create((Object)null);
      this.validityCache = new HashMap();
      this.events = SelectBase.createChannel(-2, 6, null);
      this.eventChannelFlow = new EventFlow(this.events);
      // Registration happens before updateState, and updateState runs before reloadState, so the
      // check-phase reset lands on a state already filled from the session.
      CaptureSession.sessions.add(this);
      this.updateState();
      this.reloadState();
   }

   @Override
   public final void onCleared() {
      Handler handler = CaptureSession.handler;
      // Undoes the registration made in the constructor.
      CaptureSession.sessions.remove(this);
   }

   public final void applyFilter(String filter) {
      // Everything below works on the trimmed text; running checkFilter when it differs from
      // filterInput brings filterStatus and filterError up to date before they are read.
      String trimmed = StringOps.trim(filter).toString();
      if (!Nullability.areEqual(trimmed, (String)this.filterInput.getValue())) {
         this.checkFilter(trimmed);
      }

      if (!CaptureTools.isValid(trimmed)) {
         int messageId = R.string.msg_bad_display_filter;
         this.emitErrorRes(messageId);
      } else {
         // Only a filter whose check already failed, with status INVALID and a cache entry, is
         // stopped here and its stored error reported; a filter still CHECKING goes ahead.
         if ((FilterStatus)this.filterStatus.getValue() == FilterStatus.INVALID && this.validityCache.containsKey(trimmed)) {
            String error = (String)this.filterError.getValue();
            if (error == null) {
               error = "";
            }

            this.emitError(error);
         } else {
            HistoryStore store = this.historyStore;
            store.getClass();
            if (!StringOps.isBlank(trimmed)) {
               // Move the filter to the front of the history, keeping at most 12 entries
               List head = ArgBuilder.of(trimmed);
               Iterable entries = (List)store.entries.getValue();
               ArrayList others = new ArrayList();

               // With entries [a, b, c] and filter b, this builds [b, a, c]; a new filter d gives
               // [d, a, b, c], and only the first 12 are kept.
               for(Object entry : entries) {
                  if (!Nullability.areEqual((String)entry, trimmed)) {
                     others.add(entry);
                  }
               }

               List history = FileSorter.take(FileSorter.concat(head, others), 12);
               store.entries.setValue(history);
               SharedPreferences prefs = store.prefs;
               prefs.getClass();
               SharedPreferences.Editor editor = prefs.edit();
               editor.getClass();
               // Persists the list, joined by newlines, under "dhistory"; apply() writes in the
               // background while the in-memory entries flow already holds the new list.
               editor.putString("dhistory", FileSorter.join((List)store.entries.getValue(), "\n", null, null, null, 62));
               editor.apply();
            }

            File captureFile = CaptureSession.captureFile;
            // Without a capture file nothing is started, although the history update above has
            // already taken effect.
            if (captureFile == null) {
               int messageId = R.string.msg_no_file;
               this.emitErrorRes(messageId);
            } else {
               Context context = this.context;
               CaptureSession.appContext = context.getApplicationContext();
               if (!CaptureTools.isValid(trimmed)) {
                  int messageId = R.string.msg_bad_display_filter;
                  CaptureSession.notifyError(messageId);
               } else {
                  CaptureSession.filter = trimmed;
                  captureFile = CaptureSession.captureFile;
                  if (captureFile == null) {
                     return;
                  }

                  CaptureProcess process = CaptureSession.process;
                  Context appContext = context.getApplicationContext();
                  appContext.getClass();
                  // An unfinished process is handed to start; a finished or missing one is passed
                  // as null.
                  CaptureSession.start(appContext, captureFile, process != null && !process.finished ? process : null);
               }
            }
         }
      }

   }

   public final void reloadState() {
      // Puts the check phase back to CHECKING, then launches the interface loader in
      // viewModelScope, which is cancelled along with the view model.
      CaptureState state = CaptureState.copy(this.getCurrentState(), (CaptureStatus)null, CheckPhase.CHECKING, (InterfaceInfo)null, (String)null, (String)null, false, false, 0, 0L, 0L, 0L, 2045);
      this.captureState.setValue(state);
      CoroutineBuilders.launch$default(ViewModelScopes.viewModelScope(this), null, new InterfaceInfoLoader(this, null, (byte)0), 3);
   }

   /** Checks root again, with the interfaces. */
   public final void checkRoot() {
      this.reloadState();
   }

   /** Lists the interfaces again with dumpcap -D, off the main thread. */
   public final Object runPcapList(Continuation completion) {
      // Runs the loader's body on the IO dispatcher and returns its result, or the suspension
      // marker, through completion.
      return BuildersKt.withContext(Dispatchers.getIO(), new InterfaceInfoLoader(this, null, (byte)1), completion);
   }

   public final CaptureState getCurrentState() {
      return (CaptureState)this.captureState.getValue();
   }

   public final void checkFilter(String filter) {
      // Throws on a null filter before any state changes.
      filter.getClass();
      this.filterInput.setValue(filter);
      JobHandle job = this.filterJob;
      if (job != null) {
         // Cancels any check still running for an earlier input, so only the newest input's
         // background check continues.
         job.cancel(null);
      }

      String trimmed = StringOps.trim(filter).toString();
      // An empty input clears the error, a syntax failure uses the bad-filter message, and a
      // cached result is used directly; only an unseen valid filter starts a background check.
      if (trimmed.length() == 0) {
         this.filterStatus.setValue(FilterStatus.EMPTY);
         this.filterError.setValue((Object)null);
      } else if (!CaptureTools.isValid(trimmed)) {
         this.filterStatus.setValue(FilterStatus.INVALID);
         this.filterError.setValue(this.context.getString(R.string.msg_bad_display_filter));
      } else {
         HashMap cache = this.validityCache;
         if (cache.containsKey(trimmed)) {
            String error = (String)cache.get(trimmed);
            MutableStateFlowX status = this.filterStatus;
            FilterStatus result;
            if (error == null) {
               result = FilterStatus.VALID;
            } else {
               result = FilterStatus.INVALID;
            }

            status.setValue(result);
            this.filterError.setValue(error);
         } else {
            this.filterStatus.setValue(FilterStatus.CHECKING);
            // The job is kept in filterJob so that the next call can cancel it.
            this.filterJob = CoroutineBuilders.launch$default(ViewModelScopes.viewModelScope(this), null, new FilterCheckCoroutine(this, trimmed, null, (byte)2), 3);
         }
      }
   }

   public final void emitError(String message) {
      message.getClass();
      // Only the first line becomes the title, and the full message is kept as details when it has
      // more lines or runs past 90 characters.
      LineIterator lines = new LineIterator(message);
      if (lines.hasNext()) {
         String firstLine = (String)lines.next();
         char[] separators = new char[]{':', '：'};
         firstLine.getClass();
         // Walks back from the last character past ':' and '：'; "bad filter::" becomes "bad
         // filter", and an empty line or one made only of separators becomes "".
         int index = firstLine.length() - 1;

         // Strip trailing colons from the first line
         CharSequence stripped;
         stripColons: {
            if (index >= 0) {
               while(true) {
                  int previous = index - 1;
                  char current = firstLine.charAt(index);
                  int match = 0;

                  while(true) {
                     if (match >= 2) {
                        match = -1;
                        break;
                     }

                     if (current == separators[match]) {
                        break;
                     }

                     ++match;
                  }

                  if (match < 0) {
                     stripped = firstLine.subSequence(0, index + 1);
                     break stripColons;
                  }

                  if (previous < 0) {
                     break;
                  }

                  index = previous;
               }
            }

            stripped = "";
         }

         String title = stripped.toString();
         String details;
         // A 60-character single-line message gets no details, while any message that contains a
         // newline keeps all of its text as details.
         if (!StringOps.contains(message, '\n') && message.length() <= 90) {
            details = null;
         } else {
            details = message;
         }

         String shownTitle;
         // A 100-character title becomes its first 88 characters plus "…", 89 characters in all.
         if (title.length() > 90) {
            shownTitle = StringOps.take(title, 88).concat("…");
         } else {
            shownTitle = title;
         }

         ErrorMessage error = new ErrorMessage(shownTitle, details);
         this.events.send(error);
      } else {
         // Reached when the line iterator yields nothing.
         Failures.fail("Sequence is empty.");
      }
   }

   public final void emitErrorRes(int resId, Object... args) {
      // Formats the resource with the given arguments and sends the result through emitError, so
      // resource messages get the same title and details handling.
      Object[] formatArgs = Arrays.copyOf(args, args.length);
      Context context = this.context;
      String text = context.getString(resId, formatArgs);
      text.getClass();
      this.emitError(text);
   }

   public final void updateState() {
      Handler handler = CaptureSession.handler;
      CaptureStatus status = CaptureSession.status;
      long elapsed = CaptureSession.startedAt;
      // Elapsed milliseconds are counted from startedAt while the status is not IDLE. After a stop
      // they are stoppedAt minus startedAt, so a start of 5000 and a stop of 12000 give 7000.
      // Otherwise the timeout is used, so 2.5 seconds gives 2500.
      if (elapsed > 0L && status != CaptureStatus.IDLE) {
         elapsed = SystemClock.elapsedRealtime() - CaptureSession.startedAt;
      } else if (elapsed > 0L && (elapsed = CaptureSession.stoppedAt) > 0L) {
         elapsed -= CaptureSession.startedAt;
      } else {
         elapsed = (long)(CaptureSession.timeoutSeconds * (double)1000.0F);
      }

      Iterator iterator = ((List)this.interfaces.getValue()).iterator();
      Object match;

      // Picks the first interface whose name equals CaptureSession.interfaceName, or the stored
      // selectedName when that is null; if none matches, the current info is kept.
      while(true) {
         if (!iterator.hasNext()) {
            match = null;
            break;
         }

         match = iterator.next();
         String name = ((InterfaceInfo)match).name;
         String selected = CaptureSession.interfaceName;
         if (selected == null) {
            selected = (String)this.historyStore.selectedName.getValue();
         }

         if (Nullability.areEqual(name, selected)) {
            break;
         }
      }

      InterfaceInfo found = (InterfaceInfo)match;
      InterfaceInfo info;
      if (found != null) {
         info = found;
      } else {
         info = this.getCurrentState().info;
      }

      CaptureState current = this.getCurrentState();
      File captureFile = CaptureSession.captureFile;
      String fileName;
      if (captureFile != null) {
         fileName = captureFile.getName();
      } else {
         fileName = null;
      }

      String filter = CaptureSession.filter;
      boolean stopping = CaptureSession.stopping;
      boolean paused = CaptureSession.paused;
      int fileCount = CaptureSession.files.size();
      long bytes = CaptureSession.bytes;
      CaptureProcess process = CaptureSession.process;
      long processStart;
      // processStart is the startedAt of a process that has not finished, and -1 when there is no
      // process or it has finished.
      if (process != null) {
         CaptureProcess running;
         if (process.finished) {
            running = null;
         } else {
            running = process;
         }

         if (running != null) {
            processStart = running.startedAt;
         } else {
            processStart = -1L;
         }
      } else {
         processStart = -1L;
      }

      CaptureState updated = CaptureState.copy(current, status, (CheckPhase)null, info, fileName, filter, stopping, paused, fileCount, bytes, elapsed, processStart, 2);
      this.captureState.setValue(updated);
   }

   public final String getCaptureCommand() {
      // Builds an adb command in which the device runs libdumpcap.so from the app's native library
      // directory through su, writing pcapng to stdout, and Wireshark reads that output from
      // stdin.
      String name = this.getCurrentState().info.name;
      if (Nullability.areEqual(name, "any")) {
         name = null;
      }

      // Both the "any" interface and a missing name fall back to "wlan0".
      String iface = name == null ? "wlan0" : name;
      FileList files = CaptureTools.files;
      String path = new File((String)Objects.requireNonNull(this.context.getApplicationInfo().nativeLibraryDir), "libdumpcap.so").getPath();
      path.getClass();
      return "adb exec-out \"su -c '" + path + " -i " + iface + " -F pcapng -q -w -'\" | wireshark -k -i -";
   }
}
