/*
 * Hosts a RenderSurfaceView at child index 0 beneath a second child, both centered at the
 * videoWidth and videoHeight held by the base class. It registers itself as the SurfaceHolder
 * callback, so surface creation, size changes and destruction update surfaceReady and are relayed
 * to the base class's callback listener. reset posts a ResetSurfaceTask that discards the surface
 * view and builds a fresh one through createSurfaceView. The background view's visibility follows
 * the onSurfaceReady and onSurfaceLost hooks.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

// Video view backed by a RenderSurfaceView, with a black background view laid over it.
public final class SurfaceViewContainer extends BaseVideoSurfaceView implements SurfaceHolder.Callback
{
    protected SurfaceView surfaceView;

    private final View backgroundView;

    /**
     * Volatile, so a value written in the holder callbacks or in reset is seen by readers on any
     * thread.
     */
    public volatile boolean surfaceReady;

    public SurfaceViewContainer(Context context, ViewConfig settings)
    {
        super(context, settings);
        // The surface view goes in first at index 0, so the background view added next sits above
        // it.
        createSurfaceView();
        backgroundView = new View(context);
        backgroundView.setBackgroundColor(Color.BLACK);
        addView(backgroundView);
    }

    @Override public final SurfaceType getSurfaceType() { return SurfaceType.VIDEO_DECODER_GL_SURFACE_VIEW; }

    /**
     * Always null; the surface is reached through getSurfaceHolder.
     */
    @Override public final Surface getSurface2() { return null; }

    @Override public final SurfaceHolder getSurfaceHolder() { return surfaceView.getHolder(); }

    @Override public final SurfaceRenderer getSurfaceRenderer() { return (SurfaceRenderer)surfaceView; }

    // Reset the view.
    @Override public final void reset()
    {
        // Readiness drops at once, while the swap itself runs later from the view's message queue.
        surfaceReady = false;
        post(new ResetSurfaceTask(this));
    }

    @Override public final void release()
    {
        // Releases the holder's current Surface but keeps the view and its registered callback.
        Surface s = surfaceView.getHolder().getSurface();
        if (s != null) {
            s.release();
        }
    }

    @Override public final void setFixedSize2(int width, int height)
    {
        // Sets the holder's buffer size before the base class handles the new size.
        surfaceView.getHolder().setFixedSize(width, height);
        super.setFixedSize2(width, height);
    }

    @Override public final boolean isSurfaceReady()
    {
        return surfaceReady;
    }

    @Override public final void surfaceChanged(SurfaceHolder holder, int fmt, int w, int h)
    {
        SurfaceListener cb = this.callback;
        if (cb != null) {
            cb.onSurfaceChanged(holder.getSurface(), w, h);
        }
    }

    @Override public final void surfaceCreated(SurfaceHolder sh)
    {
        surfaceReady = true;
        SurfaceListener cb = this.callback;
        if (cb != null) {
            // A newly created surface is reported to the listener through onDetached.
            cb.onDetached();
        }
    }

    @Override public final void surfaceDestroyed(SurfaceHolder sh)
    {
        surfaceReady = false;
        SurfaceListener cb = this.callback;
        if (cb != null) {
            cb.onReleased();
        }
        // Same release path that ResetSurfaceTask runs, with a zero delay.
        runOrPostDelayed(releaseTask, attachTask, 0);
    }

    @Override public final void setVisibility(int visibility)
    {
        surfaceView.setVisibility(visibility);
        backgroundView.setVisibility(visibility);
        super.setVisibility(visibility);
    }

    @Override protected final void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        SurfaceView view = this.surfaceView;
        int width = right - left;
        int videoWidth = this.videoWidth;
        int height = bottom - top;
        int videoHeight = this.videoHeight;
        // Centers the surface at the video size. For example, 1920 by 1080 bounds and a 1280 by
        // 720 video give x 320 and y 180, so the surface spans 320 to 1600 and 180 to 900. A video
        // larger than the bounds gives negative offsets and overhangs equally on both sides.
        int x = (width - videoWidth) / 2;
        int y = (height - videoHeight) / 2;
        view.layout(x, y, x + videoWidth, y + videoHeight);
        View backgroundView = this.backgroundView;
        // The background gets the same rectangle unless it is GONE.
        if (backgroundView.getVisibility() != View.GONE) {
            int videoWidth1 = this.videoWidth;
            int videoHeight1 = this.videoHeight;
            int x1 = (width - videoWidth1) / 2;
            int y1 = (height - videoHeight1) / 2;
            backgroundView.layout(x1, y1, x1 + videoWidth1, y1 + videoHeight1);
        }
    }

    @Override protected final void onSurfaceReady()
    {
        backgroundView.setVisibility(View.VISIBLE);
    }

    @Override protected final void onSurfaceLost()
    {
        backgroundView.setVisibility(View.GONE);
    }

    public final void createSurfaceView()
    {
        surfaceView = new RenderSurfaceView(getContext());
        // Registering this container means surfaceCreated, surfaceChanged and surfaceDestroyed for
        // each new view arrive here.
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView, 0);
    }
}
