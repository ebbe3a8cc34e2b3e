/*
 * Shows or hides playback through the owner's PlayerSeekHelper, depending on whether the owner's
 * pendingSet has entries.
 */
package unnamed;

import androidx.collection.ArraySet;

public final class PlaybackStateHandler implements ValueConsumer {
    public final SubscriptionTask owner;

    public PlaybackStateHandler(SubscriptionTask task) {
        this.owner = task;
    }

    @Override // unnamed.ValueConsumer
    public void accept(Object o) {
        PlaybackEvent event = (PlaybackEvent) o;
        SubscriptionTask task = this.owner;
        // The cast relies on SubscriptionTask creating pendingSet as an ArraySet. With an empty
        // set, the session is hidden only if the playback card is not enabled. With entries, the
        // session is shown only if the card is not visible.
        if (((ArraySet) task.pendingSet).size() <= 0) {
            PlayerSeekHelper playerSeekHelper = task.seekHelper;
            if (!playerSeekHelper.playbackState.isEnabled()) {
                playerSeekHelper.playerRequest.hide();
                return;
            }
            return;
        }
        PlayerSeekHelper playerSeekHelper2 = task.seekHelper;
        if (!playerSeekHelper2.playbackState.isVisible()) {
            playerSeekHelper2.playerRequest.show();
        }
    }
}
