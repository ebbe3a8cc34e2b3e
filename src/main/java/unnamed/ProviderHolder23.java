/*
 * Holds one Provider. getClass() acts as a null check, so a null provider throws
 * NullPointerException in the constructor.
 */
package unnamed;

import javax.inject.Provider;

public final class ProviderHolder23 {
    public final Provider provider;

    public ProviderHolder23(Provider provider) {
        provider.getClass();
        this.provider = provider;
    }
}
