package unnamed;

import android.content.SharedPreferences;

import java.util.Collections;
import java.util.List;

/** The filter panel's suggestions, their labels, and clearing the filter history. */
public final class FilterComposables {
    public static final List<String> displayFilters = List.of("tcp", "udp", "dns", "http", "tls", "icmp", "arp",
            "tcp.port == 443", "udp.port == 53", "tcp.flags.syn == 1", "frame.len > 1000");

    /** Labels for the first suggestions; the others show none. */
    public static final String[] labels = {"TCP", "UDP", "Name lookups", "Web", "Encrypted", "Ping", "Address resolution"};

    /** Empties the recent filters and the "dhistory" preference they are saved in. */
    public static void clearHistory(HistoryStore store) {
        store.entries.setValue(Collections.emptyList());
        SharedPreferences.Editor editor = store.prefs.edit();
        editor.remove("dhistory");
        editor.apply();
    }
}
