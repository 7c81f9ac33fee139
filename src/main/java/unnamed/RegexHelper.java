package unnamed;

import java.util.regex.Matcher;

/** Kotlin's Regex.find on a Matcher: the match at or after start, or null. */
public final class RegexHelper {
    public static RegexMatch find(Matcher matcher, int start, CharSequence input) {
        return matcher.find(start) ? new RegexMatch(matcher, input) : null;
    }
}
