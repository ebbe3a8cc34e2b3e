package unnamed;

import com.google.android.material.snackbar.Snackbar;

public final class PlayerReleaseObserver implements ValueConsumer {
    public final ToastQueueController owner;

    public PlayerReleaseObserver(ToastQueueController peer) {
        this.owner = peer;
    }

@Override
public final void accept(Object item) {
    PlaybackEvent playerEvent = (PlaybackEvent) item;
    ToastQueueController holder = this.owner;
    Snackbar player = holder.presenter.toast;
    // There is nothing to release when no toast is shown.
    if (player != null) {
        // Whether the snackbar manager still holds this toast as its current or queued one.
        boolean found = player.isShownOrQueued();
        // Only a toast the tracker still holds is dismissed; its fields are cleared either way.
        ToastPresenter earnActivator = holder.presenter;
        if (found) {
            Snackbar player2 = earnActivator.toast;
            player2.getClass();
            player2.dismiss();
        }
        earnActivator.toast = null;
        earnActivator.lastCallback = null;
    }
}
}
