package unnamed;

import android.view.SurfaceHolder;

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
}
