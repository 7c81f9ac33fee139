package unnamed;

/** Stand-in for Compose's WindowInsets: the four edges in pixels. */
public interface WindowInsets {
    int getBottom(Density density);

    int getTop(Density density);

    int getLeft(Density density, LayoutDirection layoutDirection);

    int getRight(Density density, LayoutDirection layoutDirection);
}
