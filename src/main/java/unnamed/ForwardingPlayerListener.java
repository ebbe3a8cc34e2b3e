/*
 * Forwards every PlayerListener call unchanged to the delegate given at construction and returns
 * the delegate's result. It holds no other state. Subclasses can override the methods left
 * non-final, such as play, pause, stop, release, reset, resume, loadVideo and setRole, to
 * intercept those calls. The final ones, like setVolume, seekRange and setCpn, always pass
 * straight through.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList;
import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

/**
 * 一个 PlayerListener wrapper
 */
public class ForwardingPlayerListener implements PlayerListener {
    /**
     * Set once in the constructor and never null-checked; a null delegate makes each forwarded
     * call throw NullPointerException.
     */
    public final PlayerListener delegate;

    public ForwardingPlayerListener(PlayerListener delegate) {
        this.delegate = delegate;
    }

    /**
     * Final, like setIndex, setPriority, loadStream, getTrackInfo, setDuration, setCaptions,
     * setStitchedSegments and onStereo3D, so subclasses cannot alter these forwards.
     */
    @Override
    public final void setAudioSink(PlaybackVideoQuality arg) {
        this.delegate.setAudioSink(arg);
    }

    /**
     * Arguments pass in the order received; an override must call super or the delegate itself for
     * the call to continue.
     */
    @Override
    public void loadVideo(long arg1, long arg2, PlaybackRequest arg3, boolean arg4, long arg5, SequentialPlaybackMode arg6) {
        this.delegate.loadVideo(arg1, arg2, arg3, arg4, arg5, arg6);
    }

    /**
     * Overridable, so a subclass may report a player type different from the delegate's.
     */
    @Override
    public PlayerType getPlayerType() {
        return this.delegate.getPlayerType();
    }

    @Override
    public final PlayerEventListener getTrackInfo() {
        return this.delegate.getTrackInfo();
    }

    @Override
    public final void setIndex(int arg) {
        this.delegate.setIndex(arg);
    }

    @Override
    public final void setPriority(int arg) {
        this.delegate.setPriority(arg);
    }

    @Override
    public void stop() {
        this.delegate.stop();
    }

    @Override
    public final void loadStream(FormatStreamModel arg1, long arg2, long arg3, EmbeddedMetadata[] arg4) {
        this.delegate.loadStream(arg1, arg2, arg3, arg4);
    }

    @Override
    public void pause() {
        this.delegate.pause();
    }

    @Override
    public void setTrackSelection(PlaybackError arg) {
        this.delegate.setTrackSelection(arg);
    }

    @Override
    public void setDefaultTrack(PlaybackError arg, PlayerType arg2) {
        this.delegate.setDefaultTrack(arg, arg2);
    }

    @Override
    public void setListener(PlaybackCallback arg) {
        this.delegate.setListener(arg);
    }

    @Override
    public final void seekRange(long arg1, long arg2) {
        this.delegate.seekRange(arg1, arg2);
    }

    @Override
    public final void setCpn(String arg) {
        this.delegate.setCpn(arg);
    }

    @Override
    public void release() {
        this.delegate.release();
    }

    @Override
    public void reset() {
        this.delegate.reset();
    }

    @Override
    public void scheduleEvent(long arg1, SeekSource arg2) {
        this.delegate.scheduleEvent(arg1, arg2);
    }

    @Override
    public final void setVolume(float arg) {
        this.delegate.setVolume(arg);
    }

    @Override
    public void play() {
        this.delegate.play();
    }

    @Override
    public void setRole(PlayerType arg) {
        this.delegate.setRole(arg);
    }

    @Override
    public void resume() {
        this.delegate.resume();
    }

    @Override
    public final void setDuration(long arg) {
        this.delegate.setDuration(arg);
    }

    @Override
    public final void setCaptions(CaptionsInfo arg) {
        this.delegate.setCaptions(arg);
    }

    /**
     * onStereo3D is final while onStereo2D is not, so only the 2D notification can be intercepted
     * by a subclass.
     */
    @Override
    public final void onStereo3D() {
        this.delegate.onStereo3D();
    }

    /**
     * onOxygenSet, onScreenOn and scheduleEvent share the (long, SeekSource) shape and are all
     * overridable.
     */
    @Override
    public void onOxygenSet(long arg1, SeekSource arg2) {
        this.delegate.onOxygenSet(arg1, arg2);
    }

    @Override
    public void onScreenOn(long arg1, SeekSource arg2) {
        this.delegate.onScreenOn(arg1, arg2);
    }

    @Override
    public final void setStitchedSegments(StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList arg1, FormatStreamModel arg2) {
        this.delegate.setStitchedSegments(arg1, arg2);
    }

    @Override
    public void onStereo2D() {
        this.delegate.onStereo2D();
    }
}
