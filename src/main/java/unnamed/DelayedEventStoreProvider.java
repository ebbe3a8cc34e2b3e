package unnamed;

import android.content.Context;

import com.google.common.collect.ImmutableMap;

public final class DelayedEventStoreProvider implements Provider2 {
    private final InjectProvider clientProvider;
    private final InjectProvider contextProvider;
    private final InjectProvider settingsProvider;

    public DelayedEventStoreProvider(InjectProvider settingsProvider, InjectProvider contextProvider, InjectProvider clientProvider) {
        this.settingsProvider = settingsProvider;
        this.contextProvider = contextProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public final Object get() {
        // settingsProvider must be a DelegatingProvider with its delegate set, or
        // IllegalStateException is thrown. contextProvider must be the application context provider.
        DelegatingProvider deferredFactory = (DelegatingProvider) this.settingsProvider;
        InjectProvider provider = deferredFactory.delegate;
        if (provider != null) {
            ConfigProvider responseHolder = (ConfigProvider) provider.get();
            Context context = ((bufy) this.contextProvider).a.a;
            ImmutableMap lookupMap = EventLoggingConstants.EVENT_LOGGING_KEY;
            if (lookupMap != null) {
                // The ConfigProvider becomes the store's config provider, and clientProvider
                // supplies its SettingsStore.
                return new DelayedEventStore(responseHolder, context, lookupMap, (SettingsStore) this.clientProvider.get());
            }
            // A null EVENT_LOGGING_KEY throws NullPointerException.
            throw null;
        }
        throw new IllegalStateException();
    }
}
