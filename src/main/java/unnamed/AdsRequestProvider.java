/*
 * Assembles an AdsRequester from eight providers. The constructor takes the svf, SettingsStore and
 * ConnectivityMonitor values, and the controller, source view, modality state and state tracker
 * are then stored as fields. playerProvider must be a DelegatingProvider with its delegate set,
 * and videoProvider and streamProvider must expose component holders whose AppComponent supplies
 * the source view and the modality state.
 */
package unnamed;

public final class AdsRequestProvider implements Provider2 {
    private final InjectProvider stateProvider;
    private final InjectProvider configProvider;
    private final InjectProvider clockProvider;
    private final InjectProvider playerProvider;
    private final InjectProvider adsProvider;
    private final InjectProvider videoProvider;
    private final InjectProvider streamProvider;
    private final InjectProvider reporterProvider;

    public AdsRequestProvider(InjectProvider stateProvider, InjectProvider configProvider, InjectProvider clockProvider,
                              InjectProvider playerProvider, InjectProvider adsProvider, InjectProvider videoProvider,
                              InjectProvider streamProvider, InjectProvider reporterProvider) {
        this.stateProvider = stateProvider;
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
        this.playerProvider = playerProvider;
        this.adsProvider = adsProvider;
        this.videoProvider = videoProvider;
        this.streamProvider = streamProvider;
        this.reporterProvider = reporterProvider;
    }

    @Override
    public final Object get() {
        AdsSessionState state = (AdsSessionState) stateProvider.get();
        svf clock = (svf) configProvider.get();
        SettingsStore settings = (SettingsStore) clockProvider.get();
        InjectProvider playerSource = ((DelegatingProvider) playerProvider).delegate;
        // A DelegatingProvider whose delegate is still unset cannot supply the
        // ConnectivityMonitor, so get stops with IllegalStateException here instead of failing
        // later on null.
        if (playerSource == null) {
            throw new IllegalStateException();
        }
        ConnectivityMonitor connectivity = (ConnectivityMonitor) playerSource.get();
        AdsController adsModule = (AdsController) adsProvider.get();
        // Goes through the profile provider's factory to its component holder, then reads the
        // AppComponent's sourceView provider.
        AdSourceView sourceViewValue = (AdSourceView) ((AppComponent) ((ComponentHolder) ((ProfileProvider) videoProvider)
                .factory.get()).component).sourceView.get();
        // This getClass() call and the similar ones below throw NullPointerException for a null
        // source view, modality state or controller before that value is stored.
        sourceViewValue.getClass();
        PlaybackModalityStateSource modalityState = (PlaybackModalityStateSource) ((AppComponent) ((ComponentHolder) ((ModalityStateProvider) streamProvider)
                .componentProvider.get()).component).preferences.get();
        modalityState.getClass();
        StateTracker tracker = (StateTracker) reporterProvider.get();
        AdsRequester request = new AdsRequester(clock, settings, connectivity);
        adsModule.getClass();
        request.controller = adsModule;
        request.sourceView = sourceViewValue;
        request.modalityState = modalityState;
        // validate is called on the AdsSessionState fetched first, after the controller, source
        // view and modality state are set; if it throws, no requester is returned.
        state.validate();
        request.stateTracker = tracker;
        return request;
    }
}
