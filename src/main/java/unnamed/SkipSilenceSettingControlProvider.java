/*
 * Builds a new SkipSilenceSettingControl on each get() call from a fresh EventBus and a fresh
 * configuration stream. Wrong types fail at the casts.
 */
package unnamed;

public final class SkipSilenceSettingControlProvider implements Provider2 {
    private final InjectProvider eventBusProvider;
    private final InjectProvider streamProvider;

    public SkipSilenceSettingControlProvider(final InjectProvider eventBusProvider, final InjectProvider streamProvider) {
        this.eventBusProvider = eventBusProvider;
        this.streamProvider = streamProvider;
    }

    @Override
    public final Object get() {
        final EventBus event_bus = (EventBus) this.eventBusProvider.get();
        final Observable2 state_stream = (Observable2) this.streamProvider.get();

        return new SkipSilenceSettingControl(event_bus, state_stream);
    }
}
