package unnamed;

/** Stand-in for Material3's LocalTypography. */
public final class c52 {
    public static final CompositionLocal a = new CompositionLocal(new z42(new u12(14.0f), new u12(14.0f)));
}
