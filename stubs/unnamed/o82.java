package unnamed;

/** Stand-in for Compose's WindowInsets under minified names: the four edges in pixels. */
public interface o82 {
    int a(cy density);

    int b(cy density);

    int c(cy density, tk0 layoutDirection);

    int d(cy density, tk0 layoutDirection);
}
