package unnamed;

import java.util.Set;

public final class SessionConfigBundleProvider implements Provider2 {
    private final InjectProvider sessionStateProvider;
    private final InjectProvider settingsProvider;

    public SessionConfigBundleProvider(InjectProvider sessionStateProvider, InjectProvider settingsProvider) {
        this.sessionStateProvider = sessionStateProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        SessionState sessionState = (SessionState) this.sessionStateProvider.get();
        // settingsProvider must be a SettingsMapBuilderProvider backed by a bugw, or the
        // cast fails. Each call wraps the set in a new builder.
        Set set = ((bugw) ((SettingsMapBuilderProvider) this.settingsProvider).setProvider).get();
        SettingsMapBuilder settings = new SettingsMapBuilder(set);
        return new SessionConfigBundle(sessionState, settings);
    }
}
