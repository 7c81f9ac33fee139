package unnamed;

/** The saved list's coroutine scope holder; the list's actions run at once, so it holds nothing. */
public final class SavedListScope {
}
