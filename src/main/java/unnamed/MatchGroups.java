package unnamed;

/** The groups of a {@link RegexMatch}; get gives a group's text, null for a group that did not take part. */
public final class MatchGroups {
    public final RegexMatch match;

    public MatchGroups(RegexMatch match) {
        this.match = match;
    }

    public Object get(int index) {
        return match.matcher.group(index);
    }
}
