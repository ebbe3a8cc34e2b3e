/*
 * Hosts a GL-rendered video scene and keeps its render state in step with playback events.
 * createView picks a surface- or texture-backed GlView, sets the EGL color depth from the HDR
 * state, replaces any previous GlRenderer with a new one and attaches it. The event-bus handlers
 * update volatile fields (stereo mode, liveness, size threshold, zoom, rotation, paused), and
 * buildState turns them into a SceneState that is queued on the renderer by adding a StateListener
 * to glRenderer.listeners. The handler field is assigned only in createView, so refreshView, which
 * sends on it without a null check, must not run before createView.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.common.base.Preconditions;

import j$.util.Objects;

import javax.inject.Provider;

public final class GlScene implements SceneHost, SceneMarker, Bindable {
    private final Context appContext;
    private final Handler mainHandler;
    private final Provider sceneProvider;
    public final RotationComponent component;
    private final AppComponents config;
    public final ShaderResources textureBuffer;
    public final ProjectionConfig projectionConfig;

    // Rendering components
    public GlView sceneView;
    public GlRenderer glRenderer;
    public SceneProjection projection;
    public SceneGeometry geometry;
    public TextureLoader textureLoader;
    public SphereSceneManager shaderProgram;
    public TransferFunction gamma = TransferFunction.GAMMA22;
    public StereoMode stereoMode = StereoMode.NOOP;
    public int sampleCount = 1;

    // Event and state management
    public Handler handler;

    /**
     * When true, createView enables rendering and calls refreshView right after attaching a new
     * renderer.
     */
    public boolean ready;
    public volatile boolean active;
    /**
     * Read by buildState: the smaller of the two dimensions is compared against sizeThreshold.
     */
    public volatile int videoWidth, videoHeight;
    public boolean isLive;

    /**
     * These fields are written by the event handlers and read by buildState, which may run on
     * another thread, hence volatile.
     */
    private volatile boolean paused;
    private volatile int sizeThreshold;
    private volatile boolean projectionSupported;
    private volatile boolean modeEnabled;
    private volatile float zoomLevel, rotation;

    /**
     * The event bus is only checked for null and is not stored; mainHandler is stored without a
     * check and later receives GL error runnables.
     */
    public GlScene(Context context,
                   EventBus eventBus,
                   Handler mainHandler,
                   Provider sceneProvider,
                   RotationComponent component,
                   AppComponents config) {
        appContext = context;
        Preconditions.checkNotNull(eventBus);
        this.mainHandler = mainHandler;
        this.sceneProvider = (Provider) Preconditions.checkNotNull(sceneProvider);
        this.component = (RotationComponent) Preconditions.checkNotNull(component);
        this.config = (AppComponents) Preconditions.checkNotNull(config);

        textureBuffer = new ShaderResources(context);
        projectionConfig = new ProjectionConfig(context);
    }

    /**
     * Encodes which of renderer and projection exist: both null gives 1, projection only gives 2,
     * renderer only gives 3, both present gives 4.
     */
    public static int getStateCode(GlRenderer renderer, SceneProjection projection) {
        if (renderer == null) {
            return projection != null ? 2 : 1;
        }
        return projection == null ? 3 : 4;
    }

    /**
     * Builds and returns a new view each call, replacing sceneView and glRenderer; any old
     * renderer's scene root is reset and detached before its replacement is created.
     */
    public final View createView(Context context, Handler mainHandler, boolean enableHdr) {
        GlView view;

        // For this one package name the surface-backed view is always used and the flag lookup is
        // skipped.
        if (Objects.equals(appContext.getPackageName(), "com.google.android.apps.youtube.unplugged")) {
            view = new SurfaceGlView(context);
        } else {
            FlagSource flagSource = config.flagSource;
            FlagStore store = flagSource.store;
            boolean forceSurfaceView = false;
            // With no flag store, forceSurfaceView stays false and the texture-backed view is
            // chosen.
            if (store != null) {
                FlagConfigBundle configBundle;
                if (store.cachedBundle == null) {
                    // Blocks until the stream delivers its first bundle, falling back to the default one.
                    StreamSource bundleStream = store.bundleStream;
                    Object defaultBundle = FlagConfigBundle.defaultInstance;
                    BlockingSubscriber subscriber = new FirstValueSubscriber();
                    // NullPointerException passes through unchanged; fatal throwables are rethrown
                    // by throwIfFatal; any other error is reported and rethrown wrapped as the
                    // cause of a NullPointerException.
                    try {
                        bundleStream.subscribeInternal(subscriber);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    // A null first value falls back to the default bundle, so configBundle is
                    // never null here.
                    Object value = subscriber.blockingGet();
                    configBundle = (FlagConfigBundle) (value != null ? value : defaultBundle);
                } else {
                    configBundle = store.cachedBundle;
                }
                ExperimentConfig experimentConfig =
                        (configBundle.experimentConfig != null)
                                ? configBundle.experimentConfig
                                : ExperimentConfig.DEFAULT_INSTANCE;
                // Experiment flag that selects the SurfaceView-backed GL view.
                ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(45379969L);
                // The flag's value is read as a Boolean only when its valueCase is 1; a missing
                // flag or any other case leaves the texture view in use.
                forceSurfaceView =
                        (experimentFlag != null
                                && experimentFlag.valueCase == 1
                                && (Boolean) experimentFlag.value);
            }

            view = forceSurfaceView ? new SurfaceGlView(context) : new TextureGlView(context);
        }

        sceneView = view;
        // The view is prepared and started before the EGL and projection configuration below is
        // applied to it.
        sceneView.prepare();
        sceneView.start();

        // A failure to apply HDR is reported through notifyGlError but does not stop view
        // creation.
        try {
            projectionConfig.setHdr(enableHdr);
        } catch (GlException e) {
            notifyGlError(e);
        }

        // When projectionConfig reports HDR inactive, BT709 is assumed, so wide gamut needs both
        // the request and active BT2020 primaries.
        boolean wideGamut = enableHdr
                && (projectionConfig.hdrActive ? projectionConfig.colorPrimaries : ColorPrimaries.BT709)
                == ColorPrimaries.BT2020;
        // Wide gamut gives 10 bits per color channel with 2 alpha bits (10/10/10/2); otherwise
        // 8/8/8/8.
        int bitDepth = wideGamut ? 10 : 8;
        int alpha = wideGamut ? 2 : 8;
        sceneView.setEglConfig(bitDepth, bitDepth, bitDepth, alpha);
        sceneView.setProjectionConfig(projectionConfig);

        if (glRenderer != null) {
            SceneGroup oldScene = glRenderer.sceneRoot;
            if (oldScene != null) {
                oldScene.reset();
                glRenderer.sceneRoot = null;
            }
        }

        // Assumes sceneProvider is a ContextProvider whose box is a ContextBox; any other provider
        // type fails here with a ClassCastException.
        Context renderContext = ((ContextBox) ((ContextProvider) sceneProvider).box).wrapper.context;
        glRenderer = new GlRenderer(renderContext);

        // Listeners are wired only if the new renderer is not already released.
        if (!glRenderer.released) {
            glRenderer.viewListener = this;
            glRenderer.renderListener = this;
        }

        this.handler = mainHandler;

        // Attach failures are converted to a GlException carrying only the message and reported;
        // the view is still returned.
        try {
            sceneView.attachRenderer(glRenderer);
        } catch (Exception e) {
            notifyGlError(new GlException(e.getMessage()));
        }

        if (ready && glRenderer != null && sceneView != null) {
            sceneView.enableRendering();
            refreshView();
        }

        return sceneView.getView();
    }

    /**
     * Example: projection supported, a 1920x1080 video, threshold 1080 and zoom 0.5 gives min 1080
     * <= 1080, so ENABLED, or PAUSED if paused; a threshold of 720 or a zoom of 0 gives DISABLED.
     */
    final SceneState buildState() {
        ScenePlayState playState = ScenePlayState.DISABLED;

        if (projectionSupported && Math.min(videoWidth, videoHeight) <= sizeThreshold
                && zoomLevel > 0.0F) {
            playState = paused ? ScenePlayState.PAUSED : ScenePlayState.ENABLED;
        }

        return new SceneState(playState, zoomLevel, rotation);
    }

    @Override
    public final Disposable[] bind(BindTarget bindTarget) {
        throw null;
    }

    /**
     * Pauses the view and makes it non-clickable, then queues a ClickableResetListener followed by
     * a StateListener holding a freshly built state, and sends message 2 to the handler.
     */
    public final void refreshView() {
        if (glRenderer == null || sceneView == null) return;

        if (glRenderer != null && sceneView != null) {
            sceneView.pause();
            sceneView.getView().setClickable(false);
        }

        ClickableResetListener resetListener = new ClickableResetListener(this);
        if (glRenderer != null) glRenderer.listeners.add(resetListener);

        SceneState state = buildState();
        StateListener stateListener = new StateListener(this, state);
        if (glRenderer != null) glRenderer.listeners.add(stateListener);

        handler.obtainMessage(2, 0, 0).sendToTarget();
    }

    /**
     * The request is dropped unless renderer, view and projection are all present.
     */
    public final void setStereoMode(StereoMode mode, boolean isStereo) {
        if (glRenderer != null && sceneView != null && projection != null) {
            StereoListener listener = new StereoListener(this, mode, isStereo);
            glRenderer.listeners.add(listener);
        }
    }

    /**
     * Logs the message followed by one stack frame per line, then posts a GlErrorRunnable so the
     * error is handled on mainHandler's thread.
     */
    public final void notifyGlError(GlException e) {
        StringBuilder stackTrace = new StringBuilder();
        stackTrace.append(e.getMessage()).append('\n');
        for (StackTraceElement elem : e.getStackTrace()) {
            stackTrace.append(elem).append('\n');
        }

        ((basz) ((basz) PrimesLoggerHolder.singletonLogger
                .d()).withSource("com/google/android/libraries/youtube/player/features/gl/GlScene", "notifyGlError", 1052, "GlScene.java"))
                .log("%s", stackTrace);

        mainHandler.post(new GlErrorRunnable(this, e));
    }

    /**
     * The trace section is labelled with the event's video CPN (or null) and is closed by
     * try-with-resources even when handling throws.
     */
    @Subscribe
    void handleVideoStageEvent(VideoStageChangedEvent event) {
        TraceCloseable trace = TraceSections.startNamedSection(
                WatchTraceEvent.EVENT_BUS_HANDLE_VIDEO_STAGE_EVENT,
                TraceArgs.withLabel(
                        new TraceTag("GS"),
                        (event != null) ? event.videoCpn : null));

        try (trace) {
            handleVideoStageEventInternal(event);
        }
    }

    private void handleVideoStageEventInternal(VideoStageChangedEvent e) {
        // Kept so a change of stereo mode can be detected and announced after the update.
        StereoMode previousMode = stereoMode;
        VideoStage stage = e.stage;

        // Interstitial stages take the stereo mode from the interstitial response's streaming
        // data; without it the mode falls back to RECTANGULAR_2D and a warning is logged. This
        // branch leaves threshold, zoom and rotation at their previous values.
        if (isInterstitialStage(stage)) {
            VideoStreamingData streamingData =
                    e.interstitialResponse != null ? e.interstitialResponse.h() : null;

            if (streamingData == null) {
                ((basz) ((basz) PrimesLoggerHolder.singletonLogger
                        .d()).withSource("com/google/android/libraries/youtube/player/features/gl/GlScene",
                        "handleVideoStageEventInternal",
                        732,
                        "GlScene.java"))
                        .logMessage("Could not retrieve VideoStreamingData for the Ad - unable to"
                                + " determine video type; falling back to 2D.");
                stereoMode = StereoMode.RECTANGULAR_2D;
            } else {
                stereoMode = streamingData.f();
                e.interstitialResponse.G();
                e.interstitialResponse.C();
            }
        } else {
            // Without a video response the mode becomes NOOP; with one but no streaming data it is
            // also NOOP.
            PlayerResponseModel response = e.videoResponse;
            if (response != null) {
                PlayerConfigModel config = response.g();
                stereoMode = response.h() != null
                        ? response.h().f()
                        : StereoMode.NOOP;

                PlayerConfigProto proto = config.b;
                // isLive is false unless the top bit of proto.bits is set; when it is set but
                // extras are null, the default extras' liveOption is used.
                isLive = (proto.bits & 0x80000000) != 0
                        && (proto.extras != null
                        ? proto.extras
                        : PlayerExtras.defaultInstance)
                        .liveOption;

                response.G();
                response.C();

                boolean primaryOption =
                        (proto.bits & 0x80000000) != 0
                                && (proto.extras != null
                                ? proto.extras
                                : PlayerExtras.defaultInstance)
                                .primaryOption;

                boolean secondaryOption =
                        (proto.bits & 0x80000000) != 0
                                && (proto.extras != null
                                ? proto.extras
                                : PlayerExtras.defaultInstance)
                                .secondaryOption;

                if (glRenderer != null && (proto.bits & 0x80000000) != 0) {
                    boolean rendererOption =
                            (proto.extras != null
                                    ? proto.extras
                                    : PlayerExtras.defaultInstance)
                                    .rendererOption;
                }

                // Missing features fall back to the defaults here and for mode, zoom and rotation
                // below.
                sizeThreshold =
                        (proto.features != null
                                ? proto.features.sizeThreshold
                                : BufferConfig2.defaultInstance.sizeThreshold);

                // Uses the stereo mode just computed above, so it must follow that assignment.
                projectionSupported = config.z(stereoMode);
                // modeEnabled is true when the mapped mode value is 6 or, failing that, 3; any
                // other value, including 0, gives false.
                int modeValue = EnumValueMapper.mapValue(
                        proto.features != null
                                ? proto.features.modeType
                                : BufferConfig2.defaultInstance.modeType);
                boolean enabled = modeValue != 0 && modeValue == 6;

                if (!enabled) {
                    modeValue = EnumValueMapper.mapValue(
                            proto.features != null
                                    ? proto.features.modeType
                                    : BufferConfig2.defaultInstance.modeType);
                    enabled = modeValue != 0 && modeValue == 3;
                }
                modeEnabled = enabled;

                zoomLevel = proto.features != null
                        ? proto.features.zoomValue
                        : BufferConfig2.defaultInstance.zoomValue;
                rotation = proto.features != null
                        ? proto.features.rotationValue
                        : BufferConfig2.defaultInstance.rotationValue;

                // Built after every field above is updated, so the queued state reflects this
                // event.
                SceneState state = buildState();
                StateListener listener = new StateListener(this, state);
                if (glRenderer != null) glRenderer.listeners.add(listener);
            } else {
                stereoMode = StereoMode.NOOP;
            }
        }

        // isLive is passed as the second argument, so a live video is flagged in the queued
        // StereoListener.
        setStereoMode(stereoMode, isLive);

        // Message 3 carries the new mode's ordinal in arg1 and is sent only on an actual change
        // and once a handler exists.
        if (previousMode != stereoMode && handler != null) {
            handler.obtainMessage(3, stereoMode.ordinal(), 0).sendToTarget();
        }

        // On INTERSTITIAL_PLAYING or VIDEO_PLAYING the view is reset: base reloaded from its
        // source, position and angles zeroed, fov set to 1.74533, and the renderer marked dirty.
        if (glRenderer != null) {
            VideoStage[] normalPlayback =
                    new VideoStage[]{VideoStage.INTERSTITIAL_PLAYING, VideoStage.VIDEO_PLAYING};

            for (VideoStage st : normalPlayback) {
                if (stage == st) {
                    ViewParams params = glRenderer.viewParams;
                    params.base = params.source.get();
                    params.x = 0.0F;
                    params.z = 0.0F;
                    params.y = 0.0F;
                    params.pitch = 0.0F;
                    params.roll = 0.0F;
                    params.fov = 1.74533F;
                    glRenderer.dirty = true;
                    break;
                }
            }
        }
    }

    /**
     * True only for INTERSTITIAL_REQUESTED and INTERSTITIAL_PLAYING.
     */
    private boolean isInterstitialStage(VideoStage stage) {
        VideoStage[] stages =
                new VideoStage[]{VideoStage.INTERSTITIAL_REQUESTED, VideoStage.INTERSTITIAL_PLAYING};

        for (VideoStage s : stages) {
            if (stage == s) return true;
        }
        return false;
    }

    @Subscribe
    void handleYouTubePlayerStateEvent(YouTubePlayerStateEvent event) {
        int state = event.state;
        // Player states 3, 6 and 10 count as paused; any other state clears the flag before a new
        // state is queued.
        paused = state == 3 || state == 6 || state == 10;

        SceneState currentState = buildState();
        StateListener stateListener = new StateListener(this, currentState);
        if (glRenderer != null) glRenderer.listeners.add(stateListener);
    }
}
