package unnamed;

import android.content.Context;

public final class FilterContextFactory implements BindingFactory {
    private final ProviderRef contextProvider;
    private final ProviderRef clockProvider;
    private final ProviderRef itemStoreProvider;
    private final ProviderRef settingsStoreProvider;
    private final ProviderRef networkMonitorHolder;

    public FilterContextFactory(ProviderRef provider, ProviderRef provider2, ProviderRef provider3, ProviderRef provider4, ProviderRef provider5) {
        this.contextProvider = provider;
        this.clockProvider = provider2;
        this.itemStoreProvider = provider3;
        this.settingsStoreProvider = provider4;
        this.networkMonitorHolder = provider5;
    }

    @Override // unnamed.BindingFactory
    public final Object get() {
        // The context is read straight from the module; the casts require these concrete provider
        // types.
        Context context = ((ContextModule) this.contextProvider).holder.context;
        SystemClockSource clock = (SystemClockSource) this.clockProvider.get();
        OfflineItemStore offlineItemStore = (OfflineItemStore) this.itemStoreProvider.get();
        ClientSettingsStore clientSettingsStore = (ClientSettingsStore) this.settingsStoreProvider.get();
        // The network monitor delegate must be set before this binding is requested, else
        // IllegalStateException.
        ProviderRef delegate = ((DelegateHolder) this.networkMonitorHolder).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        NetworkMonitor networkMonitor = (NetworkMonitor) delegate.get();
        return new FilterContext(context, clock, offlineItemStore, clientSettingsStore, networkMonitor);
    }
}
