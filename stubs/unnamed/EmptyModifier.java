package unnamed;

/** Stand-in: another name that reaches {@link ModifierCompanion#INSTANCE}. */
public final class EmptyModifier {
    public static final ModifierCompanion INSTANCE = ModifierCompanion.INSTANCE;
}
