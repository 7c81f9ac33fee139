package unnamed;

import android.util.Log;

/**
 * Stand-in for the empty-collection branch of Kotlin's maxOf. The caller goes on after the call
 * and returns null for an empty list, so the stand-in reports the empty list and returns.
 */
public final class CollectionErrors {
    public static void reportEmpty() {
        Log.w("CollectionErrors", "Collection is empty.");
    }
}
