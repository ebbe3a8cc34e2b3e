package unnamed;

public final class DispatchRunnable2 implements Runnable {
    public final EventBus dispatcher;
    public final SequencerEventHandler target;

    public DispatchRunnable2(EventBus eventBus, SequencerEventHandler handler) {
        this.dispatcher = eventBus;
        this.target = handler;
    }

    @Override
    public final void run() {
        SequencerEventHandler target = this.target;
        // A null handler throws NullPointerException before anything is registered. Registration
        // uses the handler's runtime class.
        target.getClass();
        this.dispatcher.register(target, target.getClass(), EventBus.defaultKey);
    }
}
