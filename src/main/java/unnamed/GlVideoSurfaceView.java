/*
 * Video view that renders through a GLSurfaceView. Decoded frames are written to a Surface built
 * on a SurfaceTexture bound to an external OES texture, and each frame that becomes available asks
 * the GLSurfaceView to draw through GlRenderer. initGlSurface builds the GL view, the texture and
 * the renderer. The SurfaceHolder callbacks track readiness, create the output Surface, notify the
 * listener and release the texture. stop posts GlSurfaceRecreateTask, which rebuilds all of this.
 * The blackCover view sits above the GL view, and onSurfaceReady and onSurfaceLost toggle its
 * visibility.
 */
package unnamed;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;

public final class GlVideoSurfaceView extends BaseVideoSurfaceView implements SurfaceHolder.Callback {
    /**
     * Volatile so that reads through isSurfaceReady see the writes made by stop and the holder
     * callbacks without locking.
     */
    private volatile boolean surfaceReady;
    protected GLSurfaceView glSurfaceView;
    private GlRenderer renderer;
    /**
     * The output Surface over surfaceTexture; surfaceCreated replaces it each time it runs.
     */
    private Surface surface;
    private SurfaceTexture surfaceTexture;
    private int[] textureIds;
    private final View blackCover;

    public GlVideoSurfaceView(Context context, ViewParams params) {
        super(context, params);
        // The GL view is added at index 0 before the cover is added, so the cover draws above it.
        initGlSurface();
        View view = new View(context);
        this.blackCover = view;
        view.setBackgroundColor(-16777216);
        addView(view);
    }

    @Override
    public final void stop() {
        this.surfaceReady = false;
        // surfaceReady is cleared at once, but the rebuild is posted to run later on the view's
        // message queue.
        post(new GlSurfaceRecreateTask(this));
    }

    @Override
    public final Surface getSurface2() {
        return this.surface;
    }

    @Override
    public final void release() {
        // Both the holder's own Surface and the output Surface built on the texture are released.
        Surface surface = this.glSurfaceView.getHolder().getSurface();
        if (surface != null) {
            surface.release();
        }
        Surface surface2 = this.surface;
        if (surface2 != null) {
            surface2.release();
        }
    }

    @Override
    public final void setFixedSize2(int width, int height) {
        // The holder's buffer size is set before the base class records the frame size and
        // requests layout.
        this.glSurfaceView.getHolder().setFixedSize(width, height);
        super.setFixedSize2(width, height);
    }

    @Override
    public final boolean isSurfaceReady() {
        return this.surfaceReady;
    }

    @Override
    public final SurfaceHolder getSurfaceHolder() {
        return this.glSurfaceView.getHolder();
    }

    @Override
    protected final void onSurfaceReady() {
        this.blackCover.setVisibility(View.VISIBLE);
    }

    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Centres the GL view within the bounds given. For example, a 1080-wide parent with a
        // 1000-wide video gives a left margin of 40.
        int maxWidth = right - left;
        int maxHeight = bottom - top;
        GLSurfaceView glSurfaceView = this.glSurfaceView;
        int width = this.videoWidth;
        int height = this.videoHeight;
        int leftMargin = (maxWidth - width) / 2;
        int topMargin = (maxHeight - height) / 2;
        glSurfaceView.layout(leftMargin, topMargin, width + leftMargin, height + topMargin);
        View view = this.blackCover;
        // The cover gets the same centred bounds unless its visibility is 8.
        if (view.getVisibility() != 8) {
            int width2 = this.videoWidth;
            int height2 = this.videoHeight;
            int leftMargin2 = (maxWidth - width2) / 2;
            int topMargin2 = (maxHeight - height2) / 2;
            view.layout(leftMargin2, topMargin2, width2 + leftMargin2, height2 + topMargin2);
        }
    }

    @Override
    protected final void onSurfaceLost() {
        this.blackCover.setVisibility(View.GONE);
    }

    @Override
    public final void setVisibility(int visibility) {
        // Visibility is passed on to both children so that they follow the container.
        this.glSurfaceView.setVisibility(visibility);
        this.blackCover.setVisibility(visibility);
        super.setVisibility(visibility);
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        SurfaceListener surfaceListener = this.callback;
        if (surfaceListener != null) {
            // The listener receives the holder's Surface, not the texture-backed output Surface.
            surfaceListener.onSurfaceChanged(holder.getSurface(), width, height);
        }
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        this.surfaceReady = true;
        // The previous output Surface is released before it is replaced, so that only one of them
        // is alive at a time.
        if (this.surface != null) {
            this.surface.release();
        }
        this.surface = new Surface(this.surfaceTexture);
        SurfaceListener surfaceListener = this.callback;
        if (surfaceListener != null) {
            // After the new output Surface exists, the listener's onDetached is called.
            surfaceListener.onDetached();
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        // Readiness is cleared before the listener is told, so a listener that checks
        // isSurfaceReady sees false.
        this.surfaceReady = false;
        SurfaceListener surfaceListener = this.callback;
        if (surfaceListener != null) {
            surfaceListener.onReleased();
        }
        runOrPostDelayed(this.releaseTask, this.attachTask, 0);
        SurfaceTexture surfaceTexture = this.surfaceTexture;
        // The isReleased check keeps the texture from being released twice across repeated destroy
        // calls.
        if (surfaceTexture != null && !surfaceTexture.isReleased()) {
            this.surfaceTexture.release();
        }
    }

    @Override
    public final SurfaceType getSurfaceType() {
        return SurfaceType.GL_SURFACE;
    }

    public final void initGlSurface() {
        GLSurfaceView createGlSurfaceView = new GLSurfaceView(getContext());
        this.glSurfaceView = createGlSurfaceView;
        createGlSurfaceView.getHolder().addCallback(this);
        addView(this.glSurfaceView, 0);
        // A single texture id is generated and bound to the external OES target that a
        // SurfaceTexture fills. It is set up with the given filters and clamp-to-edge wrapping on
        // both axes.
        int[] iArr = new int[1];
        GLES20.glGenTextures(1, iArr, 0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, iArr[0]);
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, 9729.0f);
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, 9729.0f);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        this.textureIds = iArr;
        // The SurfaceTexture and GlRenderer share the same texture id array.
        SurfaceTexture surfaceTexture = new SurfaceTexture(this.textureIds[0]);
        this.surfaceTexture = surfaceTexture;
        this.renderer = new GlRenderer(surfaceTexture, this.textureIds);
        this.glSurfaceView.setEGLContextClientVersion(2);
        // Requests a GLES 2 context with 8-bit red, green and blue and zero alpha, depth and
        // stencil bits; the context is kept across pauses.
        this.glSurfaceView.setEGLConfigChooser(8, 8, 8, 0, 0, 0);
        this.glSurfaceView.setPreserveEGLContextOnPause(true);
        this.glSurfaceView.setRenderer(this.renderer);
        // In when-dirty mode a frame is drawn only after requestRender, which
        // SurfaceTextureFrameListener calls for each new frame.
        this.glSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        this.surfaceTexture.setOnFrameAvailableListener(new SurfaceTextureFrameListener(this));
    }
}
