/*
 * Owns one EGL display, config, context and window surface, driven through the PlaybackControl
 * methods. stop() gets and initializes the default display. start() then picks an RGB888 config
 * and creates a context for glVersion. setSurface() swaps the window surface, pause() makes the
 * context and surface current, and release() swaps buffers. Each step checks the fields set by
 * earlier steps and throws GlException when they are missing, so calls must follow that order. An
 * experiment flag from the host's client config decides when the context is released around a
 * surface change and whether pause() skips a redundant make-current.
 */
package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.view.Surface;

import j$.util.Objects;

/** Holds the EGL display, config, context and window surface used for rendering. */
public final class EglContextState
        implements PlaybackControl {
    /**
     * Supplies the client config whose experiment flag steers setSurface() and pause().
     */
    private final ConfigHost host;
    /**
     * One-slot scratch array reused as eglChooseConfig's match-count output and eglInitialize's
     * version output; its content only matters right after the call that filled it.
     */
    private final int[] tmpInts;
    /**
     * Set by start(); release() sets it to null when a swap reports context loss, after which
     * pause() throws until start() runs again.
     */
    public EGLContext eglContext;
    /**
     * Set by stop(); every other method needs it first.
     */
    public EGLDisplay eglDisplay;
    /**
     * Window surface wrapping the field surface; null until setSurface() receives a non-null
     * Surface.
     */
    public EGLSurface eglSurface;
    /**
     * Chosen by start(); setSurface() needs it to create a window surface.
     */
    private EGLConfig eglConfig;
    /**
     * Requested client version; must be above 0 before start(), and a value of 2 selects the GLES2
     * renderable bit, any other value the GLES3 bit.
     */
    public int glVersion;
    /**
     * The Surface behind eglSurface, compared by identity in setSurface().
     */
    public Surface surface;

    public EglContextState(ConfigHost host) {
        this.host = host;
        this.tmpInts = new int[1];
    }

    @Override
    public final void start() {
        try {
            int glVersion = this.glVersion;
            // A version of 0 or less fails before any EGL call, so start() with glVersion unset
            // throws IllegalStateException.
            if (glVersion <= 0) {
                throw new IllegalStateException();
            }
            EGLDisplay eglDisplay = this.eglDisplay;
            if (eglDisplay == null) {
                throw new GlException("eglDisplay must be created first");
            }
            // 8-bit RGB without alpha; renderable type is the GLES2 bit for version 2, else the GLES3 bit.
            int[] configAttribs = new int[]{12324, 8, 12323, 8, 12322, 8, 12321, 0, 12352, glVersion == 2 ? 4 : 64, 12344};
            int[] numConfigs = this.tmpInts;
            EGLConfig[] configs = new EGLConfig[1];
            // Asks for at most one config; a false return means the call itself failed, while a
            // true return with zero matches is caught by the next check.
            if (!EGL14.eglChooseConfig(eglDisplay, configAttribs, 0, configs, 0, 1, numConfigs, 0)) {
                GlUtil.checkGlError("createEglConfig: eglChooseConfig#2");
                throw new GlException("eglChooseConfig#2 failed");
            }
            if (numConfigs[0] <= 0 || configs[0] == null) {
                throw new GlException("eglChooseConfig#2 found no matching config");
            }
            EGLConfig config = configs[0];
            int[] contextAttribs = new int[]{12440, this.glVersion, 12344};
            // Passing EGL_NO_CONTEXT as the share context means this context shares no GL objects
            // with any other.
            EGLContext context = EGL14.eglCreateContext(this.eglDisplay, config, EGL14.EGL_NO_CONTEXT, contextAttribs, 0);
            if (context.equals(EGL14.EGL_NO_CONTEXT)) {
                GlUtil.checkGlError("createEglContext");
                throw new GlException("eglCreateContext failed");
            }
            // Both fields are stored only after config and context succeeded, so a failed start()
            // leaves the earlier values in place.
            this.eglConfig = config;
            this.eglContext = context;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void stop() {
        try {
            // Display 0 is the default display; only after eglInitialize succeeds is it stored, so
            // a failure leaves eglDisplay as it was.
            EGLDisplay display = EGL14.eglGetDisplay(0);
            if (display.equals(EGL14.EGL_NO_DISPLAY)) {
                throw new GlException("eglGetDisplay failed");
            }
            int[] version = this.tmpInts;
            // Major and minor versions are both written into the single scratch slot and are not
            // read afterwards.
            if (!EGL14.eglInitialize(display, version, 0, version, 0)) {
                GlUtil.checkGlError("createEglDisplay: eglInitialize");
                throw new GlException("eglInitialize failed");
            }
            this.eglDisplay = display;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void setSurface(Surface surface) {
        try {
            // Both stop() and start() must have run, even when the new surface is null.
            if (this.eglDisplay == null || this.eglConfig == null) {
                throw new GlException("eglDisplay and eglConfig must be created first");
            }
            // Identity comparison: passing the current Surface again does nothing, and passing
            // null when none is set also does nothing, while passing null over an existing surface
            // only tears it down.
            if (this.surface != surface) {
                // The old window surface is destroyed before a new one is made; the context is
                // released either before or after the destroy, depending on the flag read below.
                if (this.eglSurface != null) {
                    FlagValues configSource = this.host.configSource;
                    int level = configSource.startOffset + 503;
                    if (level >= 0) {
                        boolean flagEnabled = Flags.state.enabled;
                    }
                    FlagLoadState flagState = Flags.state;
                    boolean stateEnabled = flagState.enabled;
                    // With no config source, no flag is read and the context is released only
                    // after the destroy, in the else branch further down.
                    LoadingConfigSource cachedConfig = configSource.configSource;
                    if (cachedConfig != null) {
                        ClientConfig playerConfig;
                        // No cached config yet: subscribes to configFuture and blocks this thread
                        // until its first value arrives.
                        if (cachedConfig.config == null) {
                            bvkf source = cachedConfig.configFuture;
                            Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                            BlockingObserver observer = new FirstValueObserver();
                            try {
                                SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
                                source.e(observer);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                Exceptions.throwIfFatal(e);
                                ErrorReporter6.onError(e);
                                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                npe.initCause(e);
                                throw npe;
                            }
                            Object value = observer.blockingGet();
                            // A null result falls back to ClientConfig.DEFAULT_INSTANCE.
                            playerConfig = (ClientConfig) (value != null ? value : defaultConfig);
                        } else {
                            playerConfig = cachedConfig.config;
                        }
                        ExperimentConfig featureFlags = playerConfig.experimentConfig;
                        // A config without experiment settings falls back to
                        // ExperimentConfig.DEFAULT_INSTANCE, whose flags decide the branch below.
                        if (featureFlags == null) {
                            featureFlags = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        // With flag 45855812 on, our context is released before the surface is destroyed.
                        ExperimentFlag flag = featureFlags.flags.get(45855812L);
                        // Releases only when the flag holds its boolean case (valueCase 1) set to
                        // true and our context is the one current on this thread.
                        if (flag != null && flag.valueCase == 1 && (Boolean) flag.value
                                && Objects.equals(EGL14.eglGetCurrentContext(), this.eglContext)) {
                            this.releaseCurrent();
                        }
                    }
                    EGLDisplay display = this.eglDisplay;
                    EGLSurface oldSurface;
                    // Fails if the display or old surface is missing or EGL refuses the destroy;
                    // the fields then still name the old surface.
                    if (display == null || (oldSurface = this.eglSurface) == null || !EGL14.eglDestroySurface(display, oldSurface)) {
                        GlUtil.checkGlError("createEglSurface: eglDestroySurface");
                        throw new GlException("eglDestroySurface failed");
                    }
                    if (level >= 0) {
                        boolean flagEnabled = flagState.enabled;
                    }
                    boolean stateEnabledAgain = flagState.enabled;
                    // The config is read a second time through the same loading path; with the
                    // flag on, this branch does nothing because any needed release already
                    // happened before the destroy.
                    if (cachedConfig != null) {
                        ClientConfig playerConfig;
                        if (cachedConfig.config == null) {
                            bvkf source = cachedConfig.configFuture;
                            Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                            BlockingObserver observer = new FirstValueObserver();
                            try {
                                SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
                                source.e(observer);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                Exceptions.throwIfFatal(e);
                                ErrorReporter6.onError(e);
                                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                npe.initCause(e);
                                throw npe;
                            }
                            Object value = observer.blockingGet();
                            playerConfig = (ClientConfig) (value != null ? value : defaultConfig);
                        } else {
                            playerConfig = cachedConfig.config;
                        }
                        ExperimentConfig featureFlags = playerConfig.experimentConfig;
                        if (featureFlags == null) {
                            featureFlags = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        // With the flag off, the context is released after the surface is destroyed.
                        ExperimentFlag flag = featureFlags.flags.get(45855812L);
                        if (flag == null || flag.valueCase != 1 || !(Boolean) flag.value) {
                            this.releaseCurrent();
                        }
                    } else {
                        // Without a config source the context is released after every destroy.
                        this.releaseCurrent();
                    }

                    // Cleared before the new surface is created, so no field still names the
                    // destroyed surface if the new one is null or its creation fails.
                    this.eglSurface = null;
                    this.surface = null;
                }

                EGLDisplay display = this.eglDisplay;
                if (display != null) {
                    EGLConfig config = this.eglConfig;
                    if (config != null) {
                        // A null surface ends here with eglSurface and surface left null, leaving
                        // nothing to render into until a later call supplies one.
                        if (surface != null) {
                            EGLSurface windowSurface = EGL14.eglCreateWindowSurface(display, config, surface, new int[]{12344}, 0);
                            if (windowSurface.equals(EGL14.EGL_NO_SURFACE)) {
                                GlUtil.checkGlError("createEglSurface: eglCreateWindowSurface");
                                throw new GlException("eglCreateWindowSurface failed");
                            }
                            // Fields are set only after creation succeeded; a failure throws and
                            // leaves both null.
                            this.eglSurface = windowSurface;
                            this.surface = surface;
                            return;
                        }
                        return;
                    }
                }
                throw new GlException("eglDisplay and eglConfig must be created first");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void pause() {
        try {
            FlagValues configSource = this.host.configSource;
            if (configSource.startOffset + 503 >= 0) {
                boolean flagEnabled = Flags.state.enabled;
            }
            boolean stateEnabled = Flags.state.enabled;
            // Without a config source the flag check is skipped and eglMakeCurrent always runs.
            LoadingConfigSource cachedConfig = configSource.configSource;
            if (cachedConfig != null) {
                ClientConfig playerConfig;
                // As in setSurface(), a missing cached config blocks on the first value of
                // configFuture, with ClientConfig.DEFAULT_INSTANCE used when that value is null.
                if (cachedConfig.config == null) {
                    bvkf source = cachedConfig.configFuture;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver observer = new FirstValueObserver();
                    try {
                        SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
                        source.e(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object value = observer.blockingGet();
                    playerConfig = (ClientConfig) (value != null ? value : defaultConfig);
                } else {
                    playerConfig = cachedConfig.config;
                }
                ExperimentConfig featureFlags = playerConfig.experimentConfig;
                if (featureFlags == null) {
                    featureFlags = ExperimentConfig.DEFAULT_INSTANCE;
                }
                // With flag 45855812 on, skip making current when our context and surface already are.
                ExperimentFlag flag = featureFlags.flags.get(45855812L);
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value && this.eglContext != null && this.eglSurface != null
                        && Objects.equals(EGL14.eglGetCurrentContext(), this.eglContext)
                        && Objects.equals(EGL14.eglGetCurrentSurface(12377), this.eglSurface)) {
                    return;
                }
            }
            EGLDisplay display = this.eglDisplay;
            if (display != null) {
                EGLContext context = this.eglContext;
                if (context != null) {
                    EGLSurface windowSurface = this.eglSurface;
                    if (windowSurface != null) {
                        // The same window surface is bound for drawing and reading; on success, GL
                        // calls on this thread go to this context and surface.
                        if (!EGL14.eglMakeCurrent(display, windowSurface, windowSurface, context)) {
                            GlUtil.checkGlError("makeCurrent");
                            throw new GlException("eglMakeCurrent failed");
                        }
                        return;
                    }
                }
            }
            // Reached when display, context or surface is null, for example after release()
            // dropped the context on loss.
            throw new GlException("eglDisplay, eglContext, and eglSurface must be created first");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void release() {
        try {
            EGLDisplay display = this.eglDisplay;
            EGLSurface windowSurface;
            if (display != null && (windowSurface = this.eglSurface) != null) {
                // The swap's return value is ignored; its outcome is read from eglGetError right
                // after.
                EGL14.eglSwapBuffers(display, windowSurface);
                int error = EGL14.eglGetError();
                // Only two codes get their own handling: the first returns at once, the
                // context-lost code drops eglContext and returns, and any other code goes to
                // GlUtil.checkGlError.
                switch (error) {
                    case 12288:
                        return;
                    case 12302:
                        // Context lost.
                        this.eglContext = null;
                        break;
                    default:
                        GlUtil.checkGlError("swapBuffers");
                }
                return;
            }
            // Swapping without a display or window surface is an error, not a no-op.
            throw new GlException("eglDisplay and eglSurface must be created first");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void releaseCurrent()
            throws GlException {
        // Detaches any context and surface from the calling thread; setSurface() uses it around
        // destroying the old window surface so the context is never left current on a dead
        // surface.
        EGLDisplay display = this.eglDisplay;
        if (display == null) {
            throw new GlException("eglDisplay must be created first");
        }
        if (!EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)) {
            GlUtil.checkGlError("makeNothingCurrentCurrent");
            throw new GlException("eglMakeCurrent failed");
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the throwable is rethrown unchanged; callers write
        // throw sneakyThrow(...) only so the compiler sees the method end there.
        throw (T) thrown;
    }
}
