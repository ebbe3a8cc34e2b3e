/*
 * Holds the provider of the location SessionSource, letting LocationInfoManager fetch the store on
 * each call.
 */
package unnamed;

import javax.inject.Provider;

public final class LocationStoreHolder {
    public final Provider storeProvider;

    public LocationStoreHolder(Provider provider) {
        this.storeProvider = provider;
    }
}
