/*
 * Renders video frames that a producer writes into a SurfaceTexture onto a separately supplied
 * output Surface, using an EGL controller and a GL texture. Callers hand over the output surface,
 * the size and the player through setSurface, setSize and setPlayer, which mostly post tasks to
 * mainHandler; renderFrame then does the GL work: it sets up the EGL context, attaches the
 * texture, consumes the newest image, picks a TextureRenderer by upscale mode and swaps buffers.
 * Several steps are switched on only when a boolean experiment flag in the client config is true,
 * and reading the config may block until the config stream delivers. The volatile fields
 * surfaceReady, teardownPending and mediaFrame, together with the teardownSequence counter, are
 * what caller threads and the handler thread share. Tearing down to a null surface is synchronous:
 * it runs inline when the caller is already on mainHandler's looper and otherwise waits on a
 * latch.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import j$.time.Duration;
import j$.time.temporal.ChronoUnit;
import j$.util.Objects;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Implements VideoOutput. The plain, non-volatile flags below are read and written by renderFrame,
 * detachTexture and resetSurface; the posted tasks and the frame listener set them from outside.
 */
final class SurfaceRenderer implements VideoOutput {
    /**
     * Wraps the same SurfaceTexture as glTexture, so frames that producers write through
     * getSurface() are what renderFrame later reads with updateTexImage.
     */
    final Surface textureSurface;
    /**
     * renderFrame draws only while both width and height are above zero.
     */
    public int height;
    /**
     * Target window surface. While it is null, renderFrame skips all EGL and GL work.
     */
    public Surface outputSurface;
    public int width;
    /**
     * Upscale mode of the last drawn frame. A change forces both the event log entry and a
     * viewport update on the next draw.
     */
    private UpscaleMode lastFrameInfo;
    /**
     * Maps SurfaceTexture timestamps to the Long that renderFrame treats as microseconds. A frame
     * whose timestamp has no entry is consumed but not drawn.
     */
    public final TimestampMap frameTimestamps;
    /**
     * Its frameAvailable field is set after attachToGLContext and cleared after
     * detachFromGLContext, so it tracks whether the texture is attached to a GL context.
     */
    final SurfaceTextureHolder glTexture;
    public final Handler mainHandler;
    public final EglController eglController;
    public final RendererRegistry frameRenderer;
    public final PlaybackContext playerContext;
    /**
     * While the 45841177 flag is on and this is set, renderFrame returns before doing any EGL
     * work.
     */
    public volatile boolean teardownPending;
    /**
     * Set when a non-null surface arrives under flag 45841177. A later null surface tears down
     * only if this is still true.
     */
    public volatile boolean surfaceReady;
    /**
     * Generation counter. Each null-surface teardown increments it, and so does each surface set
     * while flag 45841177 is on. A teardown whose captured number no longer matches the current
     * value is stale.
     */
    public final AtomicInteger teardownSequence = new AtomicInteger(0);
    /**
     * Current player. While it is null, renderFrame draws nothing, isReady is false and
     * reportError only writes to MediaLog.
     */
    public volatile VideoPlayer mediaFrame;
    /**
     * GL texture name. It stays 0 until the first attach creates one, and that same name is then
     * reused on every later reattach.
     */
    int textureId;
    /**
     * Cleared by renderFrame just before updateTexImage, so each time it is raised, at most one
     * image is consumed. If the size is still zero it stays raised, and the first frame after a
     * size arrives gets drawn.
     */
    public boolean frameAvailable;
    /**
     * Forces setViewportSize on the next drawn frame, even when the upscale mode has not changed.
     */
    public boolean sizeChanged;
    /**
     * Set when renderFrame starts a new EGL context, so frameRenderer.applyPendingModes runs once
     * after it.
     */
    public boolean needsBindNotify;
    /**
     * Set whenever the output surface is dropped. On the next renderFrame with a surface it
     * rebinds EGL to outputSurface and reattaches the texture.
     */
    public boolean needsAttach;
    /**
     * Forces the "gvs" event log entry on the next drawn frame.
     */
    public boolean metadataDirty;

    /**
     * Does no GL work. The texture is created and attached lazily by renderFrame on its first pass
     * with a surface.
     */
    public SurfaceRenderer(Handler handler, RendererRegistry rendererRegistry, EglController eglController, SurfaceTexture surfaceTexture, PlaybackContext playbackContext) {
        this.mainHandler = handler;
        this.frameRenderer = rendererRegistry;
        this.eglController = eglController;
        this.playerContext = playbackContext;
        this.frameTimestamps = new TimestampMap();
        this.glTexture = new SurfaceTextureHolder(surfaceTexture);
        this.textureSurface = new Surface(surfaceTexture);
    }


    /**
     * Used once the output surface has become invalid. The finally block clears the surface state
     * even if detachTexture throws, so later renderFrame calls see a null outputSurface and skip
     * GL work, and needsAttach makes the next surface be bound from scratch.
     */
    private void resetSurface() {
        try {
            detachTexture();
        } finally {
            outputSurface = null;
            surfaceReady = false;
            needsAttach = true;
            // Unbinds EGL from the old window last, after the texture has been detached from the
            // context.
            eglController.setSurface(null);
        }
    }

    @Override
    public final Surface getSurface() {
        // Returns the same instance on every call, so every producer writes into the single
        // SurfaceTexture.
        return this.textureSurface;
    }

    @Override
    public final FrameListener getVideoSink() {
        // Builds a new adapter on each call; every adapter refers back to this renderer.
        return new FrameListenerAdapter(this);
    }

    @Override
    public final void release() {
        FlagValues flags = this.playerContext.flags;
        if (flags.startOffset + 503 >= 0) {
            boolean enabled = Flags.state.enabled;
        }
        boolean enabled = Flags.state.enabled;
        LoadingConfigSource configHolder = flags.configSource;
        if (configHolder != null) {
            // Experiment flags come from the cached client config, or from waiting on the config stream.
            ClientConfig config;
            if (configHolder.config == null) {
                ConfigStream stream = configHolder.configFuture;
                Object fallback = ClientConfig.DEFAULT_INSTANCE;
                ResultWaiter waiter = new SingleResultWaiter();
                try {
                    SubscribeHook hook = ErrorReporter6.subscribeHook;
                    stream.subscribe(waiter);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                // awaitResult blocks the calling thread until the stream delivers. A null result
                // falls back to ClientConfig.DEFAULT_INSTANCE, so the flag lookup below never sees
                // a null config.
                Object result = waiter.awaitResult();
                config = (ClientConfig) (result != null ? result : fallback);
            } else {
                config = configHolder.config;
            }
            ExperimentMap experiments = config.experimentConfig;
            if (experiments == null) {
                experiments = ExperimentMap.defaultInstance;
            }
            // A flag counts as on only when valueCase is 1 and the boxed value is true. Any other
            // case, including a missing entry, leaves the behaviour off.
            ExperimentFlag flag = (ExperimentFlag) experiments.flagsById.get(45855812L);
            if (flag == null) {
                flag = null;
            }
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                // Clearing the player stops renderFrame's draw branch and makes isReady return
                // false straight away, with no posted task.
                this.mediaFrame = null;
            }
        }
    }

    @Override
    public final void setSurface(Surface surface) {
        FlagValues flags = this.playerContext.flags;
        if (flags.startOffset + 482 >= 0) {
            boolean enabled = Flags.state.enabled;
        }
        boolean enabled = Flags.state.enabled;
        LoadingConfigSource configHolder = flags.configSource;
        ExperimentFlag resolvedFlag = null;
        if (configHolder != null) {
            ClientConfig config;
            if (configHolder.config == null) {
                ConfigStream stream = configHolder.configFuture;
                Object fallback = ClientConfig.DEFAULT_INSTANCE;
                ResultWaiter waiter = new SingleResultWaiter();
                try {
                    SubscribeHook hook = ErrorReporter6.subscribeHook;
                    // A NullPointerException from subscribe is rethrown unchanged. Any other
                    // non-fatal Throwable is reported to ErrorReporter6 and then rethrown wrapped
                    // as the cause of a NullPointerException.
                    stream.subscribe(waiter);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object result = waiter.awaitResult();
                config = (ClientConfig) (result != null ? result : fallback);
            } else {
                config = configHolder.config;
            }
            ExperimentMap experiments = config.experimentConfig;
            if (experiments == null) {
                experiments = ExperimentMap.defaultInstance;
            }
            ExperimentFlag teardownFlag = (ExperimentFlag) experiments.flagsById.get(45841177L);
            if (teardownFlag == null) {
                teardownFlag = null;
            }
            // Only a null surface takes this branch. If surfaceReady was already false, the call
            // returns without tearing down or posting anything.
            if (teardownFlag != null && teardownFlag.valueCase == 1 && (Boolean) teardownFlag.value && surface == null) {
                if (this.surfaceReady) {
                    // Clearing surfaceReady first means a second null-surface call that arrives
                    // meanwhile falls straight through to the return.
                    this.surfaceReady = false;
                    this.teardownPending = true;
                    AtomicInteger sequence = this.teardownSequence;
                    // Taking a fresh number makes any teardown holding an older number stale.
                    int incrementAndGet = sequence.incrementAndGet();
                    // A thread without a looper cannot be mainHandler's thread, so it always goes
                    // to the posting path below.
                    if (Looper.myLooper() != null) {
                        Handler handler = this.mainHandler;
                        if (Looper.myLooper() == handler.getLooper()) {
                            try {
                                // If another setSurface call has bumped the sequence since this
                                // one took its number, the inline teardown is skipped and only the
                                // return happens.
                                if (incrementAndGet == sequence.get()) {
                                    this.teardownPending = false;
                                    this.surfaceReady = false;
                                    // With no output surface bound there is nothing to detach, so
                                    // only the flags are reset.
                                    if (this.outputSurface != null) {
                                        detachTexture();
                                        this.outputSurface = null;
                                        this.needsAttach = true;
                                        this.eglController.setSurface(null);
                                        return;
                                    }
                                }
                                return;
                            } catch (Exception e) {
                                // Failures on the inline path are routed through reportError
                                // instead of propagating to the caller.
                                reportError(e);
                                return;
                            }
                        }
                    }
                    CountDownLatch latch = new CountDownLatch(1);
                    // postAtFrontOfQueue returns false when the looper is quitting. No task will
                    // then count down the latch, so the wait is skipped and teardownPending is
                    // cleared so that renderFrame is not held back for good.
                    if (!this.mainHandler.postAtFrontOfQueue(new TeardownTask(this, incrementAndGet, latch))) {
                        this.teardownPending = false;
                        LogCategory category = LogCategory.RENDER;
                        Map handlers = MediaLog.handlers;
                        MediaLog.logWarning(category, "%s", "Render thread looper quitting; skipped teardown wait.");
                        return;
                    }
                    try {
                        FlagValues timeoutFlags = this.playerContext.flags;
                        if (timeoutFlags.startOffset + 59 >= 0) {
                            boolean timeoutEnabled = Flags.state.enabled;
                        }
                        boolean timeoutEnabled = Flags.state.enabled;
                        LoadingConfigSource timeoutHolder = timeoutFlags.configSource;
                        // Stays 0 unless flag 45841178 holds a long (valueCase 2). With 0, await
                        // does not wait: it returns false unless TeardownTask has already counted
                        // down, and the TimeoutException below is then reported.
                        long timeoutMillis = 0L;
                        if (timeoutHolder != null) {
                            ClientConfig timeoutConfig;
                            if (timeoutHolder.config == null) {
                                ConfigStream stream = timeoutHolder.configFuture;
                                Object fallback = ClientConfig.DEFAULT_INSTANCE;
                                ResultWaiter waiter = new SingleResultWaiter();
                                try {
                                    SubscribeHook hook = ErrorReporter6.subscribeHook;
                                    stream.subscribe(waiter);
                                } catch (NullPointerException e) {
                                    throw e;
                                } catch (Throwable e) {
                                    Exceptions.throwIfFatal(e);
                                    ErrorReporter6.onError(e);
                                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    npe.initCause(e);
                                    throw npe;
                                }
                                Object result = waiter.awaitResult();
                                timeoutConfig = (ClientConfig) (result != null ? result : fallback);
                            } else {
                                timeoutConfig = timeoutHolder.config;
                            }
                            ExperimentMap timeoutExperiments = timeoutConfig.experimentConfig;
                            if (timeoutExperiments == null) {
                                timeoutExperiments = ExperimentMap.defaultInstance;
                            }
                            ExperimentFlag storedTimeout = (ExperimentFlag) timeoutExperiments.flagsById.get(45841178L);
                            if (storedTimeout != null) {
                                resolvedFlag = storedTimeout;
                            }
                            if (resolvedFlag != null && resolvedFlag.valueCase == 2) {
                                timeoutMillis = (Long) resolvedFlag.value;
                            }
                        }
                        // A timeout only reports the error. The posted TeardownTask still runs
                        // later, and the caller carries on without an exception.
                        if (!latch.await(timeoutMillis, TimeUnit.MILLISECONDS)) {
                            reportError(new TimeoutException("Timed out waiting for surface teardown."));
                            return;
                        }
                        return;
                    } catch (InterruptedException e2) {
                        // Restores the interrupt status that await cleared, so code further up the
                        // caller's stack can still see it.
                        Thread.currentThread().interrupt();
                        reportError(e2);
                        return;
                    }
                }
                return;
            }
        }
        // General path, taken for any non-null surface, and for a null surface when flag 45841177
        // is off or there is no config source.
        FlagValues surfaceFlags = this.playerContext.flags;
        int counter = surfaceFlags.startOffset;
        int teardownGate = counter + 482;
        if (teardownGate >= 0) {
            boolean stateEnabled = Flags.state.enabled;
        }
        FlagLoadState state = Flags.state;
        boolean stateEnabled = state.enabled;
        LoadingConfigSource holder = surfaceFlags.configSource;
        int teardownId;
        if (holder != null) {
            ClientConfig config;
            if (holder.config == null) {
                ConfigStream stream = holder.configFuture;
                Object fallback = ClientConfig.DEFAULT_INSTANCE;
                ResultWaiter waiter = new SingleResultWaiter();
                try {
                    SubscribeHook hook = ErrorReporter6.subscribeHook;
                    stream.subscribe(waiter);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object result = waiter.awaitResult();
                config = (ClientConfig) (result != null ? result : fallback);
            } else {
                config = holder.config;
            }
            ExperimentMap experiments = config.experimentConfig;
            if (experiments == null) {
                experiments = ExperimentMap.defaultInstance;
            }
            ExperimentFlag flag = (ExperimentFlag) experiments.flagsById.get(45841177L);
            if (flag == null) {
                flag = null;
            }
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                // Under flag 45841177, each surface change gets a fresh sequence number that
                // travels with the task. Without the flag the task carries 0.
                teardownId = this.teardownSequence.incrementAndGet();
            } else {
                teardownId = 0;
            }
        } else {
            teardownId = 0;
        }
        if (teardownGate >= 0) {
            boolean readyEnabled = state.enabled;
        }
        boolean readyEnabled = state.enabled;
        if (holder != null) {
            ClientConfig config;
            if (holder.config == null) {
                ConfigStream stream = holder.configFuture;
                Object fallback = ClientConfig.DEFAULT_INSTANCE;
                ResultWaiter waiter = new SingleResultWaiter();
                try {
                    SubscribeHook hook = ErrorReporter6.subscribeHook;
                    stream.subscribe(waiter);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object result = waiter.awaitResult();
                config = (ClientConfig) (result != null ? result : fallback);
            } else {
                config = holder.config;
            }
            ExperimentMap experiments = config.experimentConfig;
            if (experiments == null) {
                experiments = ExperimentMap.defaultInstance;
            }
            ExperimentFlag flag = (ExperimentFlag) experiments.flagsById.get(45841177L);
            if (flag == null) {
                flag = null;
            }
            // Marks readiness on the caller's thread before the task runs, so a null surface that
            // follows at once still finds something to tear down. Clearing teardownPending lets
            // renderFrame draw again.
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value && surface != null) {
                this.surfaceReady = true;
                this.teardownPending = false;
            }
        }
        SurfaceUpdateTask surfaceUpdateTask = new SurfaceUpdateTask(this, teardownId, surface);
        counter += 346;
        if (counter >= 0) {
            boolean frontEnabled = state.enabled;
        }
        boolean frontEnabled = state.enabled;
        if (holder != null) {
            ClientConfig config;
            if (holder.config == null) {
                ConfigStream stream = holder.configFuture;
                Object fallback = ClientConfig.DEFAULT_INSTANCE;
                ResultWaiter waiter = new SingleResultWaiter();
                try {
                    SubscribeHook hook = ErrorReporter6.subscribeHook;
                    stream.subscribe(waiter);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object result = waiter.awaitResult();
                config = (ClientConfig) (result != null ? result : fallback);
            } else {
                config = holder.config;
            }
            ExperimentMap experiments = config.experimentConfig;
            if (experiments == null) {
                experiments = ExperimentMap.defaultInstance;
            }
            ExperimentFlag flag = (ExperimentFlag) experiments.flagsById.get(45758322L);
            if (flag != null) {
                resolvedFlag = flag;
            }
            if (resolvedFlag != null && resolvedFlag.valueCase == 1 && (Boolean) resolvedFlag.value) {
                // Jumping the queue lets the surface change run before work that is already queued
                // on mainHandler.
                this.mainHandler.postAtFrontOfQueue(surfaceUpdateTask);
                return;
            }
        }
        // Default ordering: the change runs after everything already queued.
        this.mainHandler.post(surfaceUpdateTask);
    }

    @Override
    public final void setPlayer(VideoPlayer videoPlayer) {
        FlagValues flags = this.playerContext.flags;
        if (flags.startOffset + 503 >= 0) {
            boolean enabled = Flags.state.enabled;
        }
        boolean enabled = Flags.state.enabled;
        LoadingConfigSource configHolder = flags.configSource;
        if (configHolder != null) {
            ClientConfig config;
            if (configHolder.config == null) {
                ConfigStream stream = configHolder.configFuture;
                Object fallback = ClientConfig.DEFAULT_INSTANCE;
                ResultWaiter waiter = new SingleResultWaiter();
                try {
                    SubscribeHook hook = ErrorReporter6.subscribeHook;
                    stream.subscribe(waiter);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object result = waiter.awaitResult();
                config = (ClientConfig) (result != null ? result : fallback);
            } else {
                config = configHolder.config;
            }
            ExperimentMap experiments = config.experimentConfig;
            if (experiments == null) {
                experiments = ExperimentMap.defaultInstance;
            }
            ExperimentFlag flag = (ExperimentFlag) experiments.flagsById.get(45855812L);
            if (flag == null) {
                flag = null;
            }
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                // Objects.equals treats two nulls as equal, so clearing an already empty player
                // also posts nothing.
                if (Objects.equals(this.mediaFrame, videoPlayer)) {
                    return;
                }
                this.mediaFrame = videoPlayer;
            }
        }
        this.mainHandler.post(new PlayerSwitchTask(this, videoPlayer));
    }

    @Override
    public final void setSize(int i, int i2) {
        SurfaceSizeUpdateTask sizeUpdateTask = new SurfaceSizeUpdateTask(this, i, i2);
        this.mainHandler.post(sizeUpdateTask);
    }

    @Override
    public final boolean isReady() {
        // Reads the volatile player once, so the null check and the config lookup use the same
        // player even if another thread changes mediaFrame in between.
        VideoPlayer videoPlayer = this.mediaFrame;
        return videoPlayer != null && this.frameRenderer.isProcessingNeeded(videoPlayer.playerConfig);
    }

    /**
     * Detaches the SurfaceTexture from the GL context if it is attached, and does nothing on a
     * second call. Under flag 45855812 it first calls eglController.pause(), but only while
     * display, context and config all exist.
     */
    public final void detachTexture() {
        FlagValues flags = this.playerContext.flags;
        if (flags.startOffset + 503 >= 0) {
            boolean enabled = Flags.state.enabled;
        }
        boolean enabled = Flags.state.enabled;
        LoadingConfigSource configHolder = flags.configSource;
        if (configHolder != null) {
            ClientConfig config;
            if (configHolder.config == null) {
                ConfigStream stream = configHolder.configFuture;
                Object fallback = ClientConfig.DEFAULT_INSTANCE;
                ResultWaiter waiter = new SingleResultWaiter();
                try {
                    SubscribeHook hook = ErrorReporter6.subscribeHook;
                    stream.subscribe(waiter);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object result = waiter.awaitResult();
                config = (ClientConfig) (result != null ? result : fallback);
            } else {
                config = configHolder.config;
            }
            ExperimentMap experiments = config.experimentConfig;
            if (experiments == null) {
                experiments = ExperimentMap.defaultInstance;
            }
            ExperimentFlag flag = (ExperimentFlag) experiments.flagsById.get(45855812L);
            if (flag == null) {
                flag = null;
            }
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value && this.glTexture.frameAvailable) {
                EglController eglController = this.eglController;
                // eglController must be a DefaultEglController here; otherwise this cast throws
                // ClassCastException.
                DefaultEglController eglContextState = (DefaultEglController) eglController;
                if (eglContextState.display != null && eglContextState.context != null && eglContextState.config != null) {
                    eglController.pause();
                }
            }
        }
        SurfaceTextureHolder surfaceTextureHolder = this.glTexture;
        if (surfaceTextureHolder.frameAvailable) {
            // attachToGLContext in renderFrame runs only after the holder's flag is false, so this
            // detach must happen before any reattach.
            surfaceTextureHolder.surfaceTexture.detachFromGLContext();
            surfaceTextureHolder.frameAvailable = false;
        }
    }

    /**
     * Runs one frame step. It checks surface validity and pending teardown, makes sure the EGL
     * display and context exist, rebinds the surface and texture when needsAttach is set, and
     * then, if a frame is pending, consumes it, draws it and swaps buffers. Under their flags,
     * checks placed after the draw can drop the swap if the surface went away or a teardown
     * started while the frame was being drawn.
     */
    public final void renderFrame() {
        FlagValues flags = this.playerContext.flags;
        int counter = flags.startOffset;
        int validityGate = counter + 503;
        if (validityGate >= 0) {
            boolean enabled = Flags.state.enabled;
        }
        FlagLoadState state = Flags.state;
        boolean enabled = state.enabled;
        LoadingConfigSource configHolder = flags.configSource;
        if (configHolder != null) {
            ClientConfig config;
            if (configHolder.config == null) {
                ConfigStream stream = configHolder.configFuture;
                Object fallback = ClientConfig.DEFAULT_INSTANCE;
                ResultWaiter waiter = new SingleResultWaiter();
                try {
                    SubscribeHook hook = ErrorReporter6.subscribeHook;
                    stream.subscribe(waiter);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object result = waiter.awaitResult();
                config = (ClientConfig) (result != null ? result : fallback);
            } else {
                config = configHolder.config;
            }
            ExperimentMap experiments = config.experimentConfig;
            if (experiments == null) {
                experiments = ExperimentMap.defaultInstance;
            }
            ExperimentFlag flag = (ExperimentFlag) experiments.flagsById.get(45855812L);
            if (flag == null) {
                flag = null;
            }
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                Surface surface = this.outputSurface;
                // Under flag 45855812, a surface that is no longer valid is dropped entirely, so
                // drawing resumes only after a new surface goes through needsAttach.
                if (surface != null && !surface.isValid()) {
                    resetSurface();
                    return;
                }
            }
        }
        int teardownGate = counter + 482;
        if (teardownGate >= 0) {
            boolean teardownEnabled = state.enabled;
        }
        boolean teardownEnabled = state.enabled;
        if (configHolder != null) {
            ClientConfig config;
            if (configHolder.config == null) {
                ConfigStream stream = configHolder.configFuture;
                Object fallback = ClientConfig.DEFAULT_INSTANCE;
                ResultWaiter waiter = new SingleResultWaiter();
                try {
                    SubscribeHook hook = ErrorReporter6.subscribeHook;
                    stream.subscribe(waiter);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object result = waiter.awaitResult();
                config = (ClientConfig) (result != null ? result : fallback);
            } else {
                config = configHolder.config;
            }
            ExperimentMap experiments = config.experimentConfig;
            if (experiments == null) {
                experiments = ExperimentMap.defaultInstance;
            }
            ExperimentFlag flag = (ExperimentFlag) experiments.flagsById.get(45841177L);
            if (flag == null) {
                flag = null;
            }
            // A teardown is in progress: the whole frame step is skipped, including EGL setup.
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value && this.teardownPending) {
                return;
            }
        }
        if (this.outputSurface != null) {
            counter += 346;
            if (counter >= 0) {
                boolean frontEnabled = state.enabled;
            }
            boolean frontEnabled = state.enabled;
            if (configHolder != null) {
                ClientConfig config;
                if (configHolder.config == null) {
                    ConfigStream stream = configHolder.configFuture;
                    Object fallback = ClientConfig.DEFAULT_INSTANCE;
                    ResultWaiter waiter = new SingleResultWaiter();
                    try {
                        SubscribeHook hook = ErrorReporter6.subscribeHook;
                        stream.subscribe(waiter);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object result = waiter.awaitResult();
                    config = (ClientConfig) (result != null ? result : fallback);
                } else {
                    config = configHolder.config;
                }
                ExperimentMap experiments = config.experimentConfig;
                if (experiments == null) {
                    experiments = ExperimentMap.defaultInstance;
                }
                ExperimentFlag flag = (ExperimentFlag) experiments.flagsById.get(45758322L);
                if (flag == null) {
                    flag = null;
                }
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    Surface surface = this.outputSurface;
                    // Under flag 45758322, an invalid surface only skips this frame; unlike the
                    // check above, it is not reset.
                    if (surface != null && !surface.isValid()) {
                        return;
                    }
                }
            }
            EglController eglController = this.eglController;
            DefaultEglController eglContextState = (DefaultEglController) eglController;
            // The display and the context are checked separately, so a missing display leads to
            // stop() and a missing context then leads to start() within the same pass.
            if (eglContextState.display == null) {
                eglController.stop();
            }
            if (eglContextState.context == null) {
                eglContextState.state = 2;
                eglController.start();
                // A new context has no renderer state yet, so the pending modes are applied
                // further down in this same pass.
                this.needsBindNotify = true;
            }
            // Rebinding order matters: the texture is detached from the old context, EGL is bound
            // to the new window, and only then is a texture created or attached.
            if (this.needsAttach) {
                this.needsAttach = false;
                detachTexture();
                eglController.setSurface(this.outputSurface);
                eglController.pause();
                int i2 = this.textureId;
                // A texture is created only once, while textureId is still 0. One texture name is
                // generated, made active, bound and given its parameters before being kept for
                // later attaches.
                if (i2 == 0) {
                    int[] iArr = new int[1];
                    GLES20.glGenTextures(1, iArr, 0);
                    GLES20.glActiveTexture(33984);
                    GLES20.glBindTexture(36197, iArr[0]);
                    GLES20.glTexParameterf(36197, 10241, 9729.0f);
                    GLES20.glTexParameterf(36197, 10240, 9729.0f);
                    GLES20.glTexParameteri(36197, 10242, 33071);
                    GLES20.glTexParameteri(36197, 10243, 33071);
                    i2 = iArr[0];
                    this.textureId = i2;
                }
                SurfaceTextureHolder surfaceTextureHolder = this.glTexture;
                // Attaching only while the holder's flag is false avoids attaching an already
                // attached SurfaceTexture a second time.
                if (!surfaceTextureHolder.frameAvailable) {
                    surfaceTextureHolder.surfaceTexture.attachToGLContext(i2);
                    surfaceTextureHolder.frameAvailable = true;
                }
            } else {
                if (validityGate >= 0) {
                    boolean pauseEnabled = state.enabled;
                }
                boolean pauseEnabled = state.enabled;
                if (configHolder != null) {
                    ClientConfig config;
                    if (configHolder.config == null) {
                        ConfigStream stream = configHolder.configFuture;
                        Object fallback = ClientConfig.DEFAULT_INSTANCE;
                        ResultWaiter waiter = new SingleResultWaiter();
                        try {
                            SubscribeHook hook = ErrorReporter6.subscribeHook;
                            stream.subscribe(waiter);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            ErrorReporter6.onError(e);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        Object result = waiter.awaitResult();
                        config = (ClientConfig) (result != null ? result : fallback);
                    } else {
                        config = configHolder.config;
                    }
                    ExperimentMap experiments = config.experimentConfig;
                    if (experiments == null) {
                        experiments = ExperimentMap.defaultInstance;
                    }
                    ExperimentFlag flag = (ExperimentFlag) experiments.flagsById.get(45855812L);
                    if (flag == null) {
                        flag = null;
                    }
                    if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                        // Under flag 45855812, pause() is also called on every frame that needs no
                        // rebinding.
                        eglController.pause();
                    }
                }
            }
            if (this.needsBindNotify) {
                this.needsBindNotify = false;
                // Runs at most once per new context, because the flag is cleared before the call.
                this.frameRenderer.applyPendingModes();
            }
            if (teardownGate >= 0) {
                boolean pendingEnabled = state.enabled;
            }
            boolean pendingEnabled = state.enabled;
            if (configHolder != null) {
                ClientConfig config;
                if (configHolder.config == null) {
                    ConfigStream stream = configHolder.configFuture;
                    Object fallback = ClientConfig.DEFAULT_INSTANCE;
                    ResultWaiter waiter = new SingleResultWaiter();
                    try {
                        SubscribeHook hook = ErrorReporter6.subscribeHook;
                        stream.subscribe(waiter);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object result = waiter.awaitResult();
                    config = (ClientConfig) (result != null ? result : fallback);
                } else {
                    config = configHolder.config;
                }
                ExperimentMap experiments = config.experimentConfig;
                if (experiments == null) {
                    experiments = ExperimentMap.defaultInstance;
                }
                ExperimentFlag flag = (ExperimentFlag) experiments.flagsById.get(45841177L);
                if (flag == null) {
                    flag = null;
                }
                // Checked again after EGL setup, because a teardown may have started since the
                // first check.
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value && this.teardownPending) {
                    return;
                }
            }
            // All four conditions must hold. If the size is still zero, frameAvailable stays set
            // and the frame is drawn once a size arrives.
            if (this.frameAvailable && this.width > 0 && this.height > 0 && this.mediaFrame != null) {
                VideoPlayer videoPlayer = this.mediaFrame;
                this.frameAvailable = false;
                SurfaceTexture surfaceTexture = this.glTexture.surfaceTexture;
                surfaceTexture.updateTexImage();
                // getTimestamp is the SurfaceTexture frame time. When the map has no entry, the
                // image has already been consumed but nothing is drawn and buffers are not
                // swapped.
                Long timestamp = (Long) this.frameTimestamps.lookup(surfaceTexture.getTimestamp());
                if (timestamp != null) {
                    FrameInfo frameInfo = videoPlayer.frameInfoTracker.infoAt(timestamp);
                    UpscaleMode upscaleMode = frameInfo.getMode();
                    TextureRenderer textureRenderer = this.frameRenderer.rendererFor(upscaleMode);
                    // Logs when forced by metadataDirty or when the mode differs from the last
                    // drawn one. The player is read again, and if it has been cleared the entry is
                    // skipped while metadataDirty stays cleared.
                    if (this.metadataDirty || lastFrameInfo != upscaleMode) {
                        this.metadataDirty = false;
                        long timestampMicros = timestamp;
                        VideoPlayer currentPlayer = this.mediaFrame;
                        if (currentPlayer != null) {
                            EventLog eventLog = currentPlayer.drmSession;
                            Locale locale = Locale.US;
                            Duration defaultDuration = TimeConstants.defaultDuration;
                            // Worked case: a mapped timestamp of 2,500,000 microseconds gives a
                            // Duration of 2,500 ms, which TimeFormatter renders before it is
                            // joined with upscaleMode.index in the "m.%s;s.%d" pattern.
                            eventLog.logEvent("gvs",
                                    String.format(locale, "m.%s;s.%d",
                                    TimeFormatter.format(Duration.of(timestampMicros, ChronoUnit.MICROS).toMillis()),
                                    Integer.valueOf(upscaleMode.index)));
                        }
                    }
                    // lastFrameInfo is updated only here, after the logging check above has
                    // compared against the old mode, so a single mode change triggers both the log
                    // entry and the viewport update.
                    if (this.sizeChanged || lastFrameInfo != upscaleMode) {
                        this.sizeChanged = false;
                        lastFrameInfo = upscaleMode;
                        textureRenderer.setViewportSize(this.width, this.height);
                    }
                    // The SurfaceTexture's transform for the consumed image is written into the
                    // renderer's own matrix before the draw uses it.
                    surfaceTexture.getTransformMatrix(textureRenderer.transformMatrix());
                    textureRenderer.draw(frameInfo, this.textureId);
                    if (teardownGate >= 0) {
                        boolean drawnPendingEnabled = state.enabled;
                    }
                    boolean drawnPendingEnabled = state.enabled;
                    if (configHolder != null) {
                        ClientConfig config;
                        if (configHolder.config == null) {
                            ConfigStream stream = configHolder.configFuture;
                            Object fallback = ClientConfig.DEFAULT_INSTANCE;
                            ResultWaiter waiter = new SingleResultWaiter();
                            try {
                                SubscribeHook hook = ErrorReporter6.subscribeHook;
                                stream.subscribe(waiter);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                Exceptions.throwIfFatal(e);
                                ErrorReporter6.onError(e);
                                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                npe.initCause(e);
                                throw npe;
                            }
                            Object result = waiter.awaitResult();
                            config = (ClientConfig) (result != null ? result : fallback);
                        } else {
                            config = configHolder.config;
                        }
                        ExperimentMap experiments = config.experimentConfig;
                        if (experiments == null) {
                            experiments = ExperimentMap.defaultInstance;
                        }
                        ExperimentFlag flag = (ExperimentFlag) experiments.flagsById.get(45841177L);
                        if (flag == null) {
                            flag = null;
                        }
                        // If a teardown began or the surface was dropped during the draw, the swap
                        // is skipped.
                        if (flag != null && flag.valueCase == 1 && (Boolean) flag.value && (this.teardownPending || this.outputSurface == null)) {
                            return;
                        }
                    }
                    if (validityGate >= 0) {
                        boolean drawnValidityEnabled = state.enabled;
                    }
                    boolean drawnValidityEnabled = state.enabled;
                    if (configHolder != null) {
                        ClientConfig config;
                        if (configHolder.config == null) {
                            ConfigStream stream = configHolder.configFuture;
                            Object fallback = ClientConfig.DEFAULT_INSTANCE;
                            ResultWaiter waiter = new SingleResultWaiter();
                            try {
                                SubscribeHook hook = ErrorReporter6.subscribeHook;
                                stream.subscribe(waiter);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                Exceptions.throwIfFatal(e);
                                ErrorReporter6.onError(e);
                                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                npe.initCause(e);
                                throw npe;
                            }
                            Object result = waiter.awaitResult();
                            config = (ClientConfig) (result != null ? result : fallback);
                        } else {
                            config = configHolder.config;
                        }
                        ExperimentMap experiments = config.experimentConfig;
                        if (experiments == null) {
                            experiments = ExperimentMap.defaultInstance;
                        }
                        ExperimentFlag flag = (ExperimentFlag) experiments.flagsById.get(45855812L);
                        if (flag == null) {
                            flag = null;
                        }
                        if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                            Surface surface = this.outputSurface;
                            // Under flag 45855812, a surface that became invalid during the draw
                            // is reset and the swap is skipped. An already null surface only skips
                            // the swap.
                            if (surface == null || !surface.isValid()) {
                                if (this.outputSurface != null) {
                                    resetSurface();
                                }
                                return;
                            }
                        }
                    }
                    if (counter >= 0) {
                        boolean drawnFrontEnabled = state.enabled;
                    }
                    boolean drawnFrontEnabled = state.enabled;
                    if (configHolder != null) {
                        ClientConfig config;
                        if (configHolder.config == null) {
                            ConfigStream stream = configHolder.configFuture;
                            Object fallback = ClientConfig.DEFAULT_INSTANCE;
                            ResultWaiter waiter = new SingleResultWaiter();
                            try {
                                SubscribeHook hook = ErrorReporter6.subscribeHook;
                                stream.subscribe(waiter);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                Exceptions.throwIfFatal(e);
                                ErrorReporter6.onError(e);
                                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                npe.initCause(e);
                                throw npe;
                            }
                            Object result = waiter.awaitResult();
                            config = (ClientConfig) (result != null ? result : fallback);
                        } else {
                            config = configHolder.config;
                        }
                        ExperimentMap experiments = config.experimentConfig;
                        if (experiments == null) {
                            experiments = ExperimentMap.defaultInstance;
                        }
                        ExperimentFlag flag = (ExperimentFlag) experiments.flagsById.get(45758322L);
                        if (flag == null) {
                            flag = null;
                        }
                        if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                            Surface surface = this.outputSurface;
                            // Under flag 45758322, the swap is skipped without resetting the
                            // surface.
                            if (surface == null || !surface.isValid()) {
                                return;
                            }
                        }
                    }
                    // Presents the drawn frame on outputSurface. This is reached only after every
                    // enabled check passed, so it never runs in a pass that drew nothing.
                    eglController.swapBuffers();
                }
            }
        }
    }

    /**
     * Every error is written to MediaLog under RENDER. It also goes to the current player's event
     * log as a fatal "render" error when a player is set; the volatile field is read once so that
     * both uses refer to the same player.
     */
    public final void reportError(Exception exc) {
        VideoPlayer videoPlayer = this.mediaFrame;
        if (videoPlayer != null) {
            EventLog eventLog = videoPlayer.drmSession;
            ErrorBuilder errorBuilder = new ErrorBuilder("render");
            errorBuilder.fatal = true;
            // getMessage may be null, for example for an exception built without a message; the
            // cause is attached in either case.
            errorBuilder.message = exc.getMessage();
            errorBuilder.cause = exc;
            eventLog.logError(errorBuilder.build());
        }
        LogCategory category = LogCategory.RENDER;
        Map handlers = MediaLog.handlers;
        MediaLog.logError(category, "%s", exc);
    }
}
