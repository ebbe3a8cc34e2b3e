/*
 * Dependency-injection provider that builds a SeekTapHandler from six injected providers. get()
 * resolves the tap tracker, Handler, seek controller (via the app component's searchProvider),
 * quick-seek config and player host in that order. It then passes the logging provider unresolved,
 * with the tracker, handler and controller, to the constructor. The tracker arrives as a
 * ResourceStringProvider, matching the casts SeekTapHandler makes on it.
 */
package unnamed;

import android.os.Handler;

public final class SeekTapHandlerProvider implements Provider2 {
    private final InjectProvider loggingProvider;
    private final InjectProvider tapTrackerProvider;
    private final InjectProvider handlerProvider;
    private final InjectProvider seekHelperProvider;
    private final InjectProvider configProvider;
    private final InjectProvider hostProvider;

    public SeekTapHandlerProvider(
            InjectProvider loggingProvider,
            InjectProvider tapTrackerProvider,
            InjectProvider handlerProvider,
            InjectProvider seekHelperProvider,
            InjectProvider configProvider,
            InjectProvider hostProvider) {
        this.loggingProvider = loggingProvider;
        this.tapTrackerProvider = tapTrackerProvider;
        this.handlerProvider = handlerProvider;
        this.seekHelperProvider = seekHelperProvider;
        this.configProvider = configProvider;
        this.hostProvider = hostProvider;
    }

    /**
     * Every call builds a new SeekTapHandler; nothing is cached between calls.
     */
    @Override
    public final Object get() {
        // 1) Unwrap TapTracker
        ResourceStringProvider tapTracker = ((ResourceStringProviderProvider) this.tapTrackerProvider).get();

        // 2) Unwrap Handler
        Handler handler = (Handler) this.handlerProvider.get();

        // 3) Unwrap PlaybackController5 from the app component
        SeekControllerProvider seekHelperProvider = (SeekControllerProvider) this.seekHelperProvider;
        ComponentHolder3 compHolder = (ComponentHolder3) seekHelperProvider.componentProvider.get();
        AppComponent appComp = (AppComponent) compHolder.component;
        PlaybackController5 seekHelper = (PlaybackController5) appComp.searchProvider.get();
        // getClass() throws NullPointerException if the component yields no controller, before
        // anything is constructed.
        seekHelper.getClass();

        // 4) Unwrap the seek config
        QuickSeekConfig config = (QuickSeekConfig) this.configProvider.get();

        // 5) Unwrap the player host
        HostProvider hostProvider = (HostProvider) this.hostProvider;
        ComponentHolder3 hostComp = (ComponentHolder3) hostProvider.componentProvider.get();
        AppComponent hostAppComp = (AppComponent) hostComp.component;

        InjectProvider innerHolder = ((DelegatingProvider) hostAppComp.scrollHolder).delegate;
        // Without a delegate on the host component, get() stops with IllegalStateException before
        // the handler exists; a null host from the delegate then fails the getClass check.
        if (innerHolder == null) {
            throw new IllegalStateException();
        }
        InjectProvider loggingProvider = this.loggingProvider;
        ((PlayerHost) innerHolder.get()).getClass();

        // 6) Construct SeekTapHandler
        return new SeekTapHandler(
                loggingProvider,
                tapTracker,
                handler,
                seekHelper);
    }
}
