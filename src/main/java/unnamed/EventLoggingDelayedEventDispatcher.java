package unnamed;

public final class EventLoggingDelayedEventDispatcher {
}
