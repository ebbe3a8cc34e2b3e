package unnamed;

import java.util.Set;

/**
 * Builds a TraceConfigApplier from eight injected providers.
 */
public final class TraceConfigProvider implements bugp {

    private final bugu samplingProvider;
    private final bugu attributionProvider;
    private final bugu exportProvider;
    private final bugu enabledProvider;
    private final bugu excludedProvider;
    private final bugu debugProvider;
    private final bugu metadataProvider;
    private final bugu verboseProvider;

    public TraceConfigProvider(
            bugu samplingProvider,
            bugu attributionProvider,
            bugu exportProvider,
            bugu enabledProvider,
            bugu excludedProvider,
            bugu debugProvider,
            bugu metadataProvider,
            bugu verboseProvider) {
        this.samplingProvider = samplingProvider;
        this.attributionProvider = attributionProvider;
        this.exportProvider = exportProvider;
        this.enabledProvider = enabledProvider;
        this.excludedProvider = excludedProvider;
        this.debugProvider = debugProvider;
        this.metadataProvider = metadataProvider;
        this.verboseProvider = verboseProvider;
    }

    /**
     * Each call makes a new applier from the providers' current b values. Every provider must be a
     * bugq, or the cast throws ClassCastException. The excluded-classes provider must hold a Set;
     * the others hold bacn values.
     */
    @Override
    public final Object get() {
        bacn samplingLevel = (bacn) ((bugq) samplingProvider).b;
        bacn attributionMode = (bacn) ((bugq) attributionProvider).b;
        bacn exportMode = (bacn) ((bugq) exportProvider).b;
        bacn enabledFlag = (bacn) ((bugq) enabledProvider).b;
        Set excludedClasses = (Set) ((bugq) excludedProvider).b;
        bacn debugFlag = (bacn) ((bugq) debugProvider).b;
        bacn metadataFlag = (bacn) ((bugq) metadataProvider).b;
        bacn verboseFlag = (bacn) ((bugq) verboseProvider).b;

        return new TraceConfigApplier(
                samplingLevel,
                attributionMode,
                exportMode,
                enabledFlag,
                excludedClasses,
                debugFlag,
                metadataFlag,
                verboseFlag);
    }
}
