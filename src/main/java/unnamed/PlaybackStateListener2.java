/*
 * Handles LoadStartedEvent by stage ordinal, writing PlaybackRateManager's fields directly.
 * Ordinal 1 recomputes rateEnforced from the player response, drops a rate above 1 when
 * enforcement is on, and always reapplies the rate. Ordinal 7 stamps the stop time. All other
 * stages do nothing.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public final class PlaybackStateListener2 implements ValueConsumer {
    public final PlaybackRateManager manager;

    public PlaybackStateListener2(PlaybackRateManager manager) {
        this.manager = manager;
    }

    @Override
    public final void accept(Object obj) {
        LoadStartedEvent event = (LoadStartedEvent) obj;
        int ordinal = event.stage.ordinal();
        if (ordinal != 1) {
            if (ordinal == 7) {
                PlaybackRateManager manager = this.manager;
                manager.pendingSeekMs = manager.clock.now();
            }
        } else {
            PlaybackRateManager manager = this.manager;
            // A null result from pair.first turns enforcement off, so the rate is reapplied
            // unchanged.
            PlayerResponseModel vod = (PlayerResponseModel) event.pair.first.get();
            manager.rateEnforced = vod != null && vod.W();
            // This mirrors the manager's stage-2 reset: clearing pendingSeekMs stops an older stop
            // stamp from triggering a second reset later.
            if (manager.rateEnforced && manager.playbackRate > 1.0f) {
                manager.pendingSeekMs = -1L;
                manager.playbackRate = 1.0f;
            }
            PlaybackRateSetter setter = (PlaybackRateSetter) manager.rateSetterProvider.get();
            setter.setPlaybackRate(this.manager.playbackRate);
        }
    }
}
