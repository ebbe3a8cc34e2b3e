/*
 * When run, registers the held SequencerBinder with the EventBus under its runtime class and
 * EventBus.defaultKey. SequencerGatedProvider pairs it with a matching unregister call.
 */
package unnamed;

public final class DispatchRunnable2 implements Runnable {
    public final EventBus dispatcher;
    public final SequencerBinder target;

    public DispatchRunnable2(EventBus eventBus, SequencerBinder handler) {
        this.dispatcher = eventBus;
        this.target = handler;
    }

    @Override
    public final void run() {
        SequencerBinder target = this.target;
        // A null target throws NullPointerException here, before register is reached.
        target.getClass();
        this.dispatcher.register(target, target.getClass(), EventBus.defaultKey);
    }
}
