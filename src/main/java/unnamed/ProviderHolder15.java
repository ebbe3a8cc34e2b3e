/*
 * Wraps one Provider; a null provider throws NullPointerException at construction.
 */
package unnamed;

import javax.inject.Provider;

public final class ProviderHolder15 {
    public final Provider provider;

    public ProviderHolder15(Provider provider) {
        provider.getClass();
        this.provider = provider;
    }
}
