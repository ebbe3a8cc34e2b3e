package unnamed;

import android.content.SharedPreferences;

public final class DiscoveryUtilsProvider implements bugp {
    public final bugu preferencesProvider;
    public final bugu wifiMonitorProvider;

    public DiscoveryUtilsProvider(bugu provider, bugu provider2) {
        this.wifiMonitorProvider = provider;
        this.preferencesProvider = provider2;
    }

    @Override
    public final Object get() {
        // The wifi monitor provider must be a bugn with a non-null delegate; otherwise this throws
        // IllegalStateException before preferences are resolved.
        bugu delegate = ((bugn) this.wifiMonitorProvider).a;
        if (delegate != null) {
            ConnectivityState connectivityState = (ConnectivityState) delegate.get();
            SharedPreferences sharedPreferences = (SharedPreferences) this.preferencesProvider.get();
            return new DiscoveryUtils(connectivityState, sharedPreferences);
        }
        throw new IllegalStateException();
    }
}
