/*
 * Builds a TraceConfigApplier each time get is called, from the values held by eight injected
 * holders. The constructor takes the holders in the same order as the applier's parameters, so
 * sampling, attribution, export, enabled, excluded, debug, metadata and verbose line up position
 * by position. get reads each holder's value field directly and does no validation beyond the
 * casts.
 */
package unnamed;

import java.util.Set;
import com.google.common.base.Optional;

public final class TraceConfigProvider implements Provider2 {

    /**
     * Each field holds the holder for the applier argument of the same position.
     */
    private final InjectProvider samplingProvider;
    private final InjectProvider attributionProvider;
    private final InjectProvider exportProvider;
    private final InjectProvider enabledProvider;
    /**
     * Unlike its siblings, this holder's value is read as a Set.
     */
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
     * OptionalHolder2, or the cast throws ClassCastException. The excluded-classes provider must hold a Set;
     * the others hold bacn values.
     */
    @Override
    public final Object get() {
        // Values are read fresh on every call, so appliers made after a holder changes see the new
        // value.
        Optional samplingLevel = (Optional) ((OptionalHolder2) samplingProvider).value;
        Optional attributionMode = (Optional) ((OptionalHolder2) attributionProvider).value;
        Optional exportMode = (Optional) ((OptionalHolder2) exportProvider).value;
        Optional enabledFlag = (Optional) ((OptionalHolder2) enabledProvider).value;
        // A null here passes through to the applier, whose execute then fails on isEmpty.
        Set excludedClasses = (Set) ((OptionalHolder2) excludedProvider).value;
        Optional debugFlag = (Optional) ((OptionalHolder2) debugProvider).value;
        Optional metadataFlag = (Optional) ((OptionalHolder2) metadataProvider).value;
        Optional verboseFlag = (Optional) ((OptionalHolder2) verboseProvider).value;

        // Argument order must match the TraceConfigApplier constructor, because several of these
        // arguments share the same Optional type and a swap would still compile.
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
