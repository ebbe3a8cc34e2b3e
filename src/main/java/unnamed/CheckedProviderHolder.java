/*
 * Wraps a Provider and fails with NullPointerException at construction when it is null.
 */
package unnamed;

import javax.inject.Provider;

public final class CheckedProviderHolder {
    public final Provider provider;

    public CheckedProviderHolder(Provider provider) {
        provider.getClass();
        this.provider = provider;
    }
}
