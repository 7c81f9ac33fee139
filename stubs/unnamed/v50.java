package unnamed;

/** Stand-in for Kotlin's EnumEntries marker. */
public interface v50 {
}
