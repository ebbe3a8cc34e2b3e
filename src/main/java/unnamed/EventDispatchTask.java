/*
 * Runnable that delivers one PlaybackError to the listener's target handleError when run; the
 * listener must be a ListenerAdapter or the cast fails.
 */
package unnamed;

public final class EventDispatchTask implements Runnable {
    public final PlayerListener listener;
    public final PlaybackError event;

    public EventDispatchTask(PlayerListener listener, PlaybackError event) {
        this.listener = listener;
        this.event = event;
    }

    @Override
    public final void run() {
        ((ListenerAdapter) this.listener).target.handleError(this.event);
    }
}
