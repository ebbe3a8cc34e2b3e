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
     * when a controller holder exists. The listener must be a MiniAppInteractionListener, or the
     * cast throws.
     */
    public final void run() {
        StateTracker tracker = this.owner;
        if (tracker.asyncListeners.addIfAbsent(this.listener)) {
            long timestamp = tracker.timestamp;
            MiniAppInteractionListener interactionListener = (MiniAppInteractionListener) this.listener;
            ControllerHolder4 holder = interactionListener.owner.controllerHolder;
            if (holder != null) {
                holder.controller.eventLogger.log(EventType2.MINI_APP_EVENT_USER_INTERACTION, null);
            }
        }

    }
}
