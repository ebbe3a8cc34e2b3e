/*
 * Holds a single Provider and rejects null at construction, since getClass() throws
 * NullPointerException.
 */
package unnamed;

import javax.inject.Provider;

public final class SingleProviderHolder {
    public final Provider provider;

    public SingleProviderHolder(Provider provider) {
        provider.getClass();
        this.provider = provider;
    }
}
