package unnamed;

import android.view.View;

import java.util.WeakHashMap;

/** Stand-in for Compose's WindowInsetsHolder: one per view, kept in viewMap. */
public final class WindowInsetsHolder {
    public static final WeakHashMap<View, WindowInsetsHolder> viewMap = new WeakHashMap<>();

    public final InsetsValue navigationBars;

    public WindowInsetsHolder(View view) {
        this.navigationBars = new InsetsValue(view);
    }
}
