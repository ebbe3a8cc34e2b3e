/*
 * Video view that renders straight into a SurfaceView. The base class measures the view, and this
 * class centres the SurfaceView and the blackCover view in onLayout. The SurfaceHolder callbacks
 * set surfaceReady and notify the listener. stop and reset post SurfaceViewRecreateTask, which
 * swaps in a fresh SurfaceView through initSurfaceView. Blur regions are stored as an immutable
 * copy and reapplied after each layout.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import java.util.List;
import java.util.concurrent.Executor;
import com.google.common.collect.ImmutableList;

public class SurfaceVideoView extends BaseVideoSurfaceView implements SurfaceHolder.Callback {
    /**
     * Used only by release on SDK 28.
     */
    private final Executor executor;
    /**
     * Starts empty, so onLayout skips blur work until setBlurRegions stores a non-empty list.
     */
    private List blurRegions = ImmutableList.of();
    /**
     * Public so that SurfaceViewRecreateTask can clear it, and volatile for reads through
     * isSurfaceReady.
     */
    public volatile boolean surfaceReady;
    protected SurfaceView surfaceView;
    private final View blackCover;

    public SurfaceVideoView(Context context, ViewParams params, Executor executor) {
        super(context, params);
        this.executor = executor;
        // The SurfaceView is added at index 0 before the cover is added, so the cover draws above
        // it.
        initSurfaceView();
        View view = new View(context);
        this.blackCover = view;
        view.setBackgroundColor(-16777216);
        addView(view);
    }

    @Override
    public final void stop() {
        this.surfaceReady = false;
        post(new SurfaceViewRecreateTask(this));
    }

    /** The same as stop(), under the name VideoView declares. */
    @Override
    public final void reset() {
        stop();
    }

    @Override
    public final Surface getSurface2() {
        return this.surfaceView.getHolder().getSurface();
    }

    @Override
    public final void release() {
        Surface surface = this.surfaceView.getHolder().getSurface();
        if (surface != null) {
            if (Build.VERSION.SDK_INT == 28) {
                // On API 28 the view is hidden and the surface is released on the executor
                this.surfaceView.setVisibility(8);
                // The lambda captures the local Surface, so the later release applies to the one
                // read here.
                this.executor.execute(() -> surface.release());
            } else {
                surface.release();
            }
        }
    }

    @Override
    public final void setBlurRegions(List blurRegions) {
        // On lower SDKs the call is ignored and the stored regions stay as they were. copyOf takes
        // a snapshot, so later changes to the caller's list do not reach layout.
        if (Build.VERSION.SDK_INT >= 37) {
            ImmutableList immutableList = ImmutableList.copyOf(blurRegions);
            this.blurRegions = immutableList;
            SurfaceView view = this.surfaceView;
            // getClass serves as a null check on both the view and the list.
            view.getClass();
            immutableList.getClass();
            if (Build.VERSION.SDK_INT >= 37) {
                BlurRegionApplier.applyBlurRegions(view, immutableList);
            }
        }
    }

    @Override
    public final void setFixedSize2(int width, int height) {
        // The holder's buffer size is set before the base class records the frame size and
        // requests layout.
        this.surfaceView.getHolder().setFixedSize(width, height);
        super.setFixedSize2(width, height);
    }

    @Override
    public final boolean isSurfaceReady() {
        return this.surfaceReady;
    }

    @Override
    public final void resetHdrHeadroom() {
        // On SDK 35 and above the view's desired HDR headroom is set to 0; a null view is skipped.
        if (Build.VERSION.SDK_INT >= 35) {
            SurfaceView view = this.surfaceView;
            if (view != null) {
                view.setDesiredHdrHeadroom(0.0f);
            }
        }
    }

    @Override
    public final SurfaceHolder getSurfaceHolder() {
        return this.surfaceView.getHolder();
    }

    @Override
    protected final void onSurfaceReady() {
        this.blackCover.setVisibility(View.VISIBLE);
    }

    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int maxWidth = right - left;
        int maxHeight = bottom - top;
        View view = this.surfaceView;
        int width = this.videoWidth;
        int height = this.videoHeight;
        // Centres the SurfaceView. For example, a 1080x1920 parent with a 1080x608 video gives a
        // top margin of (1920-608)/2 = 656.
        int leftMargin = (maxWidth - width) / 2;
        int topMargin = (maxHeight - height) / 2;
        view.layout(leftMargin, topMargin, width + leftMargin, height + topMargin);
        View view2 = this.blackCover;
        // The cover gets the same centred bounds unless its visibility is 8.
        if (view2.getVisibility() != 8) {
            int width2 = this.videoWidth;
            int height2 = this.videoHeight;
            int leftMargin2 = (maxWidth - width2) / 2;
            int topMargin2 = (maxHeight - height2) / 2;
            view2.layout(leftMargin2, topMargin2, width2 + leftMargin2, height2 + topMargin2);
        }
        // Regions are reapplied after the SurfaceView's bounds are set, and applyBlurRegions
        // leaves the view alone when nothing differs.
        if (!this.blurRegions.isEmpty()) {
            SurfaceView target = this.surfaceView;
            List regions = this.blurRegions;
            target.getClass();
            regions.getClass();
            if (Build.VERSION.SDK_INT >= 37) {
                BlurRegionApplier.applyBlurRegions(target, regions);
            }
        }
    }

    @Override
    protected final void onSurfaceLost() {
        this.blackCover.setVisibility(View.GONE);
    }

    @Override
    public final void setVisibility(int visibility) {
        // Visibility is passed on to both children so that they follow the container.
        this.surfaceView.setVisibility(visibility);
        this.blackCover.setVisibility(visibility);
        super.setVisibility(visibility);
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        SurfaceListener surfaceListener = this.callback;
        if (surfaceListener != null) {
            // The listener receives the holder's current Surface together with the new size.
            surfaceListener.onSurfaceChanged(holder.getSurface(), width, height);
        }
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        this.surfaceReady = true;
        SurfaceListener surfaceListener = this.callback;
        if (surfaceListener != null) {
            // After surfaceReady is set, the listener's onDetached is called.
            surfaceListener.onDetached();
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        // Readiness is cleared before the listener is told.
        this.surfaceReady = false;
        SurfaceListener surfaceListener = this.callback;
        if (surfaceListener != null) {
            surfaceListener.onReleased();
        }
        // Passes the tasks in the same order as prepare does.
        runOrPostDelayed(this.releaseTask, this.attachTask, 0);
    }

    @Override
    public SurfaceType getSurfaceType() {
        return SurfaceType.SURFACE;
    }

    public final void initSurfaceView() {
        // Each new SurfaceView registers this view as its holder callback and goes in at index 0,
        // beneath the cover.
        SurfaceView surfaceView = new SurfaceView(getContext());
        this.surfaceView = surfaceView;
        surfaceView.getHolder().addCallback(this);
        addView(this.surfaceView, 0);
    }
}
