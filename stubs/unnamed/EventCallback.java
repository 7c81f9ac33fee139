package unnamed;

/** Stand-in for an event listener interface. */
public interface EventCallback {
    void onEvent(CallbackEvent event);
}
