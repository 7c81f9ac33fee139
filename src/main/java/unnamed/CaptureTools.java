package unnamed;

/** Capture helpers: the saved-file list and a quick local check of a display filter. */
public final class CaptureTools {
    public static final FileList files = new FileList();

    /** True when quotes, parentheses and brackets are balanced; tshark checks the rest. */
    public static boolean isValid(String filter) {
        int depth = 0;
        boolean quoted = false;
        for (int i = 0; i < filter.length(); i++) {
            char c = filter.charAt(i);
            if (quoted && c == '\\') {
                i++;
            } else if (c == '"') {
                quoted = !quoted;
            } else if (!quoted && (c == '(' || c == '[')) {
                depth++;
            } else if (!quoted && (c == ')' || c == ']') && --depth < 0) {
                return false;
            }
        }
        return depth == 0 && !quoted;
    }
}
