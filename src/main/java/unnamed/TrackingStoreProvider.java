/*
 * Provider that hands out the TrackingDictDiffStore held by a TrackingStoreHolder, reading the
 * holder's field on each get call.
 */
package unnamed;

import javax.inject.Provider;

public final class TrackingStoreProvider implements Provider {
	public TrackingStoreProvider(TrackingStoreHolder holder) {
		this.component = holder;
	}

	public final TrackingStoreHolder component;

	@Override
	public final Object get() {
		TrackingDictDiffStore protoDataStore = component.store;
		return protoDataStore;
	}
}
