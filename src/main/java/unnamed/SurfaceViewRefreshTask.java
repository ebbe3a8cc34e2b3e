/*
 * Checks the primary SurfaceView of a MultiSurfaceVideoView reached through the renderer's
 * controller. It creates the view if it is missing and, once its surface is valid, calls the
 * listener's onDetached. A host view that is not a DelegatingVideoView wrapping a
 * MultiSurfaceVideoView is ignored, and a missing controller throws IllegalStateException.
 */
package unnamed;

import android.view.Surface;
import android.view.SurfaceView;

public final class SurfaceViewRefreshTask implements Runnable {
    public final BaseVideoRenderer renderer;

    public SurfaceViewRefreshTask(BaseVideoRenderer baseVideoRenderer) {
        this.renderer = baseVideoRenderer;
    }

    @Override
    public final void run() {
        MediaSourceController controller =
                (MediaSourceController) renderer.controllerFactory.factory.get();
        VideoView videoView = null;
        if (controller != null) {
            VideoView hostView = controller.surfaceHost.videoView;
            if (hostView instanceof DelegatingVideoView) {
                videoView = ((DelegatingVideoView) hostView).delegate;
            }
            if (videoView instanceof MultiSurfaceVideoView) {
                MultiSurfaceVideoView multiSurfaceVideoView = (MultiSurfaceVideoView) videoView;
                SurfaceView surfaceView = multiSurfaceVideoView.surfaceView;
                // Creating the view ends this run; a later run finds it and checks its surface.
                if (surfaceView == null) {
                    multiSurfaceVideoView.addPrimarySurfaceView();
                    return;
                }
                Surface surface = surfaceView.getHolder().getSurface();
                // Nothing is reported until the holder has a valid surface.
                if (surface == null || !surface.isValid()) {
                    return;
                }
                SurfaceListener surfaceListener = multiSurfaceVideoView.listener;
                if (surfaceListener != null) {
                    surfaceListener.onDetached();
                    return;
                }
                return;
            }
            return;
        }
        throw new IllegalStateException();
    }
}
