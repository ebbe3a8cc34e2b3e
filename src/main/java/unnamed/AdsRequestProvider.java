package unnamed;

/**
 * Builds an AdsRequester and then sets its controller, source view, modality state and state
 * tracker.
 */
public final class AdsRequestProvider implements bugp {
    private final bugu stateProvider;
    private final bugu configProvider;
    private final bugu clockProvider;
    private final bugu playerProvider;
    private final bugu adsProvider;
    private final bugu videoProvider;
    private final bugu streamProvider;
    private final bugu reporterProvider;

    public AdsRequestProvider(bugu stateProvider, bugu configProvider, bugu clockProvider,
                              bugu playerProvider, bugu adsProvider, bugu videoProvider,
                              bugu streamProvider, bugu reporterProvider) {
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
        bugu playerSource = ((bugn) playerProvider).a;
        if (playerSource == null) {
            throw new IllegalStateException();
        }
        ConnectivityMonitor connectivity = (ConnectivityMonitor) playerSource.get();
        AdsController adsModule = (AdsController) adsProvider.get();
        // The source view and modality state come from component holders. The getClass() calls
        // make a null from either fail here with NullPointerException.
        AdSourceView sourceViewValue = (AdSourceView) ((AppComponent) ((ComponentHolder) ((ProfileProvider) videoProvider)
                .factory.get()).component).sourceView.get();
        sourceViewValue.getClass();
        PlaybackModalityStateSource modalityState = (PlaybackModalityStateSource) ((AppComponent) ((ComponentHolder) ((ModalityStateProvider) streamProvider)
                .componentProvider.get()).component).preferences.get();
        modalityState.getClass();
        StateTracker tracker = (StateTracker) reporterProvider.get();
        AdsRequester request = new AdsRequester(clock, settings, connectivity);
        // A null controller also fails here, before any field is set.
        adsModule.getClass();
        request.controller = adsModule;
        request.sourceView = sourceViewValue;
        request.modalityState = modalityState;
        // validate() runs after three fields are set and before the tracker. If it throws, no
        // requester is returned.
        state.validate();
        request.stateTracker = tracker;
        return request;
    }
}
