/*
 * Opens the app's private "settings" preferences once, when the store is made, and holds them for
 * other code to read.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's settings (SharedPreferences "settings"). */
public final class PreferenceStore {
    public final SharedPreferences prefs;

    public PreferenceStore(Context context) {
        this.prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }
}
