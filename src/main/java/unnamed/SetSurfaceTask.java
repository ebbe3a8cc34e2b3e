/*
 * Swaps the renderer's output surface to a new Surface, guarded by a generation number and several
 * experiment entries. With entry 45841177 on, a task whose generation no longer matches
 * teardownSequence is dropped, and at the end surfaceReady follows whether a surface was set.
 * Passing the surface already held does nothing. Otherwise needsAttach is raised, and when entry
 * 45758322, or failing that 45855812, is on, an invalid surface is replaced by null. A null result
 * detaches the texture and clears the EGL output before a frame is rendered. Exceptions go to
 * reportError.
 */
package unnamed;

import android.view.Surface;

public final class SetSurfaceTask implements Runnable {
    public final SurfaceRenderer renderer;
    public final int generation;
    public final Surface surface;

    public SetSurfaceTask(SurfaceRenderer renderer, int generation, Surface surface) {
        this.renderer = renderer;
        this.generation = generation;
        this.surface = surface;
    }

    @Override
    public final void run() {
        SurfaceRenderer renderer = this.renderer;
        try {
            FlagValues flagValues2 = renderer.playerContext.secondaryFlags;
            int offset = flagValues2.offset;
            // teardownOffset is computed once here and reused for the last readiness check, so the
            // later in-place change to offset does not affect that check.
            int teardownOffset = offset + 482;
            // Reads the flag store state; the value itself is not used.
            if (teardownOffset >= 0) {
                boolean teardownActive = Flags.state.loaded;
            }
            FlagLoadState state = Flags.state;
            boolean teardownActive = state.loaded;
            ConfigHolder configHolder = flagValues2.configSource;
            // With no config source, none of the entries apply: there is no generation check, no
            // validity check and no surfaceReady update.
            if (configHolder != null) {
                ConfigSnapshot snapshot;
                if (configHolder.cachedConfig == null) {
                    // Blocks for the first emitted config, falling back to the default one.
                    bvkf configStream = configHolder.configStream;
                    Object defaultConfig = ConfigSnapshot.defaultInstance;
                    BlockingObserver observer = new FirstValueObserver();
                    configStream.i(observer);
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
                    // The opposite test to ClearRendererTask's. For example, generation 3 with
                    // teardownSequence at 4 returns before anything changes.
                    if (this.generation != activeSeq) {
                        return;
                    }
                }
            }

            Surface surface = renderer.outputSurface;
            Surface pendingSurface = this.surface;
            // This is a reference comparison. Sending the surface already held, including null
            // when none is held, returns before needsAttach is raised or a frame is rendered.
            if (surface == pendingSurface) {
                return;
            }
            renderer.needsAttach = true;
            // Validity is checked only for a non-null surface. A null request goes straight to the
            // store and detach path below.
            if (pendingSurface != null) {
                if (offset + 346 >= 0) {
                    boolean validity = state.loaded;
                }
                boolean validity = state.loaded;
                // checkValidity becomes true if entry 45758322 is on. Entry 45855812 is read only
                // when the first is off, so either one turns on the isValid check.
                boolean checkValidity = false;
                if (configHolder != null) {
                    ConfigSnapshot snapshot;
                    if (configHolder.cachedConfig == null) {
                        bvkf configStream = configHolder.configStream;
                        Object defaultConfig = ConfigSnapshot.defaultInstance;
                        BlockingObserver observer = new FirstValueObserver();
                        configStream.i(observer);
                        Object result = observer.blockingGet();
                        snapshot = (ConfigSnapshot) (result != null ? result : defaultConfig);
                    } else {
                        snapshot = configHolder.cachedConfig;
                    }
                    ExperimentConfig flags = snapshot.flags;
                    if (flags == null) {
                        flags = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag entry = (ExperimentFlag) flags.flags.get(45758322L);
                    checkValidity = entry != null && entry.valueCase == 1 && (Boolean) entry.value;
                }
                if (!checkValidity) {
                    offset += 503;
                    if (offset >= 0) {
                        boolean finalValidity = state.loaded;
                    }
                    boolean finalValidity = state.loaded;
                    if (configHolder != null) {
                        ConfigSnapshot snapshot;
                        if (configHolder.cachedConfig == null) {
                            bvkf configStream = configHolder.configStream;
                            Object defaultConfig = ConfigSnapshot.defaultInstance;
                            BlockingObserver observer = new FirstValueObserver();
                            configStream.i(observer);
                            Object result = observer.blockingGet();
                            snapshot = (ConfigSnapshot) (result != null ? result : defaultConfig);
                        } else {
                            snapshot = configHolder.cachedConfig;
                        }
                        ExperimentConfig flags = snapshot.flags;
                        if (flags == null) {
                            flags = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        ExperimentFlag entry = (ExperimentFlag) flags.flags.get(45855812L);
                        checkValidity = entry != null && entry.valueCase == 1 && (Boolean) entry.value;
                    }
                }
                // An invalid surface is stored as null, so a released Surface takes the same
                // detach path as an explicit null request.
                if (checkValidity) {
                    boolean valid = pendingSurface.isValid();
                    pendingSurface = valid ? pendingSurface : null;
                }
            }
            // outputSurface is set before the readiness check, so surfaceReady below reflects the
            // value just stored.
            renderer.outputSurface = pendingSurface;
            if (teardownOffset >= 0) {
                boolean nativeLoaded = state.loaded;
            }
            boolean nativeLoaded = state.loaded;
            if (configHolder != null) {
                ConfigSnapshot snapshot;
                if (configHolder.cachedConfig == null) {
                    bvkf configStream = configHolder.configStream;
                    Object defaultConfig = ConfigSnapshot.defaultInstance;
                    BlockingObserver observer = new FirstValueObserver();
                    configStream.i(observer);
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
                    renderer.surfaceReady = renderer.outputSurface != null;
                }
            }
            // With no usable surface, the texture is detached and the EGL output cleared before
            // rendering. A non-null surface relies on the needsAttach raised above.
            if (renderer.outputSurface == null) {
                renderer.detachTexture();
                EglContextState eglState = renderer.eglController;
                eglState.setOutput(null);
            }
            renderer.renderFrame();
        } catch (Exception e) {
            renderer.reportError(e);
        }
    }
}
