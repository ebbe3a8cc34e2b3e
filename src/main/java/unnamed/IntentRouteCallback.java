/*
 * Behaves like IntentActionCallback: it hands the Bundle and its "intentAction" string, null when
 * that key is absent, to the registry's dispatcher and returns 0 once dispatch returns.
 */
package unnamed;

import android.os.Bundle;

/**
 * Routes calls based on the action string stored in a Bundle.
 */
public final class IntentRouteCallback implements BundleCallback {
    private final ConfigHolder7 bridge;

    public IntentRouteCallback(ConfigHolder7 configHolder) {
        this.bridge = configHolder;
    }

    @Override
    public final int handle(Bundle bundle) {
        TransferRegistry2 transferRegistry = bridge.config;
        String action = bundle.getString("intentAction");
        transferRegistry.getDispatcher().dispatch(
                action, bundle);
        return 0;
    }
}
