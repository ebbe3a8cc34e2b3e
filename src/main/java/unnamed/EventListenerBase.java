/*
 * Base class for player event listeners. Every callback has an empty body, so a subclass overrides
 * only the events it cares about and all others are ignored. The public mask is set through the
 * int constructor and can be changed later.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

public class EventListenerBase {
    public int mask;

    /**
     * The only constructor that completes; subclasses must call this one and pass their mask.
     */
    public EventListenerBase(int mask) {
        this.mask = mask;
    }

    public void onPlayerState(PlayerState playerState) {
    }

    public void onVideoSelected(String str) {
    }

    public void onValueChanged(FloatHolder floatHolder, int i) {
    }

    public void onVideoStageChanged(VideoStageChangedEvent videoStageChangedEvent) {
    }

    public void onStarted() {
    }

    public void onVideoLoaded(String str) {
    }

    public void onQualityChanged(PlaybackVideoQuality playbackVideoQuality, String str, QualityOrdinal qualityOrdinal) {
    }

    public void onTrackingStarted(TrackingInfo trackingInfo, String str) {
    }

    public void onTrackingEnded(TrackingInfo trackingInfo, String str) {
    }

    public void onQualitySelected(PlaybackVideoQuality playbackVideoQuality, String str) {
    }

    public void onVideoChanged(String str, String str2) {
    }

    public void onProgress(String str, long j, long j2) {
    }

    public void onError(PlaybackError playbackError, String str) {
    }

    public void onStopped() {
    }

    public void onTrackChanged(TrackInfo trackInfo, String str) {
    }

    public void onPlaybackRequested(String str, PlaybackStartDescriptor playbackStartDescriptor) {
    }

    public void onVideoStarted(String str) {
    }

    public void onVideoEnded(String str) {
    }

    public void onCaption(CaptionEvent captionEvent) {
    }

    public void onFormatChanged(String str, String str2, boolean z, String str3) {
    }

    public void onReleased() {
    }

    public void onCpnChanged(String str, String str2) {
    }

    public void onPosition(TimingSnapshot playbackPosition) {
    }

    public void onLifecycleEvent(YouTubePlayerStateEvent playerLifecycleEvent) {
    }

    /**
     * The statement throw null raises a NullPointerException, so this constructor never returns an
     * instance.
     */
    public EventListenerBase() {
        throw null;
    }
}
