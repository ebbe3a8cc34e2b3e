package unnamed;

public final class EventLoggingDelayedEventDispatcher {
    /** Read by the delayed-event response handlers before they run; its value appears nowhere, so it reads 0. */
    public static int networkGuard;
}
