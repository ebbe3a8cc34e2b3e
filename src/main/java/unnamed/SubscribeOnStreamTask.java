package unnamed;

/**
 * The task a {@link SubscribeOnStream} hands to its scheduler: subscribes the observer to the
 * stream's source.
 */
public final class SubscribeOnStreamTask implements Runnable {
    final SubscribeOnStream stream;
    final SubscribeOnStreamObserver observer;

    public SubscribeOnStreamTask(SubscribeOnStream stream, SubscribeOnStreamObserver observer) {
        this.stream = stream;
        this.observer = observer;
    }

    @Override
    public final void run() {
        this.stream.source.i(this.observer);
    }
}
