package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** The branch a when over all cases cannot reach. */
public final class Unreachable {
    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }
}
