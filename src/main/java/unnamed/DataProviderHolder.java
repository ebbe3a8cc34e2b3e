/*
 * Wraps a single provider so it can be injected as its own type.
 */
package unnamed;

import javax.inject.Provider;

public final class DataProviderHolder {
    public final Provider dataProvider;

    public DataProviderHolder(Provider provider) {
        this.dataProvider = provider;
    }
}
