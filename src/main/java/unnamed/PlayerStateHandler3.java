/*
 * Applies sequencer stage events to the thumbnail controller. A NEW stage clears the URI, the
 * fallback thumbnail, the image and the started flag. VIDEO_PLAYBACK_LOADED stores the player
 * response's thumbnail as the fallback. Every stage then sets playbackLoaded from its enum order
 * and recomputes visibility.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import j$.util.Optional;

public final class PlayerStateHandler3 implements ValueConsumer {
    public final ThumbnailController3 controller;

    public PlayerStateHandler3(ThumbnailController3 thumbnailController3) {
        this.controller = thumbnailController3;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        SequencerStageEvent sequencerStageEvent = (SequencerStageEvent) obj;
        SequencerStage stage = sequencerStageEvent.stage;
        ThumbnailController3 thumbnailController3 = this.controller;
        if (stage == SequencerStage.NEW) {
            thumbnailController3.thumbnailUri = null;
            thumbnailController3.fallbackThumbnail = null;
            PlayerOverlayImageView overlayView = thumbnailController3.overlayView;
            overlayView.imageView.setImageDrawable(null);
            overlayView.setVisibility(8);
            // Clearing the started flag lets the thumbnail show again for the new item before
            // playback begins.
            thumbnailController3.videoStarted = false;
        } else if (stage == SequencerStage.VIDEO_PLAYBACK_LOADED) {
            // Any link in the chain may be null. A missing response, metadata or thumbnail leaves
            // the fallback null, and ResponseThumbnailHandler ignores a null fallback.
            Optional optional = Optional.ofNullable(sequencerStageEvent.playerResponse);
            if (optional.isPresent()) {
                optional = Optional.ofNullable(((PlayerResponseModel) optional.get()).getVideoMetadata());
            }
            if (optional.isPresent()) {
                optional = Optional.ofNullable(((VideoMetadata) optional.get()).getThumbnail());
            }
            thumbnailController3.fallbackThumbnail = (ThumbnailDetails) optional.orElse(null);
        }
        boolean z = false;
        // Compares enum declaration order: VIDEO_PLAYBACK_LOADED and every stage declared after it
        // count as loaded, and stages declared before it do not.
        if (stage.ordinal() >= SequencerStage.VIDEO_PLAYBACK_LOADED.ordinal()) {
            z = true;
        }
        thumbnailController3.playbackLoaded = z;
        thumbnailController3.updateVisibility();
    }
}
