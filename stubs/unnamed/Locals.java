package unnamed;

/** Stand-in for Material's LocalTypography. */
public final class Locals {
    public static final CompositionLocal THEME = new CompositionLocal(new Theme());
}
