package unnamed;

/** Stand-in: another name of the composition-locals map ({@link CompositionLocalMap}). */
public class LocalsMap extends za1 {
}
