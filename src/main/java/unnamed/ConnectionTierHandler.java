/*
 * Bundle task that, only while the config gate is disabled, reads the "tier_type" entry, maps it
 * to a Tier and hands it to the delayed event dispatcher. It always returns 0.
 */
package unnamed;

import android.os.Bundle;

import javax.inject.Provider;

public final class ConnectionTierHandler implements BundleTask {

	private final Provider eventSinkProvider;
	private final Provider configProvider;

	public ConnectionTierHandler(Provider eventSinkProvider, Provider configProvider) {
		this.eventSinkProvider = eventSinkProvider;
		this.configProvider = configProvider;
	}

	@Override
	public final int runTask(Bundle bundle) {
		if(!((ConfigGate)configProvider.get()).isEnabled()) {
			Object tierVal = bundle.get("tier_type");
			// The cast throws ClassCastException if tier_type holds something other than an
			// Integer.
			Tier t = Tier.fromValue((Integer)tierVal);
			((DelayedEventDispatcher)eventSinkProvider.get()).handleTier(t);
		}
		return 0;
	}

}
