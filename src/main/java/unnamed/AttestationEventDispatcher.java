/*
 * Handles an attestation challenge response by checking it, wrapping its challenge in a
 * ChallengePayload, choosing a tracking URL from client config or building a default one, and then
 * pulling every dependency from the task factory's providers to build an AttestationTask. The task
 * is handed to its own executor, which calls dispatch with the identity given at construction. The
 * coordinator supplies both the task factory and the config source, read anew on each response. A
 * rejected response is logged and dropped, while a missing provider delegate throws
 * IllegalStateException.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.TrackingUrlModel;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.identity.VisitorDataStore;

import java.util.concurrent.Executor;
import com.google.protobuf.GeneratedMessageLite;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.protobuf.Internal.ProtobufList;

/**
 * Builds an attestation task from a challenge response and runs it for the given identity.
 */
public final class AttestationEventDispatcher implements ResponseCallback {
    /**
     * Source of the task factory provider and of the client config, both read on every accept
     * call.
     */
    public final AttestationCoordinator attestation;
    /**
     * Identity passed to the task's dispatch call; fixed for the life of this dispatcher.
     */
    public final Identity identity;

    public AttestationEventDispatcher(AttestationCoordinator attestation, Identity identity) {
        this.attestation = attestation;
        this.identity = identity;
    }

    @Override
    public void accept(Object o) {
        // The cast throws ClassCastException for any other non-null type; null passes through to
        // the check below.
        AttestationChallengeResponse response = (AttestationChallengeResponse) o;
        // Bit 2 of bitField0_ must be set; otherwise the response is logged at ERROR level and
        // dropped without building a task.
        if (response == null || (response.bitField0_ & 2) == 0) {
            ECatcherLog.log(ECatcherLog$Level.ERROR,
                    ECatcherLog$Category.logging,
                    "AttestationDelayedEventDispatcher.dispatchEvents() response from AttestationChallengeService is null");
            return;
        }
        AttestationCoordinator attestation = this.attestation;
        // A fresh factory is obtained from the provider for each response.
        AttestationTaskFactory taskFactory = ((AttestationTaskFactoryProvider) attestation.taskFactoryProvider).get();
        String challenge = response.challenge;
        ChallengePayloadBuilder payloadBuilder = (ChallengePayloadBuilder) ChallengePayload.DEFAULT_INSTANCE.createBuilder();
        // copyOnWrite is called before touching builder.instance so edits go to the builder's own
        // message, not the shared default instance.
        payloadBuilder.copyOnWrite();
        ChallengePayload payloadInstance = (ChallengePayload) payloadBuilder.instance;
        // Throws NullPointerException if the response carries a null challenge, before the payload
        // is mutated.
        challenge.getClass();
        payloadInstance.bitField0_ |= 1;
        payloadInstance.challenge = challenge;
        ChallengePayload payload = (ChallengePayload) payloadBuilder.build();

        ClientConfig config = attestation.configSource.getConfig();
        // Stays null unless a config exists and flag bit 0x8000 of its feature config is set; a
        // missing nested message falls back to its DEFAULT_INSTANCE.
        AttestationConfig attestationConfig = null;
        if (config != null) {
            FeatureConfig featureConfig = config.featureConfig;
            if (featureConfig == null) {
                featureConfig = FeatureConfig.DEFAULT_INSTANCE;
            }
            if ((featureConfig.bitField0_ & 0x8000) != 0) {
                attestationConfig = featureConfig.attestationConfig;
                if (attestationConfig == null) {
                    attestationConfig = AttestationConfig.DEFAULT_INSTANCE;
                }
            }
        }

        // A configured URL is used only when its baseUrl is non-empty; an empty one counts as
        // unconfigured and leads to the default below.
        TrackingUrl trackingUrl = null;
        if (attestationConfig != null) {
            TrackingUrl configuredUrl = attestationConfig.trackingUrl;
            if (configuredUrl == null) {
                configuredUrl = TrackingUrl.DEFAULT_INSTANCE;
            }
            if (!configuredUrl.baseUrl.isEmpty()) {
                trackingUrl = configuredUrl;
            }
        }
        if (trackingUrl == null) {
            // No configured URL: fall back to the default attestation stats URL
            TrackingUrlBuilder urlBuilder = (TrackingUrlBuilder) TrackingUrl.DEFAULT_INSTANCE.createBuilder();
            urlBuilder.copyOnWrite();
            TrackingUrl urlInstance = (TrackingUrl) urlBuilder.instance;
            urlInstance.bitField0_ |= 1;
            urlInstance.baseUrl = "https://www.youtube.com/api/stats/atr?ns=yt&ver=2";
            TrackingParamType[] paramTypes = AttestationCoordinator.TRACKING_PARAMS;
            // Three params are built, each holding only the numeric value of one TRACKING_PARAMS
            // entry, appended as entries 0, 1 and 2 in that order.
            for (int i = 0; i < 3; i++) {
                TrackingParamType paramType = paramTypes[i];
                TrackingParamBuilder paramBuilder = (TrackingParamBuilder) TrackingParam.DEFAULT_INSTANCE.createBuilder();
                paramBuilder.copyOnWrite();
                TrackingParam paramInstance = (TrackingParam) paramBuilder.instance;
                paramInstance.type = paramType.value;
                paramInstance.bitField0_ |= 1;
                // Re-ensures urlBuilder owns its instance before that instance's params list is
                // edited.
                urlBuilder.copyOnWrite();
                TrackingUrl currentUrl = (TrackingUrl) urlBuilder.instance;
                TrackingParam param = (TrackingParam) paramBuilder.build();
                param.getClass();
                ProtobufList params = currentUrl.params;
                // Params are appended in TRACKING_PARAMS order; when params.isModifiable() is false,
                // the list is first replaced by a mutable copy.
                if (!params.isModifiable()) {
                    currentUrl.params = GeneratedMessageLite.mutableCopy(params);
                }
                currentUrl.params.add(param);
            }
            trackingUrl = (TrackingUrl) urlBuilder.build();
        }
        TrackingUrlModel model = new TrackingUrlModel(trackingUrl, TrackingUrlModel.a);

        // Each dependency comes from a provider delegate; if any delegate here is null the nesting
        // falls through to the IllegalStateException at the end, while the identity source throws
        // its own directly.
        InjectProvider dispatcherSource = ((DelegatingProvider) taskFactory.requestDispatcherProvider).delegate;
        if (dispatcherSource != null) {
            RequestDispatcher requestDispatcher = (RequestDispatcher) dispatcherSource.get();
            requestDispatcher.getClass();
            InjectProvider executorSource = ((DelegatingProvider) taskFactory.executorProvider).delegate;
            if (executorSource != null) {
                Executor executor = (Executor) executorSource.get();
                executor.getClass();
                // timeSource and visitorDataStore are fetched without a null check and cast only
                // when the task is built.
                Object timeSource = taskFactory.timeSourceProvider.get();
                InjectProvider identitySource = ((DelegatingProvider) ((ProviderHolder) taskFactory.identityProviderSource).delegate).delegate;
                if (identitySource == null) {
                    throw new IllegalStateException();
                }
                IdentityProvider identityProvider = (IdentityProvider) identitySource.get();
                identityProvider.getClass();
                Object visitorDataStore = taskFactory.visitorDataStoreProvider.get();
                InjectProvider networkStatusSource = ((DelegatingProvider) taskFactory.networkStatusProvider).delegate;
                if (networkStatusSource != null) {
                    NetworkStatus networkStatus = (NetworkStatus) networkStatusSource.get();
                    networkStatus.getClass();
                    ServiceConfig serviceConfig = (ServiceConfig) taskFactory.serviceConfigProvider.get();
                    serviceConfig.getClass();
                    InjectProvider loggerSource = ((DelegatingProvider) taskFactory.eventLoggerProvider).delegate;
                    if (loggerSource != null) {
                        EventLogger eventLogger = (EventLogger) loggerSource.get();
                        eventLogger.getClass();
                        // Resolved through IdentityDepsProvider, which throws
                        // IllegalStateException if any of its own delegates is unset.
                        IdentityDeps identityDeps = ((IdentityDepsProvider) taskFactory.identityDepsProvider).get();
                        InjectProvider coordinatorSource = ((DelegatingProvider) taskFactory.coordinatorProvider).delegate;
                        if (coordinatorSource != null) {
                            Identity identity = this.identity;
                            AttestationCoordinator coordinator = (AttestationCoordinator) coordinatorSource.get();
                            coordinator.getClass();
                            payload.getClass();
                            // payload and model are the per-response values; every other argument
                            // comes from the factory's providers.
                            AttestationTask task = new AttestationTask(requestDispatcher, executor, (TimeSource) timeSource,
                                    identityProvider, (VisitorDataStore) visitorDataStore, networkStatus, serviceConfig,
                                    eventLogger, identityDeps, coordinator, payload, model);
                            Executor taskExecutor = task.executor;
                            // dispatch runs later on the task's executor, so accept returns before
                            // any attestation request is made.
                            taskExecutor.execute(() -> task.dispatch(identity));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when one of the delegates checked above is null.
        throw new IllegalStateException();
    }
}
