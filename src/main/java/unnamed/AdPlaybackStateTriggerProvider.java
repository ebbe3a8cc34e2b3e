/*
 * Creates a new AdPlaybackStateTrigger on each get(), passing both providers unresolved so the
 * trigger reads the layout callback and AdSettings when it uses them.
 */
package unnamed;

public final class AdPlaybackStateTriggerProvider implements Provider2 {
    private final InjectProvider layoutListenerProvider;
    private final InjectProvider adSettingsProvider;

    public AdPlaybackStateTriggerProvider(InjectProvider layoutListenerProvider, InjectProvider adSettingsProvider) {
        this.layoutListenerProvider = layoutListenerProvider;
        this.adSettingsProvider = adSettingsProvider;
    }

    @Override
    public final Object get() {
        return new AdPlaybackStateTrigger(layoutListenerProvider, adSettingsProvider);
    }
}
