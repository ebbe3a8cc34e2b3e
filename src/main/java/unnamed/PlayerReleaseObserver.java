package unnamed;

public final class PlayerReleaseObserver implements ValueConsumer {
    public final ToastQueueController owner;

    public PlayerReleaseObserver(ToastQueueController peer) {
        this.owner = peer;
    }

@Override
public final void accept(Object item) {
    PlaybackEvent playerEvent = (PlaybackEvent) item;
    ToastQueueController holder = this.owner;
    ToastBar player = holder.presenter.toast;
    // There is nothing to release when no toast is shown.
    if (player != null) {
        // The tracker singleton is created on first use.
        if (PlaybackTracker.instance == null) {
            PlaybackTracker.instance = new PlaybackTracker();
        }
        PlaybackTracker tracker = PlaybackTracker.instance;
        Object instance = tracker.lock;
        TrackerCallback reference = player.callback;
        boolean found = false;
        // The identity check runs under the tracker lock; the release runs after the lock is
        // released.
        synchronized (instance) {
            StrongHeldData heldData = tracker.current;
            if (heldData != null && reference != null && heldData.callbackRef.get() == reference) {
                found = true;
            }
        }
        // Only a toast the tracker still holds is released and cleared; otherwise its fields stay
        // set.
        if (found) {
            ToastPresenter earnActivator = holder.presenter;
            ToastBar player2 = earnActivator.toast;
            player2.getClass();
            if (PlaybackTracker.instance == null) {
                PlaybackTracker.instance = new PlaybackTracker();
            }
            PlaybackTracker.instance.release(player2.callback, 3);
            earnActivator.toast = null;
            earnActivator.toastData = null;
        }
    }
}
}
