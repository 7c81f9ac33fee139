package unnamed;

/** Stand-in: another name of {@link TaskBody}. */
public interface FourArgFunction extends TaskBody {
}
