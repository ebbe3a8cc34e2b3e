/*
 * Builds an AdLayoutTrigger from injected providers, resolving the volume trigger, state tracker,
 * broadcaster and scheduler on each get(). The modality and ad state sources are reached by
 * casting their providers to concrete types and walking into the component each holds, so a
 * provider of another type fails with ClassCastException. The layout listener provider is passed
 * through unresolved, so the trigger looks its callback up at each dispatch.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

public final class AdLayoutTriggerProvider implements Provider2 {
    private final InjectProvider layoutListenerProvider;
    private final InjectProvider volumeTriggerProvider;
    private final InjectProvider playerEventsProvider;
    private final InjectProvider experimentsProvider;
    private final InjectProvider adStateProvider;
    private final InjectProvider eventsProvider;
    private final InjectProvider schedulerProvider;

    public AdLayoutTriggerProvider(InjectProvider layoutListenerProvider, InjectProvider volumeTriggerProvider, InjectProvider playerEventsProvider, InjectProvider experimentsProvider, InjectProvider adStateProvider, InjectProvider eventsProvider, InjectProvider schedulerProvider) {
        this.layoutListenerProvider = layoutListenerProvider;
        this.volumeTriggerProvider = volumeTriggerProvider;
        this.playerEventsProvider = playerEventsProvider;
        this.experimentsProvider = experimentsProvider;
        this.adStateProvider = adStateProvider;
        this.eventsProvider = eventsProvider;
        this.schedulerProvider = schedulerProvider;
    }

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
        ListeningScheduledExecutorService scheduler = (ListeningScheduledExecutorService) schedulerProvider.get();

        // Each get() builds a new trigger, which also adds one more listener to the broadcaster.
        return new AdLayoutTrigger(layoutListenerProvider, volumeTrigger,
                playerEvents, clock, adState, broadcaster, scheduler);
    }
}
