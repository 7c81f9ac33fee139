/*
 * Window insets with only a top value; every other side reports 0 whatever the density or
 * direction.
 */
package unnamed;

public final class TopInsets implements WindowInsets {
    public final int top;

    public TopInsets(int top) {
        this.top = top;
    }

    @Override public int getBottom(Density density) { return 0; }
    @Override public int getTop(Density density) { return this.top; }
    @Override public int getLeft(Density density, LayoutDirection layoutDirection) { return 0; }
    @Override public int getRight(Density density, LayoutDirection layoutDirection) { return 0; }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TopInsets)) return false;
        return this.top == ((TopInsets) obj).top;
    }

    @Override
    public int hashCode() {
        // For example, top 2 hashes to 1922, so equal tops always give equal hashes.
        return this.top * 961;
    }

    @Override
    public String toString() {
        return "Insets(left=0, top=" + this.top + ", right=0, bottom=0)";
    }
}
