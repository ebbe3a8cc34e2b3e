/*
 * Holds a provider; the getClass call rejects null with a NullPointerException.
 */
package unnamed;

import javax.inject.Provider;

public final class ZipProviderHolder {

    public final Provider provider;

    public ZipProviderHolder(Provider provider) {
        provider.getClass();
        this.provider = provider;
    }
}
