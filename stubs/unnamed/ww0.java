package unnamed;

/** Stand-in: the minified name of {@link Modifier}. */
public interface ww0 extends UiModifier {
}
