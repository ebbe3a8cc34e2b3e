package unnamed;

/**
 * Listener told when its owner starts and stops; EventSubscriber subscribes on start and disposes
 * on stop.
 */
public interface StartStopListener {
    void onStart();

    void onStop();
}
