package unnamed;

import java.util.Set;
import com.google.common.base.Optional;

/**
 * Builds a TraceConfigApplier from eight injected providers.
 */
public final class TraceConfigProvider implements Provider2 {

    private final InjectProvider samplingProvider;
    private final InjectProvider attributionProvider;
    private final InjectProvider exportProvider;
    private final InjectProvider enabledProvider;
    private final InjectProvider excludedProvider;
    private final InjectProvider debugProvider;
    private final InjectProvider metadataProvider;
    private final InjectProvider verboseProvider;

    public TraceConfigProvider(
            InjectProvider samplingProvider,
            InjectProvider attributionProvider,
            InjectProvider exportProvider,
            InjectProvider enabledProvider,
            InjectProvider excludedProvider,
            InjectProvider debugProvider,
            InjectProvider metadataProvider,
            InjectProvider verboseProvider) {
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
        Optional samplingLevel = (Optional) ((bugq) samplingProvider).b;
        Optional attributionMode = (Optional) ((bugq) attributionProvider).b;
        Optional exportMode = (Optional) ((bugq) exportProvider).b;
        Optional enabledFlag = (Optional) ((bugq) enabledProvider).b;
        Set excludedClasses = (Set) ((bugq) excludedProvider).b;
        Optional debugFlag = (Optional) ((bugq) debugProvider).b;
        Optional metadataFlag = (Optional) ((bugq) metadataProvider).b;
        Optional verboseFlag = (Optional) ((bugq) verboseProvider).b;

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
