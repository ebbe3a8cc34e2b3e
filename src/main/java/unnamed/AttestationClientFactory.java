/*
 * Assembles an AttestationClient for one playback from injected providers. The constructor
 * null-checks every provider and keeps all of them except the third. create resolves each
 * dependency, several through a DelegatingProvider whose delegate must be set, then null-checks
 * the results and the per-playback arguments and calls the full AttestationClient constructor. An
 * unset delegate at any step ends in IllegalStateException, so the delegates must be wired before
 * create is called.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.TrackingUrlModel;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.identity.VisitorDataStore;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class AttestationClientFactory {
    public final Provider applicationProvider;
    public final Provider executorProvider;
    /**
     * Its get result is cast to ChallengeRequester and passed as the client's flow controller.
     */
    public final Provider identityProviderProvider;
    /**
     * Its get is not called directly. It is cast to IdentityProviderSupplier, whose wrapped
     * delegate supplies the IdentityProvider.
     */
    public final Provider visitorDataStoreProvider;
    /**
     * Its get result is passed as the client's VisitorDataStore.
     */
    public final Provider flowControllerProvider;
    public final Provider clockProvider;
    public final Provider flagsProvider;
    /**
     * Cast to DelegatingProvider, whose delegate supplies the ConfigSource.
     */
    public final Provider attestationChallengeProvider;
    /**
     * Cast to IdentityDepsFactory, whose get supplies the IdentityDeps manager.
     */
    public final Provider attestationManagerProvider;
    /**
     * Cast to DelegatingProvider, whose delegate supplies the AttestationCoordinator.
     */
    public final Provider attestationRequestProvider;

    public AttestationClientFactory(
            Provider applicationProvider,
            Provider executorProvider,
            Provider provider,
            Provider identityProviderProvider,
            Provider visitorDataStoreProvider,
            Provider flowControllerProvider,
            Provider clockProvider,
            Provider flagsProvider,
            Provider attestationChallengeProvider,
            Provider attestationManagerProvider,
            Provider attestationRequestProvider) {

        applicationProvider.getClass();
        this.applicationProvider = applicationProvider;

        executorProvider.getClass();
        this.executorProvider = executorProvider;

        // Checked for null but not kept
        provider.getClass();

        identityProviderProvider.getClass();
        this.identityProviderProvider = identityProviderProvider;

        visitorDataStoreProvider.getClass();
        this.visitorDataStoreProvider = visitorDataStoreProvider;

        flowControllerProvider.getClass();
        this.flowControllerProvider = flowControllerProvider;

        clockProvider.getClass();
        this.clockProvider = clockProvider;

        flagsProvider.getClass();
        this.flagsProvider = flagsProvider;

        attestationChallengeProvider.getClass();
        this.attestationChallengeProvider = attestationChallengeProvider;

        attestationManagerProvider.getClass();
        this.attestationManagerProvider = attestationManagerProvider;

        attestationRequestProvider.getClass();
        this.attestationRequestProvider = attestationRequestProvider;
    }

    /**
     * Dependencies are resolved first, and the per-playback values are checked last.
     * playerRequest, trackingUrlModel and encryptedVideoId are null-checked, while
     * clientPlaybackId and playbackIndex are passed as given.
     */
    public final AttestationClient create(
            PlayerRequest playerRequest,
            TrackingUrlModel trackingUrlModel,
            String clientPlaybackId,
            String encryptedVideoId,
            int playbackIndex) {

        // Each nested if requires a set delegate, and falling out of any of them reaches the
        // IllegalStateException at the end.
        InjectProvider senderDelegate = ((DelegatingProvider) this.applicationProvider).delegate;
        if (senderDelegate != null) {
            HttpPingSender httpPingSender = (HttpPingSender) senderDelegate.get();
            httpPingSender.getClass();

            InjectProvider executorDelegate = ((DelegatingProvider) executorProvider).delegate;
            if (executorDelegate != null) {
                Executor executor = (Executor) executorDelegate.get();
                executor.getClass();

                Provider identityProviderProvider = this.identityProviderProvider;
                Provider visitorDataStoreProvider = this.visitorDataStoreProvider;
                // The object from identityProviderProvider is kept as flowController and is cast
                // to ChallengeRequester only when the client is constructed.
                Object flowController = identityProviderProvider.get();
                InjectProvider identityDelegate =
                        ((DelegatingProvider) ((IdentityProviderSupplier) visitorDataStoreProvider).wrapperProvider).delegate;
                // Unlike the other delegates, an unset identity delegate fails here rather than at
                // the end.
                if (identityDelegate == null) {
                    throw new IllegalStateException();
                }
                IdentityProvider identityProvider = (IdentityProvider) identityDelegate.get();
                identityProvider.getClass();

                Provider flowControllerProvider = this.flowControllerProvider;
                Provider clockProvider = this.clockProvider;
                // The result of flowControllerProvider becomes the VisitorDataStore argument.
                Object visitorDataStore = flowControllerProvider.get();
                InjectProvider clockDelegate = ((DelegatingProvider) clockProvider).delegate;
                if (clockDelegate != null) {
                    NetworkMonitor networkMonitor = (NetworkMonitor) clockDelegate.get();
                    networkMonitor.getClass();

                    // flagsProvider is read with a plain get, and its result becomes the client's
                    // EventSink2.
                    EventSink2 delayedEventManager = (EventSink2) this.flagsProvider.get();
                    delayedEventManager.getClass();

                    InjectProvider configDelegate = ((DelegatingProvider) attestationChallengeProvider).delegate;
                    if (configDelegate != null) {
                        ConfigSource configSource = (ConfigSource) configDelegate.get();
                        configSource.getClass();

                        Provider attestationManagerProvider = this.attestationManagerProvider;
                        Provider attestationRequestProvider = this.attestationRequestProvider;
                        IdentityDeps attestationManager = ((IdentityDepsFactory) attestationManagerProvider).get();
                        InjectProvider coordinatorDelegate = ((DelegatingProvider) attestationRequestProvider).delegate;
                        if (coordinatorDelegate != null) {
                            AttestationCoordinator coordinator = (AttestationCoordinator) coordinatorDelegate.get();
                            coordinator.getClass();

                            playerRequest.getClass();
                            trackingUrlModel.getClass();
                            encryptedVideoId.getClass();

                            ChallengeRequester challengeRequester = (ChallengeRequester) flowController;
                            return new AttestationClient(
                                    httpPingSender,
                                    executor,
                                    challengeRequester,
                                    identityProvider,
                                    (VisitorDataStore) visitorDataStore,
                                    networkMonitor,
                                    delayedEventManager,
                                    configSource,
                                    attestationManager,
                                    coordinator,
                                    playerRequest,
                                    trackingUrlModel,
                                    clientPlaybackId,
                                    encryptedVideoId,
                                    playbackIndex);
                        }
                    }
                }
            }
        }
        // Reached whenever the application, executor, clock, config or coordinator delegate is
        // unset.
        throw new IllegalStateException();
    }
}
