/*
 * Builds a RequestSession for each request and decides two optional collaborators along the way. A
 * compression dictionary holder is fetched from its provider only when the flag store enables it;
 * under a second flag, it also depends on the startup controller's current state. Whether a client
 * context tracks annotations is computed once per context under a lock and cached on that context.
 * When tracking is set, an annotation tracker is drawn from its provider. Both retry checks accept
 * every request.
 */
package unnamed;

import java.util.List;

import javax.inject.Provider;

public final class CallFactory implements CallCreator {
    private final FlagBuffer flags;
    private final Provider dictionaryProvider;
    private final Provider startupProvider;
    private final TimeSource clock;
    private final Provider annotationProvider;

    public CallFactory(FlagBuffer flagStore, Provider dictionaryProvider, Provider startupProvider, TimeSource clock, Provider annotationProvider) {
        // Each getClass() call exists only to fail fast with a NullPointerException when an
        // argument is null.
        flagStore.getClass();
        dictionaryProvider.getClass();
        startupProvider.getClass();
        clock.getClass();
        annotationProvider.getClass();

        this.flags = flagStore;
        this.dictionaryProvider = dictionaryProvider;
        this.startupProvider = startupProvider;
        this.clock = clock;
        this.annotationProvider = annotationProvider;
    }

    /**
     * Unconditionally true, so the request argument plays no part.
     */
    @Override
    public final boolean canRetry(Request request) {
        return true;
    }

    @Override
    public final boolean shouldRetry(Request request, List list, Throwable throwable) {
        return true;
    }

    @Override
    public final RequestCall createCall(Request request, ClientContext clientContext, RequestFinishedManager requestFinishedManager, CacheMetadata cacheMetadata) {
        CompressionDictionaryHolder compressionDictionaryHolder;

        int i = StartupConstants.VALUE;
        if (flags.has(1073828828)) {
            if (flags.has(1073829864)) {
                StartupController controller = (StartupController) startupProvider.get();
                StartupState current = controller.currentState;
                // Bits 8–11 of stateBits are tested as a phase and bits 12–14 as a second field.
                // The dictionary is withheld only when the phase is unsupported and that field is
                // zero. For example, stateBits 0x1500 gives phase 5 and field 1, so the dictionary
                // is fetched whatever the phase check says.
                if (!StartupState.isSupportedPhase((current.stateBits >> 8) & 15)
                        && ((current.stateBits >> 12) & 7) == 0) {
                    compressionDictionaryHolder = null;
                } else {
                    compressionDictionaryHolder = (CompressionDictionaryHolder) this.dictionaryProvider.get();
                }
            } else {
                Provider provider = this.dictionaryProvider;
                compressionDictionaryHolder = (CompressionDictionaryHolder) provider.get();
            }
        } else {
            compressionDictionaryHolder = null;
        }

        ClientContextState contextState = (ClientContextState) clientContext;
        // Double-checked: the unlocked read skips the lock once the value is computed, and the
        // re-check inside synchronized stops two threads from both computing it. trackAnnotations
        // is stored before trackAnnotationsComputed is raised.
        if (!contextState.trackAnnotationsComputed) {
            synchronized (clientContext) {
                if (!((ClientContextState) clientContext).trackAnnotationsComputed) {

                    RequestSettings settings = ((ClientContextImpl) clientContext).settings;

                    if (settings.sampleCounter + 130 >= 0) {
                        boolean ready = Flags.state.ready;
                    }
                    boolean ready = Flags.state.ready;
                    FetchConfig configHolder = settings.fetchConfig;
                    boolean trackAnnotations = false;
                    // With no fetch config, tracking stays false. A null flagConfig falls back to
                    // ExperimentConfig.DEFAULT_INSTANCE.
                    if (configHolder != null) {
                        ExperimentConfig configs = configHolder.getConfig().flagConfig;
                        if (configs == null) {
                            configs = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        configs.getClass();
                        Experiment experiment = (Experiment) configs.flags.get(45857282L);
                        // Tracking is enabled only if the experiment exists, has type 1, holds
                        // Boolean true, and AnnotationGate approves this settings and context
                        // pair.
                        if (experiment != null && experiment.type == 1 && (Boolean) experiment.value
                                && AnnotationGate.shouldTrack(settings, ((ClientContextImpl) clientContext).context)) {
                            trackAnnotations = true;
                        }
                    }

                    ((ClientContextState) clientContext).trackAnnotations = trackAnnotations;
                    ((ClientContextState) clientContext).trackAnnotationsComputed = true;

                }

            }
        }

        AnnotationTracker annotationTracker = null;
        // contextState is the same object as clientContext, so this read sees the value cached in
        // the block above.
        if (contextState.trackAnnotations) {
            annotationTracker = (AnnotationTracker) this.annotationProvider.get();

        }

        // The dictionary holder and the annotation tracker may each be null here, depending on the
        // checks above.
        return new RequestSession(
                request, clientContext,
                cacheMetadata, requestFinishedManager,
                this.flags, compressionDictionaryHolder,
                this.clock, annotationTracker);
    }
}
