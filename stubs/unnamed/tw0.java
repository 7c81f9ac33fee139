package unnamed;

/**
 * Stand-in: the minified name of the empty modifier (Modifier's companion); tw0.a is that modifier.
 * An interface, so that loading either name first gives the same one object.
 */
public interface tw0 extends ww0 {
    ModifierCompanion a = ModifierCompanion.INSTANCE;
}
