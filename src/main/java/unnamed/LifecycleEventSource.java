package unnamed;

/**
 * The lifecycle states of a lifecycle source, as a source an emitter subscribes to. It stands where
 * other screens use a LifecycleScheduler over their LifecycleBinder, and binds each emitter the same
 * way: inline on the main thread, scheduled there from any other thread.
 */
public final class LifecycleEventSource implements ObservableOnSubscribe {
    public final LifecycleOwnerSource source;

    public LifecycleEventSource(LifecycleOwnerSource source) {
        this.source = source;
    }

    @Override
    public void a(bvkg emitter) {
        new LifecycleScheduler((LifecycleBinder) source).a(emitter);
    }
}
