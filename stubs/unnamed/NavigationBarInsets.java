package unnamed;

import android.content.Context;
import android.content.res.Resources;

/** Stand-in for the bottom navigation-bar inset (WindowInsets.navigationBars) in dp, from the host's resources. */
public final class NavigationBarInsets {
    public static float bottom(Composer composer) {
        Resources res = ((Context) composer.consume(HostLocals.CONTEXT)).getResources();
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return id == 0 ? 0.0f : res.getDimension(id) / res.getDisplayMetrics().density;
    }
}
