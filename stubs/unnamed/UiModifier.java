package unnamed;

/** Stand-in: another name of {@link Modifier}. */
public interface UiModifier extends Modifier {
}
