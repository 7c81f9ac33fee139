package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/** The stored choices: the recent display filters ("dhistory") and the chosen interface. */
public final class HistoryStore {
    public final SharedPreferences prefs;
    public final MutableStateFlowX entries;
    public final MutableStateFlowX selectedName;

    public HistoryStore(Context context) {
        this.prefs = context.getSharedPreferences("history", Context.MODE_PRIVATE);
        List<String> history = new ArrayList<>();
        for (String line : prefs.getString("dhistory", "").split("\n")) {
            if (!line.isBlank()) {
                history.add(line);
            }
        }
        this.entries = new MutableStateFlowX(history);
        this.selectedName = new MutableStateFlowX(prefs.getString("iface", null));
    }

    /** Keeps the chosen interface and shows it on every capture screen. */
    public void select(String name) {
        selectedName.setValue(name);
        prefs.edit().putString("iface", name).apply();
        for (CaptureViewModel model : CaptureSession.sessions) {
            model.updateState();
        }
    }
}
