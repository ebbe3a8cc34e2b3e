/*
 * Function2 that runs the same release as SpoilerShieldSubscription.onStop for a stage event and
 * then returns Unit. It removes WATCH_FRAGMENT from the pending set if present, resumes playback
 * when no key remains and playback is not already resumed, and sets visible to true.
 */
package unnamed;

import kotlin.Unit;

public final class WatchFragmentRemover  implements Function2 {
    public final SpoilerShieldSubscription owner;

    public WatchFragmentRemover(SpoilerShieldSubscription subscription) {
        owner = subscription;
    }

    @Override
    public final Object invoke(Object obj) {
        SequencerStageEvent event = (SequencerStageEvent) obj;
        SpoilerShieldSubscription subscription = owner;
        String key = "WATCH_FRAGMENT";
        int hash = key.hashCode();
        SubscriptionTask overlayState = subscription.overlayState;
        ListenerSet listenerSet = (ListenerSet) overlayState.pendingSet;
        int idx = SetIndexHelper.indexOfKey(listenerSet, key, hash);
        if (idx >= 0) {
            listenerSet.removeAt(idx);
        }
        int count = listenerSet.size;
        // For example, a pending set holding only WATCH_FRAGMENT becomes empty and playback
        // resumes; with another key left, playback stays paused.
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
        Unit result = Unit.INSTANCE;
        return result;
    }
}
