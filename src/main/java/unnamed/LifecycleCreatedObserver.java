package unnamed;

/**
 * Observes the player controls overlay's lifecycle events once they are filtered to CREATED, and
 * runs its {@link LifecycleCreatedHandler} for each. Written from its caller,
 * UnpluggedPlayerControlsOverlayImpl's constructor, which subscribes it (through bvyz) to the
 * filtered lifecycle stream. (The overlay named it LifecycleObserverAdapter, which its other users
 * create from a Lifecycle and hand on as a LifecycleBinder, so it takes this name here.) An error
 * on the stream, which has no handler here, is rethrown, as an observer without an error handler
 * does.
 */
public final class LifecycleCreatedObserver implements ObservableObserver {
    public final LifecycleCreatedHandler handler;
    /** The subscription to the lifecycle stream, once subscribed. */
    public Disposable subscription;

    public LifecycleCreatedObserver(LifecycleCreatedHandler handler) {
        this.handler = handler;
    }

    @Override
    public void c(Disposable disposable) {
        this.subscription = disposable;
    }

    @Override
    public void b(Object value) {
        handler.onCreated();
    }

    @Override
    public void a(Throwable throwable) {
        throw new IllegalStateException("Lifecycle stream failed", throwable);
    }

    @Override
    public void fb() {
    }
}
