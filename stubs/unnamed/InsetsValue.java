package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** Stand-in for Compose's navigation-bar WindowInsets, read from the view's root window insets. */
public final class InsetsValue {
    public final View view;

    public InsetsValue(View view) {
        this.view = view;
    }

    /** The bottom inset in pixels; 0 before the view is attached. */
    public int getBottom(Density density) {
        WindowInsets insets = view == null ? null : view.getRootWindowInsets();
        return insets == null ? 0 : insets.getInsets(WindowInsets.Type.navigationBars()).bottom;
    }
}
