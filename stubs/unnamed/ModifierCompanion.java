package unnamed;

/** Stand-in: the empty modifier that a modifier chain starts from. */
public final class ModifierCompanion extends tw0 {
    public static final ModifierCompanion INSTANCE = (ModifierCompanion) tw0.a;
}
