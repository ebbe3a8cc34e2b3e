package unnamed;

public final class AdLayoutTriggerProvider implements bugp {
    private final bugu layoutListenerProvider;
    private final bugu volumeTriggerProvider;
    private final bugu playerEventsProvider;
    private final bugu experimentsProvider;
    private final bugu adStateProvider;
    private final bugu eventsProvider;
    private final bugu schedulerProvider;

    public AdLayoutTriggerProvider(bugu layoutListenerProvider, bugu volumeTriggerProvider, bugu playerEventsProvider, bugu experimentsProvider, bugu adStateProvider, bugu eventsProvider, bugu schedulerProvider) {
        this.layoutListenerProvider = layoutListenerProvider;
        this.volumeTriggerProvider = volumeTriggerProvider;
        this.playerEventsProvider = playerEventsProvider;
        this.experimentsProvider = experimentsProvider;
        this.adStateProvider = adStateProvider;
        this.eventsProvider = eventsProvider;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Each call builds a new trigger, and every trigger adds a listener to the broadcaster in its
     * constructor, so repeated calls add repeated listeners.
     */
    @Override
    public final Object get() {
        VideoStartVolumeTrigger volumeTrigger = (VideoStartVolumeTrigger) volumeTriggerProvider.get();
        StateTracker playerEvents = (StateTracker) playerEventsProvider.get();

        PlaybackModalityStateSource clock = (PlaybackModalityStateSource)
                ((AppComponent) ((ComponentHolder3) ((ModalitySourceProvider) experimentsProvider).componentProvider.get()).component).preferences.get();
        // Null check
        clock.getClass();

        AdStateSource adState = (AdStateSource)
                ((AppComponent) ((ComponentHolder3) ((ProfileProvider) adStateProvider).factory
                        .get()).component).sourceView
                .get();
        // Null check
        adState.getClass();

        ListenerBroadcaster broadcaster = (ListenerBroadcaster) eventsProvider.get();
        bbig scheduler = (bbig) schedulerProvider.get();

        // layoutListenerProvider is passed unresolved. Its delegate only needs to be set by the
        // time layouts first match.
        return new AdLayoutTrigger(layoutListenerProvider, volumeTrigger,
                playerEvents, clock, adState, broadcaster, scheduler);
    }
}
