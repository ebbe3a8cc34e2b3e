/*
 * Holds a Provider that is never null: passing null to the constructor throws
 * NullPointerException.
 */
package unnamed;

import javax.inject.Provider;

public final class ProviderWrapper {
    public final Provider provider;

    public ProviderWrapper(Provider provider) {
        if (provider != null) {
            this.provider = provider;
            return;
        }
        throw new NullPointerException();
    }
}
