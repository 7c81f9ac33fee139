package unnamed;

/** Stand-in: another name of the one composer ({@link Composer}). */
public class UiComposer extends Composer {
}
