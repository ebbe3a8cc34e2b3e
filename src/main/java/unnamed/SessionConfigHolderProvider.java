package unnamed;

import java.util.Set;

public final class SessionConfigHolderProvider implements Provider2 {
    public final InjectProvider sessionStateProvider;
    public final InjectProvider settingsProvider;

    public SessionConfigHolderProvider(InjectProvider sessionStateProvider, InjectProvider settingsProvider) {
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
        return new SessionConfigHolder(sessionState, settings);
    }
}
