/*
 * One-shot trigger that, on the first playback time falling inside its range, preloads the ad's
 * video for as long as the preload config allows. The preload is skipped when no player response
 * is available or the duration is not positive, and at most one preload runs per DownloadContext.
 */
package unnamed;

import com.google.android.libraries.youtube.ads.model.MediaAd;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.innertube.model.player.PlaybackTrackingModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModelImpl;

public final class PlaybackTimeTrigger {
    private final DownloadContext context;
    private final MediaAd mediaAd;
    private final ImmutableTimeRange range;
    private boolean triggered;

    public PlaybackTimeTrigger(DownloadContext context, MediaAd mediaAd, ImmutableTimeRange range) {
        this.context = context;
        this.mediaAd = mediaAd;
        this.range = range;
        this.triggered = false;
    }

    public final void onPlaybackTime(long j) {
        // Both bounds are inclusive: for a range of 5000 to 8000, a time of 4999 is ignored and
        // 5000 fires. A time past the end does not fire and does not set triggered, so the trigger
        // can still fire later.
        if (!this.triggered && this.range.startMillis <= j) {
            if (this.range.endMillis >= j) {
                this.triggered = true;
                DownloadContext context = this.context;
                MediaAd mediaAd = this.mediaAd;
                // The duration in seconds comes from the preload config of the ad's own player
                // response, using the default instance when that config is absent, or 0 when the
                // ad has no response.
                float f = !(mediaAd.c() == null) ? (mediaAd.c().g().b.C == null ? PreloadConfig.DEFAULT_INSTANCE : mediaAd.c().g().b.C).durationSeconds : 0.0f;
                PlayerResponseModel playerResponseModel = null;
                if (!(mediaAd.c() == null)) {
                    playerResponseModel = mediaAd.c();
                } else if (mediaAd.g().isPresent() && mediaAd.f().isPresent()) {
                    PlayerConfigModel playerConfig = mediaAd.p;
                    playerResponseModel = new PlayerResponseModelImpl((VideoStreamingData) mediaAd.g().get(), (PlaybackTrackingModel) mediaAd.f().get(), playerConfig);
                }
                // triggered is already set, so a skipped preload is not retried. getAndSet on the
                // shared flag lets only the first trigger per context preload; for example, a
                // duration of 2.5 s preloads from 0 to 2500 ms.
                if (playerResponseModel != null && f > 0.0f && !((Boolean) context.playbackFlag.getAndSet(Boolean.TRUE)).booleanValue()) {
                    ((AdVideoPreloader) context.playerProvider.get()).preload(playerResponseModel, 0L, (long) (f * 1000.0f), context);
                }
            }
        }
    }
}
