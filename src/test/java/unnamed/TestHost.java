package unnamed;

import android.content.Context;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Points the application's nativeLibraryDir at a folder holding this machine's dumpcap and tshark
 * under the file names the APK ships them as (libdumpcap.so, libtshark.so).
 */
public final class TestHost {
    public static File install(Context context) throws Exception {
        File dir = new File(context.getCacheDir(), "native");
        dir.mkdirs();
        link(dir, "libdumpcap.so", "/usr/bin/dumpcap");
        link(dir, "libtshark.so", "/usr/bin/tshark");
        context.getApplicationInfo().nativeLibraryDir = dir.getPath();
        return dir;
    }

    private static void link(File dir, String name, String target) throws Exception {
        Path path = new File(dir, name).toPath();
        Files.deleteIfExists(path);
        Files.createSymbolicLink(path, Paths.get(target));
    }
}
