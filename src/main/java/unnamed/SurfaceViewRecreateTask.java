/*
 * Posted by SurfaceVideoView.stop to swap in a fresh SurfaceView. It unhooks the host's callback
 * and repeats the surfaceDestroyed teardown by hand: it clears readiness, calls onReleased and
 * runs runOrPostDelayed. It then removes the old view and calls initSurfaceView.
 */
package unnamed;

public final class SurfaceViewRecreateTask implements Runnable {
    public final SurfaceVideoView host;

    public SurfaceViewRecreateTask(SurfaceVideoView host) {
        this.host = host;
    }

    @Override
    public final void run() {
        SurfaceVideoView view = this.host;
        // The callback is removed first so that the old holder cannot call surfaceDestroyed into
        // the host after this manual teardown.
        view.surfaceView.getHolder().removeCallback(view);
        view.surfaceView.getHolder();
        view.surfaceReady = false;
        SurfaceListener surfaceListener = view.callback;
        if (surfaceListener != null) {
            surfaceListener.onReleased();
        }
        view.runOrPostDelayed(view.releaseTask, view.attachTask, 0);
        view.removeView(view.surfaceView);
        view.initSurfaceView();
    }
}
