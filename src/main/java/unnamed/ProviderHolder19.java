/*
 * Holds one Provider and rejects null with NullPointerException in the constructor.
 */
package unnamed;

import javax.inject.Provider;

public final class ProviderHolder19 {
    public final Provider provider;

    public ProviderHolder19(Provider provider) {
        provider.getClass();
        this.provider = provider;
    }
}
