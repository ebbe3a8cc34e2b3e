/*
 * Posted by SurfaceViewContainer.reset to replace the container's SurfaceView with a new one on
 * the view's thread.
 */
package unnamed;

public final class ResetSurfaceTask implements Runnable
{
    public final SurfaceViewContainer view;

    public ResetSurfaceTask(SurfaceViewContainer view)
    {
        this.view = view;
    }

    @Override public final void run()
    {
        SurfaceViewContainer view = this.view;
        // Removing the callback first means removing the old view does not call surfaceDestroyed,
        // so the following steps repeat that method's work directly.
        view.surfaceView.getHolder().removeCallback(view);
        view.surfaceView.getHolder();
        view.surfaceReady = false;
        SurfaceListener cb = view.callback;
        if (cb != null) {
            cb.onReleased();
        }
        view.runOrPostDelayed(view.releaseTask, view.attachTask, 0);
        view.removeView(view.surfaceView);
        view.createSurfaceView();
    }
}
