package unnamed;

/** The saved list's message host: the last message shown under the top bar. */
public final class MessageHost {
    public final StateHolder message = StateFactory.mutableStateOf(null);

    public void show(String text) {
        message.setValue(text);
    }
}
