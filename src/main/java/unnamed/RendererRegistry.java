/*
 * Keeps one lazily built FrameDrawer per UpscaleMode and tracks which modes a player config still
 * needs. updateModes reads a PlayerConfigModel, adds modes to pendingModes and may record the
 * config's convolution matrix in size. applyPendingModes later builds every pending renderer
 * through getRenderer, whose init issues GL calls, so it needs a current GL context; then it
 * clears the set. Experiment flags read through GetEnabledAbsFlag turn on extra paths: one gates
 * tracking of convolution kernel size, and another forces the passthrough mode.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class RendererRegistry {
    private final VideoRenderContext flagsProvider;
    /**
     * Modes requested but not yet built; updateModes fills this set and applyPendingModes empties
     * it.
     */
    final Set<UpscaleMode> pendingModes;
    /**
     * Renderer cache keyed by mode; an entry is added only after its init returned.
     */
    final Map<UpscaleMode, FrameDrawer> renderers;
    /**
     * Convolution matrix from the last config, set only while the kernel-size flag is on; null
     * when none is recorded.
     */
    private ConvolutionMatrix size;

    public RendererRegistry(VideoRenderContext renderContext) {
        super();
        this.renderers = new HashMap<>();
        this.pendingModes = new HashSet<>();
        this.flagsProvider = renderContext;
    }

    // Looks up an experiment flag in the current flag snapshot; null when no flag source is set
    private static ExperimentFlag GetEnabledAbsFlag(final VideoFlagConfig flags, final long flagId) {
        final VideoFlagSource source = flags.source;
        if (source == null) {
            return null;
        }
        FlagSnapshot snapshot;
        // With no cached snapshot, the stream is subscribed and the first emitted snapshot is
        // awaited; a null value falls back to the default snapshot.
        if (source.cached == null) {
            final SnapshotStream updates = source.updates;
            final FirstSnapshotObserver observer = new FirstSnapshotObserver();
            try {
                updates.subscribeActual(observer);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            final Object value = observer.blockingGet();
            snapshot = (FlagSnapshot) (value != null ? value : FlagSnapshot.DEFAULT_INSTANCE);
        } else {
            snapshot = source.cached;
        }
        FlagTable table = snapshot.table;
        // A snapshot without a table reads from the default table instead of failing.
        if (table == null) {
            table = FlagTable.DEFAULT_INSTANCE;
        }
        return (ExperimentFlag) table.values.get(flagId);
    }

    public final FrameDrawer getRenderer(final UpscaleMode upscaleMode) {
        FrameDrawer renderer;
        // A cache hit returns at once. A miss builds the renderer chosen by the mode's ordinal,
        // and any ordinal outside 0 to 5 throws.
        if ((renderer = this.renderers.get(upscaleMode)) == null) {
            switch (upscaleMode.ordinal()) {
                default: {
                    throw new RuntimeException(null, null);
                }
                case 5: {
                    renderer = new ExtraRenderer();
                    break;
                }
                case 4: {
                    renderer = new ShaderRenderer();
                    break;
                }
                case 3: {
                    // The filter receives two flag values. Each counts as on only when the flag
                    // exists, has valueCase 1 and holds Boolean true.
                    final ExperimentFlag experimentFlag = GetEnabledAbsFlag(this.flagsProvider.flags, 45846590L);
                    final boolean b3 = experimentFlag != null && experimentFlag.valueCase == 1 && (Boolean) experimentFlag.value;
                    final ExperimentFlag experimentFlag3 = GetEnabledAbsFlag(this.flagsProvider.flags, 45837387L);
                    final boolean b5 = experimentFlag3 != null && experimentFlag3.valueCase == 1 && (Boolean) experimentFlag3.value;
                    renderer = new ConvolutionFilter(b3, b5);
                    break;
                }
                case 2: {
                    renderer = new BicubicUpscaler();
                    break;
                }
                case 1: {
                    renderer = new BaseRenderer();
                    break;
                }
                case 0: {
                    renderer = new PassthroughRenderer();
                    break;
                }
            }
            // init runs before caching, so if it throws nothing is stored and the next call tries
            // the build again.
            renderer.init();
            this.renderers.put(upscaleMode, renderer);
        }
        return renderer;
    }

    public final void applyPendingModes() {
        final Iterator<UpscaleMode> iterator = this.pendingModes.iterator();
        while (iterator.hasNext()) {
            final UpscaleMode upscaleMode = iterator.next();
            // getRenderer creates and initializes any pending mode that is not yet cached.
            final FrameDrawer renderer = this.getRenderer(upscaleMode);
            final ExperimentFlag experimentFlag = GetEnabledAbsFlag(this.flagsProvider.flags, 45837387L);
            final boolean b = experimentFlag != null && experimentFlag.valueCase == 1 && (Boolean) experimentFlag.value;
            // With the kernel-size flag on, a cached convolution filter whose generatedKernel is
            // set is handed the stored matrix dimensions; with no stored size, nothing is passed.
            if (b && renderer instanceof ConvolutionFilter) {
                final ConvolutionFilter convolutionFilter = (ConvolutionFilter)renderer;
                final ConvolutionMatrix size = this.size;
                if (size != null) {
                    if (convolutionFilter.generatedKernel) {
                        convolutionFilter.getKernelProgram(size.width, size.height);
                    }
                }
            }
        }
        // The set is emptied only after every mode has been built, so a throw part way leaves the
        // unbuilt modes queued.
        this.pendingModes.clear();
        final ExperimentFlag experimentFlag2 = GetEnabledAbsFlag(this.flagsProvider.flags, 45837387L);
        final boolean value = experimentFlag2 != null && experimentFlag2.valueCase == 1 && (Boolean) experimentFlag2.value;
        // Dropping size with the flag on means a later updateModes must record the matrix again.
        if (value) {
            this.size = null;
        }
    }

    /**
     * The name the frame update task uses for updateModes: queues this config's modes and tells
     * whether the renderer must apply them on its next GL setup.
     */
    public final boolean requiresRelease(final PlayerConfigModel playerConfigModel) {
        return updateModes(playerConfigModel);
    }

    public final boolean updateModes(final PlayerConfigModel playerConfigModel) {
        final boolean b = false;
        // D() and B() each queue their own mode plus PASSTHROUGH. The set ignores repeats, so when
        // both are true PASSTHROUGH is still queued once.
        if (playerConfigModel.D()) {
            this.pendingModes.add(UpscaleMode.RECOMPOSITION);
            this.pendingModes.add(UpscaleMode.PASSTHROUGH);
        }
        if (playerConfigModel.B()) {
            this.pendingModes.add(UpscaleMode.BICUBIC_UPSCALING);
            this.pendingModes.add(UpscaleMode.PASSTHROUGH);
        }
        if (playerConfigModel.C()) {
            this.pendingModes.add(UpscaleMode.PASSTHROUGH);
            final ExperimentFlag experimentFlag = GetEnabledAbsFlag(this.flagsProvider.flags, 45837387L);
            // b2 ends true only when the flag exists, has valueCase 1 and holds true, the same
            // test the other lookups write inline.
            boolean b2 = b;
            if (experimentFlag != null) {
                ExperimentFlag experimentFlag2;
                if (experimentFlag.valueCase == 1) {
                    experimentFlag2 = experimentFlag;
                }
                else {
                    experimentFlag2 = null;
                }
                b2 = b;
                if (experimentFlag2 != null) {
                    b2 = (boolean)experimentFlag2.value;
                }
            }
            if (b2) {
                ConvolutionMatrix matrix;
                if (!playerConfigModel.C()) {
                    matrix = null;
                }
                else {
                    // Missing config sections fall back to default instances, so on this path the
                    // recorded matrix is never null.
                    final PlayerConfigRoot settings = playerConfigModel.b.L;
                    ConfigSection section;
                    if ((section = (settings == null ? PlayerConfigRoot.DEFAULT_INSTANCE : settings).section) == null) {
                        section = ConfigSection.DEFAULT_INSTANCE;
                    }
                    ConvolutionMatrix matrix2;
                    if ((matrix2 = section.matrix) == null) {
                        matrix2 = ConvolutionMatrix.DEFAULT_INSTANCE;
                    }
                    matrix = matrix2;
                }
                this.size = matrix;
                final ConvolutionFilter convolutionFilter = (ConvolutionFilter) this.renderers.get(UpscaleMode.CONVOLUTION);
                final UpscaleMode convolution = UpscaleMode.CONVOLUTION;
                if (convolutionFilter != null) {
                    final ConvolutionMatrix size = this.size;
                    if (size != null) {
                        final int width = size.width;
                        final int height = size.height;
                        int cachedKernelHeight;
                        // Decides whether CONVOLUTION must be rebuilt: yes when the filter has no
                        // current program or its cached kernel width or height differs. With a
                        // cached 3 by 3 kernel and a new 5 by 5 matrix, the width differs, n
                        // becomes 1 and the mode is queued; with the same 3 by 3 and a program
                        // present, n is 0 and nothing is queued.
                        if (convolutionFilter.currentProgram == null) {
                            cachedKernelHeight = 1;
                        }
                        else {
                            cachedKernelHeight = ((convolutionFilter.cachedKernelWidth != width) ? 1 : 0);
                        }
                        int n;
                        if ((n = cachedKernelHeight) == 0) {
                            if (convolutionFilter.cachedKernelHeight != height) {
                                n = 1;
                            }
                            else {
                                n = 0;
                            }
                        }
                        if (n != 0) {
                            this.pendingModes.add(convolution);
                        }
                    }
                    else {
                        this.pendingModes.add(convolution);
                    }
                }
                else {
                    // No filter is cached yet, so the mode is queued for its first build.
                    this.pendingModes.add(convolution);
                }
            }
            else {
                // With the flag off, CONVOLUTION is always queued here, though the removal below
                // drops it again when a filter is already cached.
                this.pendingModes.add(UpscaleMode.CONVOLUTION);
            }
        }
        else {
            // When C() is false, no matrix is recorded, and with the flag on any earlier one is
            // dropped.
            final ExperimentFlag experimentFlag3 = GetEnabledAbsFlag(this.flagsProvider.flags, 45837387L);
            final boolean b3 = experimentFlag3 != null && experimentFlag3.valueCase == 1 && (Boolean) experimentFlag3.value;
            if (b3) {
                this.size = null;
            }
        }
        // A second flag queues PASSTHROUGH for every config, matching the flag check in
        // isProcessingNeeded.
        final ExperimentFlag experimentFlag4 = GetEnabledAbsFlag(this.flagsProvider.flags, 45727453L);
        final boolean value = experimentFlag4 != null && experimentFlag4.valueCase == 1 && (Boolean) experimentFlag4.value;
        if (value) {
            this.pendingModes.add(UpscaleMode.PASSTHROUGH);
        }
        final ExperimentFlag experimentFlag5 = GetEnabledAbsFlag(this.flagsProvider.flags, 45837387L);
        // A queued CONVOLUTION is remembered before cached modes are removed, so a filter that
        // needs new kernel sizes is added back after the removal.
        final boolean b4 = experimentFlag5 != null && experimentFlag5.valueCase == 1 && (Boolean) experimentFlag5.value
                && this.pendingModes.contains(UpscaleMode.CONVOLUTION);
        // Modes that already have a renderer need no building. For example, with an empty pending
        // set and a config where only B() is true, cached BICUBIC_UPSCALING and PASSTHROUGH leave
        // nothing and the method returns false.
        this.pendingModes.removeAll(this.renderers.keySet());
        if (b4) {
            this.pendingModes.add(UpscaleMode.CONVOLUTION);
        }
        boolean b5 = true;
        // Modes queued by earlier calls stay in the set until applyPendingModes runs, so the
        // result can be true because of an earlier config.
        if (this.pendingModes.isEmpty()) {
            b5 = false;
        }
        return b5;
    }

    public final boolean isProcessingNeeded(final PlayerConfigModel playerConfigModel) {
        // Returns true whenever the passthrough-forcing flag is on. Otherwise it returns true only
        // when D(), B() or C() is true, the same checks updateModes uses to queue modes.
        final ExperimentFlag experimentFlag = GetEnabledAbsFlag(this.flagsProvider.flags, 45727453L);
        final boolean b = false;
        boolean value = false;
        Label_0072: {
            if (experimentFlag != null) {
                if (experimentFlag.valueCase == 1) {
                    value = (Boolean) experimentFlag.value;
                    break Label_0072;
                }
            }
            value = false;
        }
        boolean b2 = true;
        if (!value) {
            b2 = (playerConfigModel.D() || playerConfigModel.B() || playerConfigModel.C() || b);
        }
        return b2;
    }
}
