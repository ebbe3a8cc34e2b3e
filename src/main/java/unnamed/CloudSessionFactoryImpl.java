/*
 * Builds a CloudSession by pulling each collaborator from the dependency component and passing
 * them, along with the caller's screen, holder, listener and controls, to the CloudSession
 * constructor. Several dependencies sit behind DelegatingProvider holders whose delegate can be
 * null. A null token-authority or Wi-Fi delegate throws IllegalStateException on the spot. A null
 * network-state, connection-service or device-monitor delegate falls through to the final throw.
 * Provider calls already made before a failed check are not undone.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Optional;

import javax.inject.Provider;
import dagger.Lazy;

public final class CloudSessionFactoryImpl implements CloudSessionFactory {
    private final CloudSessionDependencies component;

    public CloudSessionFactoryImpl(CloudSessionDependencies component) {
        this.component = component;
    }

    @Override
    public final CloudSession createSession(CloudScreenInfo screen, SessionHolder sessionHolder, StateListener stateListener, CloudSessionControls controls) {
        CloudSessionDependencies component = this.component;
        Context context = ((bufy) component.contextProvider).a.a;
        EventBus eventBus = (EventBus) component.eventBusProvider.get();
        TokenGeneratorFactory tokenFactory = (TokenGeneratorFactory) component.tokenGeneratorFactory;
        TokenClient tokenClient = (TokenClient) tokenFactory.clientProvider.get();
        InjectProvider authorityRef = ((DelegatingProvider) tokenFactory.authorityHolder).delegate;
        if (authorityRef == null) {
            throw new IllegalStateException();
        }
        TokenAuthority tokenAuthority = (TokenAuthority) authorityRef.get();
        // A new TokenGenerator is built for each session from the token client and the delegated
        // authority.
        TokenGenerator tokenGenerator = new TokenGenerator(tokenClient, tokenAuthority);
        TimeSource clock3 = (TimeSource) component.clockProvider.get();
        ErrorReporterFactory reporterFactory = (ErrorReporterFactory) component.errorReporterFactory;
        Provider reporterProvider = reporterFactory.provider;
        // The override holder's Optional is consulted, with reporterProvider::get passed as
        // the fallback supplier.
        ErrorReporter reporter = (ErrorReporter) ((Optional) ((InstanceHolder) reporterFactory.overrideHolder).instance).orElseGet(reporterProvider::get);
        // The three nested delegate checks below build the session only when the network-state,
        // connection-service and device-monitor delegates are all set. Any null skips to the
        // IllegalStateException at the end.
        InjectProvider del = ((DelegatingProvider) component.networkStateHolder).delegate;
        if (del != null) {
            NetworkStateProvider networkStateProvider = (NetworkStateProvider) del.get();
            CaptioningObserver captioningObserver = (CaptioningObserver) component.captioningObserverProvider.get();
            Handler handler = (Handler) component.handlerProvider.get();
            RemoteExecutor remoteExecutor = (RemoteExecutor) component.remoteExecutorProvider.get();
            SessionProvider2 sessionProvider = (SessionProvider2) component.sessionProviderSource.get();
            PlayerResponseFetcher fetcher = (PlayerResponseFetcher) component.fetcherProvider.get();
            ListenableFuture future = (ListenableFuture) component.futureProvider.get();
            LatencyTracker provider = (LatencyTracker) component.latencyTrackerProvider.get();
            // Optional.of throws NullPointerException if the optional binding's provider returns
            // null.
            Optional of = Optional.of(((OptionalBinding) component.optionalBinding).provider.get());
            HeartbeatScheduler scheduler = (HeartbeatScheduler) component.schedulerProvider.get();
            // The capability is read once here and passed as a plain boolean, so the constructor
            // receives a fixed value for this session.
            boolean booleanValue = ((CapabilityProviders) component.capabilityProvider).get();
            Disposable disposable = (Disposable) component.disposableProvider.get();
            InjectProvider serviceRef = ((DelegatingProvider) component.connectionServiceHolder).delegate;
            if (serviceRef != null) {
                ConnectionService connectionService = (ConnectionService) serviceRef.get();
                ((SessionChecker) ((SessionCheckerFactory) component.sessionCheckerFactory).checkerProvider.get()).getClass();
                PlaybackMonitor playbackMonitor = (PlaybackMonitor) component.playbackMonitorProvider.get();
                // The WifiInfo is built from the Wi-Fi factory's own networkStateHolder field and
                // its preferences provider, not from the component's network-state holder used
                // above.
                WifiInfoFactory wifiInfoFactory = (WifiInfoFactory) component.wifiInfoFactory;
                InjectProvider monitorRef = ((DelegatingProvider) wifiInfoFactory.networkStateHolder).delegate;
                if (monitorRef == null) {
                    throw new IllegalStateException();
                }
                NetworkStateProvider wifiMonitor = (NetworkStateProvider) monitorRef.get();
                SharedPreferences sharedPreferences = (SharedPreferences) wifiInfoFactory.preferencesProvider.get();
                WifiInfo wifiInfo = new WifiInfo(wifiMonitor, sharedPreferences);
                InjectProvider deviceMonitorRef = ((DelegatingProvider) component.deviceMonitorHolder).delegate;
                if (deviceMonitorRef != null) {
                    DeviceMonitor deviceMonitor = (DeviceMonitor) deviceMonitorRef.get();
                    SessionPrefs prefs = (SessionPrefs) component.sessionPrefsProvider.get();
                    CxClient parser = ((CxClientProvider) component.flagParserFactory).get();
                    CommandLatencyLogger logger = ((MdxCommandLatencyLoggerFactory) component.latencyLoggerFactory).get();
                    // Arguments are passed by position and must follow the order of the
                    // CloudSession constructor's parameter list.
                    return new CloudSession(context, sessionHolder, stateListener, eventBus, tokenGenerator, clock3, reporter, networkStateProvider, captioningObserver, handler, remoteExecutor, screen, controls, sessionProvider, fetcher, future, provider, of, scheduler, booleanValue, disposable, connectionService, playbackMonitor, wifiInfo, deviceMonitor, prefs, parser, logger);
                }
            }
        }
        // Reached when the network-state, connection-service or device-monitor delegate is null.
        throw new IllegalStateException();
    }
}
