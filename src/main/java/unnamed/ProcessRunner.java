package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

/**
 * Runs the packet tools shipped as native libraries (libdumpcap.so, libtshark.so) and collects
 * their output. The same class holds the layout constants the screens read, and the box scope.
 */
public final class ProcessRunner {
    public static final Updater SET_MEASURE_POLICY = Updater.MEASURE_POLICY, SET_RESOLVED_COMPOSITION_LOCALS = Updater.LOCALS, SET_LOCALS = Updater.LOCALS,
            SET_COMPOSITE_KEY_HASH = Updater.COMPOSITE_KEY_HASH, SET_KEY_HASH = Updater.COMPOSITE_KEY_HASH, SET_MODIFIER = Updater.MODIFIER;
    public static final Alignment START = new Alignment("start"), COLUMN_ALIGNMENT = new Alignment("start"), TOP_START = new Alignment("topStart"),
            CENTER = new Alignment("center"), BOTTOM_END = new Alignment("bottomEnd"), BOX_ALIGNMENT = new Alignment("topStart");
    public static final VerticalAlignment ROW_ALIGNMENT = new VerticalAlignment("centerVertically");
    public static final ProcessRunner BOX_SCOPE = new ProcessRunner();

    /** The tools run directly; no sandbox is used, so these stay null. */
    public static Boolean sandboxAvailable;
    public static String sandboxVersion;
    public static String fallbackReason;

    public Modifier align(Modifier modifier, Alignment alignment) {
        return modifier.with(java.util.Map.entry("align", alignment.name));
    }

    /** The path of a tool in the app's native library folder. */
    public static String tool(Context context, String name) {
        return new File(context.getApplicationInfo().nativeLibraryDir, name).getPath();
    }

    /** tshark -r file, then the arguments. */
    public static ExecResult run(Context context, File captureFile, List<String> args) {
        List<String> command = new ArrayList<>(List.of(tool(context, "libtshark.so"), "-r", captureFile.getPath()));
        command.addAll(args);
        return exec(command);
    }

    /** Runs a command to its end; a command that cannot start gives exit code -1 and the reason. */
    public static ExecResult exec(List<String> command) {
        try {
            Process process = new ProcessBuilder(command).start();
            process.getOutputStream().close();
            CompletableFuture<String> stderr = CompletableFuture.supplyAsync(() -> read(process.getErrorStream()));
            String stdout = read(process.getInputStream());
            return new ExecResult(process.waitFor(), stdout, stderr.join());
        } catch (IOException | InterruptedException e) {
            return new ExecResult(-1, "", String.valueOf(e.getMessage()));
        }
    }

    private static String read(InputStream stream) {
        try (stream) {
            return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }
}
