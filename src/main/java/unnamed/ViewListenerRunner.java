/*
 * Registers a video listener with an event bus when run, keyed by the listener's runtime class and
 * the bus's default key.
 */
package unnamed;

public final class ViewListenerRunner implements Runnable {

    public final EventBus listenerRegistry;
    public final VideoListener listener;

    public ViewListenerRunner(EventBus listenerRegistry, VideoListener listener) {
        this.listenerRegistry = listenerRegistry;
        this.listener = listener;
    }

    @Override
    public final void run() {
        listenerRegistry.register(listener, listener.getClass(), EventBus.defaultKey);
    }
}
