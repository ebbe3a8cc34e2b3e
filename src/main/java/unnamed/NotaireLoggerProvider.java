/*
 * Injection provider that builds a new NotaireLogger on each get from four dependencies. The click
 * tracker and config state come from direct get calls. The event sink and settings source come
 * from the delegates of DelegatingProvider instances. If either delegate is null, get throws
 * IllegalStateException.
 */
package unnamed;

public final class NotaireLoggerProvider implements Provider2 {
    private final InjectProvider clearcutProvider;
    private final InjectProvider settingsProvider;
    private final InjectProvider flowLoggerProvider;
    private final InjectProvider eligibilityProvider;

    /**
     * Arguments arrive in a different order from the fields: settingsProvider is the last
     * parameter.
     */
    public NotaireLoggerProvider(InjectProvider clearcutProvider, InjectProvider flowLoggerProvider, InjectProvider eligibilityProvider, InjectProvider settingsProvider) {
        this.clearcutProvider = clearcutProvider;
        this.settingsProvider = settingsProvider;
        this.flowLoggerProvider = flowLoggerProvider;
        this.eligibilityProvider = eligibilityProvider;
    }

    @Override
    public final Object get() {
        // The sink, tracker and config state are all fetched before the settings delegate is
        // checked, so a missing settings delegate still throws after those gets have run.
        InjectProvider delegate1 = ((DelegatingProvider) this.clearcutProvider).delegate;
        if (delegate1 != null) {
            InteractionSink clearcutLogger = (InteractionSink) delegate1.get();
            ClickTracker flowLogger = (ClickTracker) this.flowLoggerProvider.get();
            ConfigState chimeConfigState = (ConfigState) this.eligibilityProvider.get();
            InjectProvider delegate2 = ((DelegatingProvider) this.settingsProvider).delegate;
            if (delegate2 != null) {
                ConfigSource notificationsSettingsState = (ConfigSource) delegate2.get();
                return new NotaireLogger(clearcutLogger, flowLogger, chimeConfigState, notificationsSettingsState);
            }
        }
        throw new IllegalStateException();
    }
}
