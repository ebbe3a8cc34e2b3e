/*
 * Draws video frames that arrive through an ImageReader onto an output surface with OpenGL.
 * Producers write into getSurface(). renderLatestFrame then takes the newest image, wraps its
 * hardware buffer in an EGL image, attaches that to the texture made by setupGl and draws it with
 * the FrameDrawer chosen for the frame's upscale mode. The public setters post tasks to the
 * handler instead of acting directly. Flags such as needsConfigure and needsTexture are consumed
 * and cleared where they are acted on. Each drawn image stays open in pendingImages, with its
 * fence at the same position in syncQueue, until trimQueue waits on the fence and frees both.
 */
package com.google.android.libraries.youtube.media.player.exo2;

import android.hardware.HardwareBuffer;
import android.media.Image;
import android.media.ImageReader;
import android.opengl.EGL15;
import android.opengl.EGLDisplay;
import android.opengl.EGLSync;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.os.Handler;
import android.util.Pair;
import android.view.Surface;

import j$.time.Duration;
import j$.time.temporal.ChronoUnit;

import java.util.ArrayDeque;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;

import unnamed.ConfigHolder;
import unnamed.bvkf;
import unnamed.ErrorBuilder;
import unnamed.Exceptions;
import unnamed.EglContextState;
import unnamed.ExperimentConfig;
import unnamed.ExperimentFlag;
import unnamed.FlagStore;
import unnamed.Flags;
import unnamed.FrameDrawer;
import unnamed.FrameListener;
import unnamed.FrameUpdateTask;
import unnamed.GlException;
import unnamed.GlRenderer;
import unnamed.LogCategory;
import unnamed.MediaBuffer;
import unnamed.MediaConfig;
import unnamed.MediaLog;
import unnamed.PlayerLogger;
import unnamed.PlayerOptions;
import unnamed.StreamController;
import unnamed.RendererFrameListener;
import unnamed.RendererRegistry;
import unnamed.BlockingObserver;
import unnamed.FirstValueObserver;
import unnamed.ErrorReporter6;
import unnamed.SubscribeHook;
import unnamed.SurfaceSizeTask;
import unnamed.SurfaceSwapTask;
import unnamed.TimeConstants;
import unnamed.TimeFormat;
import unnamed.TimestampMap;
import unnamed.UpscaleMode;
import unnamed.VideoOutput;

public class ImageReaderMediaGlRenderer implements VideoOutput {
    public final RendererRegistry glFrameFactory;
    public final ImageReader imageReader;
    /**
     * Maps an image's timestamp to a media time in microseconds. renderLatestFrame closes any
     * image that has no entry here without drawing it.
     */
    public final TimestampMap timestamps;
    public int width;
    public int height;
    /**
     * 0 means no texture exists yet; setupGl creates one only while this is 0.
     */
    int textureId;
    public Surface outputSurface;
    /**
     * renderLatestFrame clears this before acquiring, so one set renders at most one image.
     */
    public boolean frameAvailable;
    final Handler handler;
    public final GlRenderer glContextHolder;
    /**
     * Volatile because isReady reads it without posting to the handler.
     */
    public volatile StreamController player;
    public boolean needsConfigure;
    public boolean needsTexture;
    public boolean needsRelease;
    final Surface inputSurface;
    public boolean pendingLog;
    /**
     * The upscale mode of the last drawn frame. A change forces both the log line and a viewport
     * reset.
     */
    private UpscaleMode lastFormat;
    /**
     * Pairs of EGL image handle and open Image, oldest first. Entry n pairs with entry n of
     * syncQueue.
     */
    final Queue pendingImages;
    private final Queue syncQueue = new ArrayDeque();

    public ImageReaderMediaGlRenderer(Handler handler, RendererRegistry glFrameFactory, GlRenderer glContextHolder, ImageReader imageReader, PlayerOptions flagStore) {
        this.handler = handler;
        this.glFrameFactory = glFrameFactory;
        this.glContextHolder = glContextHolder;
        this.imageReader = imageReader;
        this.timestamps = new TimestampMap();
        FlagStore flags = flagStore.flags;
        if (flags.secondaryCount + 33 >= 0) {
            boolean unusedEnabled = Flags.state.enabled;
        }
        boolean enabled = Flags.state.enabled;
        ConfigHolder holder = flags.configHolder;
        // min stays 0 unless the flag holds a long (value case 2).
        long min = 0;
        if (holder != null) {
            MediaConfig mediaConfig;
            if (holder.config == null) {
                // blocks until the source delivers a config, falling back to the default one
                bvkf source = holder.source;
                Object fallback = MediaConfig.defaultInstance;
                BlockingObserver result = new FirstValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.subscribeHook;
                    source.e(result);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                // The observer's first value is taken, blocking until it arrives.
                Object value = result.blockingGet();
                mediaConfig = (MediaConfig) (value != null ? value : fallback);
            } else {
                mediaConfig = holder.config;
            }
            ExperimentConfig experiments = mediaConfig.experiments;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag igvrOutputBuffer = (ExperimentFlag) experiments.flags.get(45731069L);
            if (igvrOutputBuffer == null) {
                igvrOutputBuffer = null;
            }
            // Only a long value (case 2) is used; any other case leaves min at 0.
            if (igvrOutputBuffer != null && igvrOutputBuffer.valueCase == 2) {
                min = ((Long) igvrOutputBuffer.value).longValue();
            }
        }
        // The initial capacity is max(3, flag), so a flag of 5 gives 5, while 2 or no flag gives
        // 3. This only sizes the deque at the start; trimQueue(1) in renderLatestFrame is what
        // bounds its length.
        this.pendingImages = new ArrayDeque(Math.max(3, (int) min));
        this.inputSurface = imageReader.getSurface();
    }

    @Override // unnamed.VideoOutput
    public final void setPlayer(StreamController player) {
        FrameUpdateTask task = new FrameUpdateTask(this, player);
        this.handler.post(task);
    }

    @Override // unnamed.VideoOutput
    public final Surface getSurface() {
        return this.inputSurface;
    }

    @Override // unnamed.VideoOutput
    public final void setSize(int width, int height) {
        SurfaceSizeTask runnable = new SurfaceSizeTask(this, width, height);
        this.handler.post(runnable);
    }

    @Override // unnamed.VideoOutput
    public final FrameListener getVideoSink() {
        // A new RendererFrameListener is created on every call.
        return new RendererFrameListener(this);
    }

    @Override // unnamed.VideoOutput
    public final void setSurface(Surface surface) {
        SurfaceSwapTask runnable = new SurfaceSwapTask(this, surface);
        this.handler.post(runnable);
    }

    @Override // unnamed.VideoOutput
    public final void release() {
    }

    @Override // unnamed.VideoOutput
    public final boolean isReady() {
        StreamController current = this.player;
        return current != null && this.glFrameFactory.isProcessingNeeded(current.playerConfig);
    }

    /**
     * Returns early without consuming the request when no frame is flagged, the size is not
     * positive or no player is set. After a draw, the image stays open in pendingImages. If
     * anything throws before it is queued, the catch block destroys the EGL image and closes the
     * Image.
     */
    public final void renderLatestFrame() throws GlException {
        StreamController stream = this.player;
        if (!this.frameAvailable || this.width <= 0 || this.height <= 0 || stream == null) {
            return;
        }
        // set once the image sits in pendingImages, which then closes it
        boolean queued = false;
        // This is cleared before the acquire, so a null image or a throw still consumes the
        // request.
        this.frameAvailable = false;
        // acquireLatestImage drops any older queued images and returns null when none is
        // available.
        Image image = this.imageReader.acquireLatestImage();
        if (image == null) {
            return;
        }
        // 0 means no EGL image has been made yet. The catch block treats values from -3 to 0 as
        // not created and skips destroying them.
        long eglImage = 0;
        EGLDisplay display = null;
        try {
            try (HardwareBuffer hardwareBuffer = image.getHardwareBuffer()) {
                if (hardwareBuffer != null) {
                    Long timestampMicros = (Long) this.timestamps.get(image.getTimestamp());
                    if (timestampMicros != null) {
                        MediaBuffer playerBuffer = stream.playbackSettings.getBuffer(timestampMicros);
                        UpscaleMode effectiveUpscaleMode = playerBuffer.getUpscaleMode();
                        FrameDrawer glRenderer = this.glFrameFactory.getRenderer(effectiveUpscaleMode);
                        // Logs the frame time and mode code when a log is pending or the mode
                        // changed. A frame at 1,500,000 µs converts to 1,500 ms before formatting.
                        if (this.pendingLog || this.lastFormat != effectiveUpscaleMode) {
                            this.pendingLog = false;
                            long longValue = timestampMicros;
                            // The volatile field is read again here and may differ from stream.
                            if (this.player != null) {
                                PlayerLogger logger = this.player.logger;
                                Duration defaultDuration = TimeConstants.defaultDuration;
                                logger.log("gvs", String.format(Locale.US, "m.%s;s.%d", TimeFormat.formatMillis(Duration.of(longValue, ChronoUnit.MICROS).toMillis()), Integer.valueOf(effectiveUpscaleMode.code)));
                            }
                        }
                        // lastFormat is updated only here, after the log check above has compared
                        // against it. Moving this update earlier would hide mode changes from the
                        // log.
                        if (this.needsConfigure || this.lastFormat != effectiveUpscaleMode) {
                            this.needsConfigure = false;
                            this.lastFormat = effectiveUpscaleMode;
                            glRenderer.setViewport(this.width, this.height);
                        }
                        GlRenderer glContext = this.glContextHolder;
                        display = ((EglContextState) glContext).display;
                        if (display == null) {
                            // This throw reaches the catch block, which closes the image because
                            // nothing has been queued yet.
                            throw new GlException("egl display should not be null");
                        }
                        eglImage = createImage(hardwareBuffer, display.getNativeHandle());
                        // A result from -3 to 0 is treated as the native call's failure.
                        if (eglImage >= -3 && eglImage <= 0) {
                            throw new GlException("Failed to create EGLImage: ".concat(String.valueOf(eglImage)));
                        }
                        float[] transformMatrix = glRenderer.getTransformMatrix();
                        // The buffer can be larger than the visible image, so the scale is the
                        // visible part over the buffer. For a 1920x1080 image in a 1920x1088
                        // buffer, hScale is 1.0.
                        float hScale = (float) image.getWidth() / hardwareBuffer.getWidth();
                        // The negative sign flips the image vertically; 1080/1088 gives about
                        // -0.993.
                        float vScale = (float) -image.getHeight() / hardwareBuffer.getHeight();
                        Matrix.setIdentityM(transformMatrix, 0);
                        Matrix.scaleM(transformMatrix, 0, hScale, vScale, 1.0f);
                        // After the flip, the shift by -1 maps texture y from [0,1] to about
                        // [0.993,0], keeping it inside the buffer.
                        Matrix.translateM(transformMatrix, 0, 0.0f, -1.0f, 0.0f);
                        attachImageToExternalTexture(eglImage);
                        glRenderer.draw(playerBuffer, this.textureId);
                        // A fence placed after the draw lets trimQueue wait until the GPU is done
                        // with this image before destroying it.
                        EGLSync sync = EGL15.eglCreateSync(display, 12537, new long[]{12344}, 0);
                        if (sync == null || sync.equals(EGL15.EGL_NO_SYNC)) {
                            // A failed creation is stored as EGL_NO_SYNC, so trimQueue falls back
                            // to glFinish for this entry.
                            sync = EGL15.EGL_NO_SYNC;
                        } else {
                            // The flush submits the new fence, so a later client wait on it can
                            // complete.
                            GLES20.glFlush();
                        }
                        // The image and its EGL image now belong to the queue, and the catch block
                        // must leave them alone.
                        this.pendingImages.add(new Pair(Long.valueOf(eglImage), image));
                        queued = true;
                        this.syncQueue.add(sync);
                        // Keeps only the newest frame. The previous entry is freed once its fence
                        // signals or the wait times out.
                        trimQueue(1);
                        // Runs only after a successful draw; the early exits and throws skip it.
                        glContext.release();
                        return;
                    }
                }
            }
        } catch (Throwable th) {
            if (!queued) {
                // Only an EGL image that was actually created is destroyed, and only when a
                // display was found.
                if ((eglImage < -3 || eglImage > 0) && display != null) {
                    destroyImage(eglImage, display.getNativeHandle());
                }
                image.close();
            }
            throw th;
        }
        // Reached when the hardware buffer is null or the timestamp has no entry; the image is
        // closed without being drawn.
        image.close();
    }

    private static native void attachImageToExternalTexture(long eglImage);

    private static native long createImage(HardwareBuffer nativeBuffer, long eglDisplay);

    private static native void destroyImage(long eglImage, long eglDisplay);

    /**
     * Removes the oldest entries until at most size remain. For each, it waits up to one second
     * (the timeout is in nanoseconds) on the fence and destroys it, or calls glFinish when there
     * is no usable fence, then destroys the EGL image. The Image is closed even when the display
     * is null, though the EGL image is then left undestroyed.
     */
    public final void trimQueue(int size) {
        while (this.pendingImages.size() > size) {
            Pair pair = (Pair) this.pendingImages.remove();
            // Polled in step with pendingImages, because renderLatestFrame adds one entry to each
            // queue per drawn frame.
            EGLSync fence = (EGLSync) this.syncQueue.poll();
            EGLDisplay display = ((EglContextState) this.glContextHolder).display;
            if (display != null) {
                if (fence != null && !fence.equals(EGL15.EGL_NO_SYNC)) {
                    EGL15.eglClientWaitSync(display, fence, 1, 1000000000);
                    EGL15.eglDestroySync(display, fence);
                } else {
                    GLES20.glFinish();
                }
                destroyImage(((Long) pair.first).longValue(), display.getNativeHandle());
            }
            ((Image) pair.second).close();
        }
    }

    /**
     * When a player is set, reports the exception as a fatal "render" error to that player's
     * logger. In every case it also writes the exception to MediaLog under RENDER.
     */
    public final void reportError(Exception e) {
        if (this.player != null) {
            PlayerLogger logger = this.player.logger;
            ErrorBuilder builder = new ErrorBuilder("render");
            builder.fatal = true;
            builder.message = e.getMessage();
            builder.cause = e;
            logger.report(builder.build());
        }
        LogCategory category = LogCategory.RENDER;
        Map registry = MediaLog.registry;
        MediaLog.e(category, "%s", e);
    }

    /**
     * Gets the GL context ready before rendering. It stops the context when there is no display
     * and starts one when there is no context. On a surface request it binds the output surface
     * and creates the texture. After a new context starts, it asks the registry to apply pending
     * modes.
     */
    public final void setupGl() {
        GlRenderer glContext = this.glContextHolder;

        EglContextState state = (EglContextState) glContext;
        if (state.display == null) {
            glContext.stop();
        }
        if (state.context == null) {
            state.state = 2;
            glContext.start();
            // A freshly started context triggers applyPendingModes at the end of this method.
            this.needsRelease = true;
        }
        if (this.needsTexture) {
            this.needsTexture = false;
            glContext.setSurface(this.outputSurface);
            glContext.pause();
            // The texture is made once per renderer; later surface changes reuse it.
            if (this.textureId == 0) {
                int[] textures = new int[1];
                GLES20.glGenTextures(1, textures, 0);
                GLES20.glActiveTexture(33984);
                GLES20.glBindTexture(36197, textures[0]);
                GLES20.glTexParameterf(36197, 10241, 9729.0f);
                GLES20.glTexParameterf(36197, 10240, 9729.0f);
                GLES20.glTexParameteri(36197, 10242, 33071);
                GLES20.glTexParameteri(36197, 10243, 33071);
                // The generated name is stored only after the texture parameters are set, and it
                // becomes the texture drawn from in renderLatestFrame.
                this.textureId = textures[0];
            }
        }
        if (this.needsRelease) {
            this.needsRelease = false;
            this.glFrameFactory.applyPendingModes();
        }
    }
}
