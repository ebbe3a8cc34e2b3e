/*
 * Runnable posted by HandlerDispatchingListener.onEvent so the delegate's onEvent receives the
 * stored error on the handler's thread instead of the caller's.
 */
package unnamed;

public final class DispatchSegmentRunnable implements Runnable {
    public final HandlerDispatchingListener owner;
    public final PlaybackError segment;

    public DispatchSegmentRunnable(HandlerDispatchingListener owner, PlaybackError segment) {
        this.owner = owner;
        this.segment = segment;
    }

    @Override
    public final void run() {
        owner.delegate.onEvent(segment);
    }
}
