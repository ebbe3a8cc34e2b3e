/*
 * Contract for a video output: its Surface, frame sink, player binding, size, readiness and
 * release.
 */
package unnamed;

import android.view.Surface;

public interface VideoOutput {
    Surface getSurface();
    FrameListener getVideoSink();
    void release();
    void setSurface(Surface surface);
    void setPlayer(StreamController playbackSession);
    void setSize(int width, int height);
    boolean isReady();
}
