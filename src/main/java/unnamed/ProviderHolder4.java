/*
 * Wraps a Provider, refusing null with NullPointerException at construction.
 */
package unnamed;

import javax.inject.Provider;

final class ProviderHolder4 {
    public final Provider provider;

    public ProviderHolder4(Provider provider) {
        if (provider == null) {
            throw new NullPointerException();
        }
        this.provider = provider;
    }
}
