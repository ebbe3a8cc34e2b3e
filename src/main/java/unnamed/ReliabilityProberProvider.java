/*
 * Assembles a new ReliabilityProber on each get. The proto logger, clock, identity provider,
 * visitor store, client type, executor factory, context, request queue, sequence store and
 * experiment flag are resolved immediately. The request factory, sampling config, extra and
 * runnable scheduler providers are passed on unresolved. The metalog ClearcutLogger and the flag
 * are computed by repeating the code of MetalogProvider.get and ExperimentFlagProvider.get, so
 * those providers must be of exactly those types, and changes to either must be mirrored here.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.identity.VisitorDataStore;

import java.util.List;

public final class ReliabilityProberProvider implements Provider2 {
    private final InjectProvider protoEventLoggerProvider;
    private final InjectProvider clockProvider;
    private final InjectProvider requestFactoryProvider;
    private final InjectProvider samplingConfigProvider;
    private final InjectProvider identityProviderFactory;
    private final InjectProvider visitorDataStoreProvider;
    private final InjectProvider clientInfoProvider;
    private final InjectProvider extraProvider;
    private final InjectProvider executorFactoryProvider;
    private final InjectProvider metalogLoggerProvider;
    private final InjectProvider contextProvider;
    private final InjectProvider requestQueueProvider;
    private final InjectProvider sequenceStoreProvider;
    private final InjectProvider runnableSchedulerProvider;
    private final InjectProvider experimentFlagProvider;

    public ReliabilityProberProvider(InjectProvider protoEventLoggerProvider, InjectProvider clockProvider, InjectProvider requestFactoryProvider, InjectProvider samplingConfigProvider, InjectProvider identityProviderFactory, InjectProvider visitorDataStoreProvider, InjectProvider clientInfoProvider, InjectProvider extraProvider, InjectProvider executorFactoryProvider, InjectProvider metalogLoggerProvider, InjectProvider contextProvider, InjectProvider requestQueueProvider, InjectProvider sequenceStoreProvider, InjectProvider runnableSchedulerProvider, InjectProvider experimentFlagProvider) {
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
        // An unset delegate throws IllegalStateException, as do the other delegate lookups below.
        InjectProvider protoEventLoggerBinding = ((DelegatingProvider) this.protoEventLoggerProvider).delegate;
        if (protoEventLoggerBinding == null) {
            throw new IllegalStateException();
        }
        ProtoEventLogger protoEventLogger = (ProtoEventLogger) protoEventLoggerBinding.get();
        TimeSource clock = (TimeSource) clockProvider.get();
        InjectProvider requestFactoryProvider = this.requestFactoryProvider;
        InjectProvider samplingConfigProvider = this.samplingConfigProvider;
        // identityProviderFactory must be an IdentityProviderFactory whose provider is a
        // DelegatingProvider; the resolved identity provider is then null-checked.
        InjectProvider identityProviderBinding = ((DelegatingProvider) ((IdentityProviderFactory) identityProviderFactory).provider).delegate;
        if (identityProviderBinding == null) {
            throw new IllegalStateException();
        }
        IdentityProvider identityProvider = (IdentityProvider) identityProviderBinding.get();
        identityProvider.getClass();
        InjectProvider visitorDataStoreProvider = this.visitorDataStoreProvider;
        InjectProvider clientInfoProvider = this.clientInfoProvider;
        // Resolved as Object and cast to VisitorDataStore only when passed to the constructor.
        Object visitorDataStore = visitorDataStoreProvider.get();
        // clientInfoProvider must be a ClientInfoFactory. The client type it reports becomes the
        // prober's visitorCookieType, which feeds the HTTP c parameter and the Clearcut
        // clientType.
        ClientInfo clientInfo = (ClientInfo) ((ClientInfoFactory) clientInfoProvider).provider.get();
        clientInfo.getClass();
        ClientType clientType = clientInfo.clientType;
        clientType.getClass();
        InjectProvider extraProvider = this.extraProvider;
        ExecutorFactory executorFactory = (ExecutorFactory) executorFactoryProvider.get();
        // Same construction as MetalogProvider.get, done inline, so each prober gets its own
        // YOUTUBE_METALOG logger.
        Context metalogContext = ((bufy) ((MetalogProvider) metalogLoggerProvider).contextHolderProvider).a.a;
        List autoLogEvents = ClearcutLogger.AUTO_LOG_EVENTS;
        IdentifierTypeSet allIdentifierTypes = IdentifierTypeSet.ALL;
        IdentifierTypeSet identifierTypes = IdentifierTypeSet.ZWIEBACK_ONLY;
        if (identifierTypes == null) {
            throw new NullPointerException("null reference");
        }
        LogValidator.validate(identifierTypes);
        ClearcutLogger clearcutLogger = new ClearcutLogger(metalogContext, "YOUTUBE_METALOG", null, identifierTypes, null, null, null);
        Context context = ((bufy) contextProvider).a.a;
        RequestQueue requestQueue = (RequestQueue) requestQueueProvider.get();
        SequenceStore sequenceStore = (SequenceStore) this.sequenceStoreProvider.get();
        InjectProvider runnableSchedulerProvider = this.runnableSchedulerProvider;
        // Inline copy of ExperimentFlagProvider.get, so experimentFlagProvider must be an
        // ExperimentFlagProvider.
        InjectProvider flagsBinding = ((DelegatingProvider) ((ExperimentFlagProvider) this.experimentFlagProvider).flagsProvider).delegate;
        if (flagsBinding == null) {
            throw new IllegalStateException();
        }
        FlagBuffer flagReader = (FlagBuffer) flagsBinding.get();
        flagReader.getClass();
        int initialValue = StartupConstants.VALUE;
        boolean experimentEnabled = flagReader.has(1073830484);
        Boolean.valueOf(experimentEnabled).getClass();
        // Each get returns a fresh prober, which creates its own sequential executor and version
        // supplier.
        return new ReliabilityProber(protoEventLogger, clock, requestFactoryProvider, samplingConfigProvider, identityProvider, (VisitorDataStore) visitorDataStore, clientType, extraProvider, executorFactory, clearcutLogger, context, requestQueue, sequenceStore, runnableSchedulerProvider, experimentEnabled);
    }
}
