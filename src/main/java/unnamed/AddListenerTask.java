package unnamed;

public final class AddListenerTask implements Runnable {
    public final StateTracker owner;
    public final TimestampListener listener;

    public AddListenerTask(StateTracker owner, TimestampListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    /**
     * Adds the listener at most once. Only a new addition logs a user-interaction event, and only
     * when a controller holder exists. The listener must be an InteractionTimestampListener, or the
     * cast throws.
     */
    public final void run() {
        StateTracker tracker = this.owner;
        if (tracker.asyncListeners.addIfAbsent(this.listener)) {
            long timestamp = tracker.timestamp;
            InteractionTimestampListener interactionListener = (InteractionTimestampListener) this.listener;
            ControllerHolder4 holder = interactionListener.owner.gameHost;
            if (holder != null) {
                holder.controller.machine.postEvent(EventType2.MINI_APP_EVENT_USER_INTERACTION, null);
            }
        }

    }
}
