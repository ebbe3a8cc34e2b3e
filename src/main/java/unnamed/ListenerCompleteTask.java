/*
 * Runnable that signals completion to the listener's event sink. It casts the listener to
 * PlaybackListenerImpl, so any other PlaybackListener fails with ClassCastException.
 */
package unnamed;

public final class ListenerCompleteTask implements Runnable {
    public final PlaybackListener listener;

    public ListenerCompleteTask(PlaybackListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        ((PlaybackListenerImpl) this.listener).eventSink.onComplete();
    }
}
