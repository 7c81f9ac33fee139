package unnamed;

/** An error shown to the user: a one-line title and, for long texts, the details. */
public final class ErrorMessage {
    public final String title;
    public final String details;

    public ErrorMessage(String title, String details) {
        this.title = title;
        this.details = details;
    }
}
