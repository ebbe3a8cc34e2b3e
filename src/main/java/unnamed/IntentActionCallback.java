/*
 * Forwards a Bundle to the held registry's dispatcher under its "intentAction" string, which is
 * null when that key is absent, and returns 0 once dispatch returns.
 */
package unnamed;

import android.os.Bundle;

public final class IntentActionCallback implements BundleCallback {
    private final ConfigHolder7 bridge;

    public IntentActionCallback(ConfigHolder7 configHolder) {
        this.bridge = configHolder;
    }

    @Override
    public final int handle(Bundle bundle) {
        TransferRegistry2 transferRegistry = bridge.config;
        String action = bundle.getString("intentAction");
        transferRegistry.getDispatcher().dispatch(action, bundle);
        return 0;
    }
}
