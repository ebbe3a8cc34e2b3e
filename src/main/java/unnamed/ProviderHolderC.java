/*
 * Wraps one injected Provider in a public final field.
 */
package unnamed;

import javax.inject.Provider;

public final class ProviderHolderC {
    public final Provider provider;

    public ProviderHolderC(Provider provider) {
        this.provider = provider;
    }
}
