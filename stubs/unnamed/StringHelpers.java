package unnamed;

/** Stand-in for Kotlin's string-template helper: appends each part and returns the text. */
public final class StringHelpers {
    public static String appendAll(StringBuilder sb, Object... parts) {
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
