package unnamed;

import android.content.Context;

/** Stand-in for Compose's stringResource: the string from the host's Context. */
public final class o01 {
    public static String K(int resId, Composer composer) {
        return ((Context) composer.consume(HostLocals.CONTEXT)).getString(resId);
    }
}
