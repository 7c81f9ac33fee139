/*
 * Sets up a fake native-library folder and a fixture capture. install replaces links to the host's
 * dumpcap and tshark in the app cache and points the app there. dnsCapture writes a one-packet
 * pcap, building it from the innermost layer outward.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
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
        // The host must provide these binaries at /usr/bin; a missing target still makes a
        // dangling link rather than failing here.
        link(dir, "libdumpcap.so", "/usr/bin/dumpcap");
        link(dir, "libtshark.so", "/usr/bin/tshark");
        context.getApplicationInfo().nativeLibraryDir = dir.getPath();
        return dir;
    }

    /** A pcap file holding one Ethernet/IPv4/UDP DNS query for example.com. */
    public static File dnsCapture(File capture) throws Exception {
        byte[] host = InetAddress.getLoopbackAddress().getAddress();
        // 29 bytes: a 12-byte header, 13 bytes of length-prefixed labels ending in 0, then 4 bytes
        // of type and class.
        ByteBuffer dns = ByteBuffer.allocate(29).put(new byte[] {0x12, 0x34, 0x01, 0x00, 0, 1, 0, 0, 0, 0, 0, 0, 7})
                .put("example".getBytes(StandardCharsets.US_ASCII)).put((byte) 3).put("com".getBytes(StandardCharsets.US_ASCII))
                .put(new byte[] {0, 0, 1, 0, 1});
        // 71 bytes with zeroed MACs and checksums; the IPv4 total length 57 = 20 + 8 + 29 and the
        // UDP length 37 = 8 + 29.
        ByteBuffer packet = ByteBuffer.allocate(14 + 20 + 8 + 29).put(new byte[12]).putShort((short) 0x0800)
                .put(new byte[] {0x45, 0, 0, 57, 0, 1, 0, 0, 64, 17, 0, 0}).put(host).put(host)
                .putShort((short) 53000).putShort((short) 53).putShort((short) 37).putShort((short) 0).put(dns.array());
        // Only this buffer is little-endian; packet keeps ByteBuffer's default big-endian, which
        // the network headers need, and both record lengths are 71.
        ByteBuffer file = ByteBuffer.allocate(24 + 16 + packet.capacity()).order(ByteOrder.LITTLE_ENDIAN)
                .putInt(0xa1b2c3d4).putShort((short) 2).putShort((short) 4).putInt(0).putInt(0).putInt(65535).putInt(1)
                .putInt(1700000000).putInt(0).putInt(packet.capacity()).putInt(packet.capacity()).put(packet.array());
        // The capture path must have a parent, since getParentFile gives null otherwise.
        capture.getParentFile().mkdirs();
        Files.write(capture.toPath(), file.array());
        return capture;
    }

    private static void link(File dir, String name, String target) throws Exception {
        Path path = new File(dir, name).toPath();
        // createSymbolicLink throws if the name exists, so a repeated install would fail without
        // this.
        Files.deleteIfExists(path);
        Files.createSymbolicLink(path, Paths.get(target));
    }
}
