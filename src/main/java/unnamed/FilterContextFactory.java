/*
 * Builds a new FilterContext on every get, from the application context, a clock, the offline item
 * store, the client settings store and a network monitor, all taken from the supplied providers.
 */
package unnamed;

import android.content.Context;

public final class FilterContextFactory implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider clockProvider;
    private final InjectProvider itemStoreProvider;
    private final InjectProvider settingsStoreProvider;
    private final InjectProvider networkMonitorHolder;

    public FilterContextFactory(InjectProvider provider, InjectProvider provider2, InjectProvider provider3, InjectProvider provider4, InjectProvider provider5) {
        this.contextProvider = provider;
        this.clockProvider = provider2;
        this.itemStoreProvider = provider3;
        this.settingsStoreProvider = provider4;
        this.networkMonitorHolder = provider5;
    }

    @Override // unnamed.BindingFactory
    public final Object get() {
        // The context is read from nested fields of the first provider instead of through a get
        // call, so that provider must be a bufy.
        Context context = ((bufy) this.contextProvider).a.a;
        SystemClockSource clock = (SystemClockSource) this.clockProvider.get();
        OfflineItemStore offlineItemStore = (OfflineItemStore) this.itemStoreProvider.get();
        ClientSettingsStore clientSettingsStore = (ClientSettingsStore) this.settingsStoreProvider.get();
        // The network monitor provider must be a DelegatingProvider whose delegate is set before
        // this get runs; an unset delegate throws IllegalStateException.
        InjectProvider delegate = ((DelegatingProvider) this.networkMonitorHolder).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        NetworkMonitor networkMonitor = (NetworkMonitor) delegate.get();
        return new FilterContext(context, clock, offlineItemStore, clientSettingsStore, networkMonitor);
    }
}
