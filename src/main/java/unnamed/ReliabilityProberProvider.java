package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.identity.VisitorDataStore;

import java.util.List;

/**
 * Builds a ReliabilityProber from its bindings. Several providers are passed on unresolved, so
 * they are looked up each time they are used.
 */
public final class ReliabilityProberProvider implements BindingFactory {
    private final BindingProvider protoEventLoggerProvider;
    private final BindingProvider clockProvider;
    private final BindingProvider requestFactoryProvider;
    private final BindingProvider samplingConfigProvider;
    private final BindingProvider identityProviderFactory;
    private final BindingProvider visitorDataStoreProvider;
    private final BindingProvider clientInfoProvider;
    private final BindingProvider extraProvider;
    private final BindingProvider executorFactoryProvider;
    private final BindingProvider metalogLoggerProvider;
    private final BindingProvider contextProvider;
    private final BindingProvider requestQueueProvider;
    private final BindingProvider sequenceStoreProvider;
    private final BindingProvider runnableSchedulerProvider;
    private final BindingProvider experimentFlagProvider;

    public ReliabilityProberProvider(BindingProvider protoEventLoggerProvider, BindingProvider clockProvider, BindingProvider requestFactoryProvider, BindingProvider samplingConfigProvider, BindingProvider identityProviderFactory, BindingProvider visitorDataStoreProvider, BindingProvider clientInfoProvider, BindingProvider extraProvider, BindingProvider executorFactoryProvider, BindingProvider metalogLoggerProvider, BindingProvider contextProvider, BindingProvider requestQueueProvider, BindingProvider sequenceStoreProvider, BindingProvider runnableSchedulerProvider, BindingProvider experimentFlagProvider) {
        this.protoEventLoggerProvider = protoEventLoggerProvider;
        this.clockProvider = clockProvider;
        this.requestFactoryProvider = requestFactoryProvider;
        this.samplingConfigProvider = samplingConfigProvider;
        this.identityProviderFactory = identityProviderFactory;
        this.visitorDataStoreProvider = visitorDataStoreProvider;
        this.clientInfoProvider = clientInfoProvider;
        this.extraProvider = extraProvider;
        this.executorFactoryProvider = executorFactoryProvider;
        this.metalogLoggerProvider = metalogLoggerProvider;
        this.contextProvider = contextProvider;
        this.requestQueueProvider = requestQueueProvider;
        this.sequenceStoreProvider = sequenceStoreProvider;
        this.runnableSchedulerProvider = runnableSchedulerProvider;
        this.experimentFlagProvider = experimentFlagProvider;
    }

    @Override
    public final ReliabilityProber get() {
        // Each DelegatingProvider must already have a delegate; otherwise this throws
        // IllegalStateException.
        BindingProvider protoEventLoggerBinding = ((DelegatingProvider) this.protoEventLoggerProvider).delegate;
        if (protoEventLoggerBinding == null) {
            throw new IllegalStateException();
        }
        ProtoEventLogger protoEventLogger = (ProtoEventLogger) protoEventLoggerBinding.get();
        Clock clock = (Clock) clockProvider.get();
        BindingProvider requestFactoryProvider = this.requestFactoryProvider;
        BindingProvider samplingConfigProvider = this.samplingConfigProvider;
        BindingProvider identityProviderBinding = ((DelegatingProvider) ((IdentityProviderFactory) identityProviderFactory).provider).delegate;
        if (identityProviderBinding == null) {
            throw new IllegalStateException();
        }
        IdentityProvider identityProvider = (IdentityProvider) identityProviderBinding.get();
        identityProvider.getClass();
        BindingProvider visitorDataStoreProvider = this.visitorDataStoreProvider;
        BindingProvider clientInfoProvider = this.clientInfoProvider;
        Object visitorDataStore = visitorDataStoreProvider.get();
        // Client info and its client type must not be null; the probe's "c" parameter and the
        // Clearcut client type come from it.
        ClientInfo clientInfo = (ClientInfo) ((ClientInfoFactory) clientInfoProvider).provider.get();
        clientInfo.getClass();
        ClientType clientType = clientInfo.clientType;
        clientType.getClass();
        BindingProvider extraProvider = this.extraProvider;
        ExecutorFactory executorFactory = (ExecutorFactory) executorFactoryProvider.get();
        // Builds the same "YOUTUBE_METALOG" logger as MetalogProvider, but as a separate instance
        // rather than through that binding.
        Context metalogContext = ((InstanceBinding) ((MetalogProvider) metalogLoggerProvider).contextHolderProvider).instance.context;
        List autoLogEvents = ClearcutLogger.AUTO_LOG_EVENTS;
        IdentifierTypeSet allIdentifierTypes = IdentifierTypeSet.ALL;
        IdentifierTypeSet identifierTypes = IdentifierTypeSet.ZWIEBACK_ONLY;
        if (identifierTypes == null) {
            throw new NullPointerException("null reference");
        }
        LogValidator.validate(identifierTypes);
        ClearcutLogger clearcutLogger = new ClearcutLogger(metalogContext, "YOUTUBE_METALOG", null, identifierTypes, null, null, null);
        Context context = ((InstanceBinding) contextProvider).instance.context;
        // The request queue is only checked for null by the prober.
        RequestQueue requestQueue = (RequestQueue) requestQueueProvider.get();
        SequenceStore sequenceStore = (SequenceStore) this.sequenceStoreProvider.get();
        BindingProvider runnableSchedulerProvider = this.runnableSchedulerProvider;
        // The flags binding must be set, or this throws IllegalStateException.
        BindingProvider flagsBinding = ((DelegatingProvider) ((ExperimentFlagProvider) this.experimentFlagProvider).flagsProvider).delegate;
        if (flagsBinding == null) {
            throw new IllegalStateException();
        }
        FlagReader flagReader = (FlagReader) flagsBinding.get();
        flagReader.getClass();
        int initialValue = StartupConstants.initialValue;
        // Reads the same flag as ExperimentFlagProvider. The two must change together.
        boolean experimentEnabled = flagReader.has(1073830484);
        Boolean.valueOf(experimentEnabled).getClass();
        // The sampling config and request factory are passed as providers and resolved on every
        // ping, not fixed here.
        return new ReliabilityProber(protoEventLogger, clock, requestFactoryProvider, samplingConfigProvider, identityProvider, (VisitorDataStore) visitorDataStore, clientType, extraProvider, executorFactory, clearcutLogger, context, requestQueue, sequenceStore, runnableSchedulerProvider, experimentEnabled);
    }
}
