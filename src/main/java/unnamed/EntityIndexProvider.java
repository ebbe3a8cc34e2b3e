/*
 * Creates a new EntityIndex on every get() from the current settings and the entry map, which it
 * reads through ProviderMapResolver's typed get().
 */
package unnamed;

import java.util.Map;

public final class EntityIndexProvider implements Provider2 {
    private final Provider2 settingsProvider;
    private final Provider2 entriesProvider;

    public EntityIndexProvider(Provider2 settingsProvider, Provider2 entriesProvider) {
        this.settingsProvider = settingsProvider;
        this.entriesProvider = entriesProvider;
    }

    @Override
    public final Object get() {
        Settings settings = (Settings)this.settingsProvider.get();
        // The entries provider must be a ProviderMapResolver, or this cast fails.
        Map entries = ((ProviderMapResolver)this.entriesProvider).get();
        return new EntityIndex(settings, entries);
    }
}
