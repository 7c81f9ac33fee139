package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.Toast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The capture of the app, shared by every capture screen: the live capture on an interface, the
 * capture file shown, its display filter and the packets tshark read from it. Changes reach the
 * view models in sessions through updateState on the main thread.
 */
public final class CaptureSession {
    public static volatile CaptureStatus status = CaptureStatus.IDLE;
    public static volatile long startedAt, stoppedAt;
    public static double timeoutSeconds;
    public static volatile String interfaceName;
    public static volatile File captureFile, currentFile;
    public static volatile String captureName;
    public static volatile String filter;
    public static volatile boolean stopping, paused, filtering;
    /** tshark's message when reading the capture with the filter gave no packets and failed. */
    public static volatile String filterError;
    public static final List<File> files = new CopyOnWriteArrayList<>();
    public static volatile long bytes;
    public static volatile CaptureProcess process;
    public static final List<CaptureViewModel> sessions = new CopyOnWriteArrayList<>();
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static volatile Context appContext;
    /** The packets read from the capture file (PacketSummary rows). */
    public static final MutableStateFlowX packets = new MutableStateFlowX(List.of());

    private static final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
    private static final ExecutorService reader = Executors.newSingleThreadExecutor();
    private static volatile int reads;
    private static final List<String> FIELDS = List.of("-T", "fields", "-E", "separator=/t", "-e", "frame.number", "-e", "_ws.col.Time",
            "-e", "_ws.col.Source", "-e", "_ws.col.Destination", "-e", "_ws.col.Protocol", "-e", "frame.len", "-e", "_ws.col.Info",
            "-e", "frame.protocols", "-e", "tcp.stream", "-e", "udp.stream", "-e", "_ws.expert.severity", "-e", "frame.time_epoch");

    /** Starts capturing on an interface into a new file of the captures folder. */
    public static void startCapture(Context context, String name) {
        if (status != CaptureStatus.IDLE) {
            return;
        }
        Context app = context.getApplicationContext();
        File dir = new File(app.getFilesDir(), "captures");
        dir.mkdirs();
        File file = new File(dir, "capture-" + new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(new Date()) + ".pcapng");
        appContext = app;
        interfaceName = name;
        currentFile = captureFile = file;
        captureName = file.getName();
        files.clear();
        bytes = 0;
        startedAt = SystemClock.elapsedRealtime();
        stoppedAt = 0;
        stopping = false;
        status = CaptureStatus.RUNNING;
        packets.setValue(List.of());
        update();
        Session session = new Session(app);
        CoroutineBuilders.launch(scope, null, new PacketDumpLoader(session, new Device(name), new Filter(null), new Output(file), null, (byte) 0), 3);
    }

    /** Stops the running dumpcap; the write task then finishes the capture. */
    public static void stopCapture() {
        CaptureProcess running = process;
        if (running != null && !running.finished) {
            stopping = true;
            update();
            running.process.destroy();
        }
    }

    static void finish(Context context, File file) {
        CaptureProcess running = process;
        if (running != null) {
            running.finished = true;
        }
        stoppedAt = SystemClock.elapsedRealtime();
        stopping = false;
        interfaceName = null;
        start(context, file, null);
        status = CaptureStatus.IDLE;
        update();
    }

    /**
     * Shows a capture file: reads its packets through tshark with the display filter. running is
     * the capture still writing the file, if any; it keeps running and CaptureSession.process.
     */
    public static void start(Context context, File file, CaptureProcess running) {
        synchronized (CaptureSession.class) {
            reads++;
            filtering = true;
        }
        appContext = context;
        captureFile = file;
        captureName = file.getName();
        update();
        reader.execute(() -> read(context, file));
    }

    /** Reads the packets, unless a newer read is queued; filtering ends with the last read. */
    private static void read(Context context, File file) {
        if (reads == 1) {
            readPackets(context, file);
        }
        synchronized (CaptureSession.class) {
            filtering = --reads > 0;
        }
        update();
    }

    private static void readPackets(Context context, File file) {
        String shown = filter;
        List<String> args = new ArrayList<>(FIELDS);
        if (shown != null && !shown.isBlank()) {
            args.addAll(List.of("-Y", shown));
        }
        ExecResult result = ProcessRunner.run(context, file, args);
        List<PacketSummary> rows = new ArrayList<>();
        for (String line : result.stdout.split("\n")) {
            String[] f = line.split("\t", -1);
            if (f.length == 12) {
                rows.add(new PacketSummary(number(f[0]), f[1], f[2], f[3], f[4], number(f[5]), f[6], f[7], number(f[8].isEmpty() ? f[9] : f[8]),
                        !f[10].isEmpty(), f[11].isEmpty() ? 0.0 : Double.parseDouble(f[11])));
            }
        }
        packets.setValue(rows);
        filterError = rows.isEmpty() && result.exitCode != 0 ? result.message("tshark") : null;
    }

    /** The first of a field's values, -1 when it has none. */
    private static int number(String field) {
        return field.isEmpty() ? -1 : Integer.parseInt(field.split(",")[0]);
    }

    static void update() {
        handler.post(() -> {
            for (CaptureViewModel model : sessions) {
                model.updateState();
            }
        });
    }

    public static void notifyError(int resId) {
        handler.post(() -> Toast.makeText(appContext, resId, Toast.LENGTH_LONG).show());
    }

    /** Shows an error text on every capture screen. */
    static void report(String text) {
        handler.post(() -> {
            for (CaptureViewModel model : sessions) {
                model.emitError(text);
            }
        });
    }
}
