package unnamed;

import java.util.regex.Matcher;

/** A regex match (Kotlin's MatchResult); its groups are made on first use. */
public final class RegexMatch {
    public final Matcher matcher;
    public final CharSequence input;
    public MatchGroups groups;

    public RegexMatch(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }
}
