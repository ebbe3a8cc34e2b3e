/*
 * Contract for a MediaView that hosts a video surface. It covers the measured size and container
 * view, surface sizing and visual effects, and access to the Surface, its readiness and its
 * release.
 */
package unnamed;

import android.view.Surface;
import android.view.ViewGroup;

import java.util.List;

public interface VideoSurfaceHost extends MediaView {
    int getVideoWidth();
    int getVideoHeight();
    ViewGroup getContainerView();
    void setFixedSize2(int width, int height);

    @Deprecated
    boolean isCardboardMode();

    void setBlurRegions(List regions);

    void resetHdrHeadroom();

    Surface getSurface2();

    void release();

    boolean isSurfaceReady();
}
