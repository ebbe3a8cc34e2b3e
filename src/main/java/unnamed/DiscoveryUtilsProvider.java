/*
 * Creates a DiscoveryUtils from a bound ConnectivityState delegate and the preferences provider,
 * and throws if the delegate is unbound.
 */
package unnamed;

import android.content.SharedPreferences;

public final class DiscoveryUtilsProvider implements Provider2 {
    public final InjectProvider preferencesProvider;
    public final InjectProvider wifiMonitorProvider;

    public DiscoveryUtilsProvider(InjectProvider provider, InjectProvider provider2) {
        this.wifiMonitorProvider = provider;
        this.preferencesProvider = provider2;
    }

    @Override
    public final Object get() {
        // The ConnectivityState must come from a set delegate. Preferences are fetched only after
        // that check passes.
        InjectProvider delegate = ((DelegatingProvider) this.wifiMonitorProvider).delegate;
        if (delegate != null) {
            ConnectivityState connectivityState = (ConnectivityState) delegate.get();
            SharedPreferences sharedPreferences = (SharedPreferences) this.preferencesProvider.get();
            return new DiscoveryUtils(connectivityState, sharedPreferences);
        }
        throw new IllegalStateException();
    }
}
