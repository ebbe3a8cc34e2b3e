package unnamed;

import android.media.MediaFormat;
import android.view.SurfaceHolder;

import androidx.media3.common.Format;

public interface VideoView extends VideoSurfaceHost, FrameListener, MediaViewDelegate {
    void reset();

    /**
     * Whether this view's surface is ready, under the name the surface's holders ask it by
     * (PlaybackModality and the background player read DelegatingVideoView.delegate.isReady()).
     */
    @Override
    default boolean isReady() {
        return isSurfaceReady();
    }

    /**
     * reset under the name most views and their callers use (SurfaceViewContainer.reset has the same body as
     * SurfaceVideoView.stop): drops readiness and rebuilds the surface later.
     */
    default void stop() {
        reset();
    }

    /**
     * Pairs with releaseKeepScreenOn using the same flag value.
     */
    void acquireKeepScreenOn(int flag);

    void setContent(boolean enabled, TransferFunction transferFunction);

    SurfaceHolder getSurfaceHolder();

    SurfaceRenderer getSurfaceRenderer();

    SurfaceType getSurfaceType();

    /**
     * start and end bound the frame data passed in.
     */
    void onFrame(boolean flag, byte[] data, long start, long end);

    void prepare();

    void releaseKeepScreenOn(int flag);

    void setDisplayMode(int mode);

    void setSurfaceListener(SurfaceListener surfaceListener);

    void setSurfaceType(SurfaceType surfaceType);

    void setTracks(TrackSet trackSet);

    boolean supportsFeature(int feature);

    /**
     * Told of each video frame about to be rendered: its presentation time, its render time, the
     * format and the codec's output format (BaseVideoSurfaceView overrides it, ignoring all four).
     */
    default void onFrameProcessed(long presentationTimeUs, long renderTimeNs, Format format, MediaFormat mediaFormat) {
    }

    /**
     * The same per-frame callback under the name DelegatingVideoView gives it (it overrides it,
     * ignoring all four arguments). No caller in the tree calls either name.
     */
    default void onOutputFormatChanged(long presentationTimeUs, long renderTimeNs, Format format, MediaFormat mediaFormat) {
    }
}
