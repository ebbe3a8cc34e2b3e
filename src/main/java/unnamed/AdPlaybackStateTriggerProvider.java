package unnamed;

public final class AdPlaybackStateTriggerProvider implements bugp {
    private final bugu layoutListenerProvider;
    private final bugu adSettingsProvider;

    public AdPlaybackStateTriggerProvider(bugu layoutListenerProvider, bugu adSettingsProvider) {
        this.layoutListenerProvider = layoutListenerProvider;
        this.adSettingsProvider = adSettingsProvider;
    }

    /**
     * Both providers are passed unresolved, so their delegates are read only when a trigger is
     * evaluated.
     */
    @Override
    public final Object get() {
        return new AdPlaybackStateTrigger(layoutListenerProvider, adSettingsProvider);
    }
}
