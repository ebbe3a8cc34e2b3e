package unnamed;

/**
 * As an EventHandler, any PageHandler can be passed to EventSource.attach and detach.
 */
public interface PageHandler extends EventHandler {
    void handleEvent(
        EventOwner source,
        LifecycleEvent event
    );
}
