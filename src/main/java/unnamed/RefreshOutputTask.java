/*
 * Stores the surface from a RenderOutput on the renderer and then raises needsAttach. The output
 * must be a SurfaceRenderOutput, because the cast throws for any other kind. Experiment entry
 * 45841177 gates two extra steps. When it is on, the refresh is dropped while teardownSequence is
 * non-zero, and after the store, surfaceReady follows whether the surface is non-null. The entry
 * is read twice, each time from the cached config or by blocking for the first emitted one. Unlike
 * the other tasks here, run has no catch, so exceptions leave it.
 */
package unnamed;

public final class RefreshOutputTask implements Runnable {
    public final RenderOutput outputInfo;
    public final SurfaceRenderer renderer;
    public final PlayerContext experiments;

    public RefreshOutputTask(PlayerContext experiments, SurfaceRenderer renderer, RenderOutput outputInfo) {
        this.experiments = experiments;
        this.renderer = renderer;
        this.outputInfo = outputInfo;
    }

    @Override
    public final void run() {
        // This task reads secondaryFlags, the same flag set that SetSurfaceTask uses for entry
        // 45841177.
        FlagValues flagValues = this.experiments.secondaryFlags;
        int offset = flagValues.offset + 482;
        // Reads the flag store state; the value itself is not used.
        if (offset >= 0) {
            boolean nativeLoaded = Flags.state.loaded;
        }
        SurfaceRenderer renderer = this.renderer;
        FlagLoadState state = Flags.state;
        boolean nativeLoaded = state.loaded;
        ConfigHolder configHolder = flagValues.configSource;
        if (configHolder != null) {
            ConfigSnapshot snapshot;
            if (configHolder.cachedConfig == null) {
                // Blocks for the first emitted config, falling back to the default one.
                bvkf configStream = configHolder.configStream;
                Object defaultConfig = ConfigSnapshot.defaultInstance;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    bvlt subscribeHook = ErrorReporter6.t;
                    configStream.e(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }
                Object result = observer.blockingGet();
                snapshot = (ConfigSnapshot) (result != null ? result : defaultConfig);
            } else {
                snapshot = configHolder.cachedConfig;
            }
            ExperimentConfig flags = snapshot.flags;
            if (flags == null) {
                flags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag entry = (ExperimentFlag) flags.flags.get(45841177L);
            if (entry != null && entry.valueCase == 1 && (Boolean) entry.value) {
                int activeSeq = renderer.teardownSequence.get();
                // A non-zero teardownSequence returns before outputSurface or needsAttach are
                // touched. A zero value lets the refresh go on.
                if (!(activeSeq == 0)) {
                    return;
                }
            }
        }
        // This stores whatever the output carries, null included, with no validity check, unlike
        // SetSurfaceTask.
        renderer.outputSurface = ((SurfaceRenderOutput) this.outputInfo).surface;
        if (offset >= 0) {
            boolean loadedAgain = state.loaded;
        }
        boolean loadedAgain = state.loaded;
        if (configHolder != null) {
            ConfigSnapshot snapshot;
            if (configHolder.cachedConfig == null) {
                bvkf configStream = configHolder.configStream;
                Object defaultConfig = ConfigSnapshot.defaultInstance;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    bvlt subscribeHook = ErrorReporter6.t;
                    configStream.e(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }
                Object result = observer.blockingGet();
                snapshot = (ConfigSnapshot) (result != null ? result : defaultConfig);
            } else {
                snapshot = configHolder.cachedConfig;
            }
            ExperimentConfig flags = snapshot.flags;
            if (flags == null) {
                flags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag entry = (ExperimentFlag) flags.flags.get(45841177L);
            // With the entry on, surfaceReady mirrors the store just made; for example, a null
            // surface leaves it false.
            if (entry != null && entry.valueCase == 1 && (Boolean) entry.value) {
                renderer.surfaceReady = renderer.outputSurface != null;
            }
        }
        // needsAttach is raised on every path that gets this far, whether the entry is on or off
        // and with or without a config source.
        renderer.needsAttach = true;
    }
}
