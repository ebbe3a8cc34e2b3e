package unnamed;

import java.util.Set;

public final class SessionConfigBundleProvider implements DependencyFactory {
    private final DependencyProvider sessionStateProvider;
    private final DependencyProvider settingsProvider;

    public SessionConfigBundleProvider(DependencyProvider sessionStateProvider, DependencyProvider settingsProvider) {
        this.sessionStateProvider = sessionStateProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        SessionState sessionState = (SessionState) this.sessionStateProvider.get();
        // settingsProvider must be a SettingsMapBuilderFactory backed by a SetProvider, or the
        // cast fails. Each call wraps the set in a new builder.
        Set set = ((SetProvider) ((SettingsMapBuilderFactory) this.settingsProvider).setProvider).get();
        SettingsMapBuilder settings = new SettingsMapBuilder(set);
        return new SessionConfigBundle(sessionState, settings);
    }
}
