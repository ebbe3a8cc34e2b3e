package unnamed;

/**
 * The success a ResultEventListener receives (StreamObserver and
 * StreamObserverLite read its payload through ResponseValue). Written from those callers.
 */
public interface SuccessEvent {
}
