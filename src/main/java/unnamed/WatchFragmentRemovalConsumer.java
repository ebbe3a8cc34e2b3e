/*
 * Consumer for NEW or error stage events that releases the spoiler shield's hold on playback. It
 * removes WATCH_FRAGMENT from the task's pending set, resumes playback when the set is empty and
 * playback is not already resumed, and sets visible again. It reaches its
 * SpoilerShieldSubscription through the WatchFragmentRemover it wraps, and the event itself is not
 * read.
 */
package unnamed;

public final class WatchFragmentRemovalConsumer  implements ValueConsumer {
    public final Function2 handler;

    public WatchFragmentRemovalConsumer(Function2 func) {
        this.handler = func;
    }

    @Override
    public final void accept(Object obj) {
        SequencerStageEvent event = (SequencerStageEvent) obj;
        // handler must be a WatchFragmentRemover, or this cast fails.
        WatchFragmentRemover watchFragmentRemover1 = (WatchFragmentRemover) this.handler;
        SpoilerShieldSubscription subscription = watchFragmentRemover1.owner;
        String key = "WATCH_FRAGMENT";
        int hash = key.hashCode();
        SubscriptionTask overlayState = subscription.overlayState;
        ListenerSet listenerSet = (ListenerSet) overlayState.pendingSet;
        int idx = SetIndexHelper.indexOfKey(listenerSet, key, hash);
        if (idx >= 0) {
            listenerSet.removeAt(idx);
        }
        int count = listenerSet.size;
        if (count <= 0) {
            PlayerSeekHelper seekHelper = overlayState.seekHelper;
            PlaybackState playerModeState = seekHelper.playbackState;
            boolean resumed = playerModeState.isResumed();
            if (!resumed) {
                PlayerStateMachine viewStateSource = seekHelper.playerRequest;
                viewStateSource.resume();
            }
        }
        subscription.visible = true;
    }
}
