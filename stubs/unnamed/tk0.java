package unnamed;

/** Stand-in for Compose's minified LayoutDirection. */
public enum tk0 {
    Ltr, Rtl
}
