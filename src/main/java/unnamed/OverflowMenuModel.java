/*
 * Stores each listener and handler passed to the OverflowMenu setters in a public field and does
 * nothing on show, dismiss or animateOut. The other public fields hold menu state and start at
 * fixed defaults: speed 1.0, empty quality and audio-track arrays, selections of -1, and all flags
 * false. reset returns exactly these state fields to those defaults but leaves the six listener,
 * style and handler fields as they were set.
 */
package unnamed;

import android.view.animation.Animation;

import com.google.android.libraries.youtube.innertube.model.media.VideoQuality;

/**
 * The overflow menu before its overlay is inflated: it only keeps what is set on it, and the player
 * controls overlay copies that into the inflated menu on first use.
 */
public final class OverflowMenuModel implements OverflowMenu {
    /**
     * Holds whatever setCallbacks was last given, null until then.
     */
    public OverflowCallbacks listener;
    public ControlsStyle style;
    public OverflowHandler handler;
    public QualityListener qualityListener;
    public Object audioTrackListener;
    public PlaybackSpeedListener playbackSpeedListener;
    public boolean captionsEnabled;
    public boolean captionsAvailable;
    public boolean showQualityButton;
    public boolean showAudioButton;
    public float playbackSpeed = 1.0F;
    public VideoQuality[] qualities = new VideoQuality[0];
    /**
     * -1 marks no selected entry; with the default empty array no index of 0 or more is valid.
     */
    public int selectedQuality = -1;
    public boolean qualityMenuEnabled;
    public AudioTrackOption[] audioTracks = new AudioTrackOption[0];
    public int selectedAudioTrack = -1;

    @Override
    public void setCallbacks(OverflowCallbacks callbacks) {
        this.listener = callbacks;
    }

    @Override
    public void setStyle(ControlsStyle style) {
        this.style = style;
    }

    @Override
    public void setHandler(OverflowHandler handler) {
        this.handler = handler;
    }

    @Override
    public void setQualityListener(QualityListener listener) {
        this.qualityListener = listener;
    }

    @Override
    public void setAudioTrackListener(Object listener) {
        this.audioTrackListener = listener;
    }

    @Override
    public void setPlaybackSpeedListener(PlaybackSpeedListener listener) {
        this.playbackSpeedListener = listener;
    }

    /** Nothing to show before the overlay is inflated. */
    @Override
    public void show() {
    }

    @Override
    public void dismiss() {
    }

    /**
     * The animation is ignored, since this class holds no view to run it on.
     */
    @Override
    public void animateOut(Animation animation) {
    }

    @Override
    public void reset() {
        captionsEnabled = false;
        captionsAvailable = false;
        showQualityButton = false;
        showAudioButton = false;
        playbackSpeed = 1.0F;
        // A new empty array is assigned rather than the old one cleared, so an array read out
        // earlier keeps its contents.
        qualities = new VideoQuality[0];
        selectedQuality = -1;
        qualityMenuEnabled = false;
        audioTracks = new AudioTrackOption[0];
        selectedAudioTrack = -1;
    }
}
