/*
 * Holds two Providers; only the first is null-checked, so the second may be null.
 */
package unnamed;

import javax.inject.Provider;

public final class ViewHolderDependencies {
    public final Provider provider;
    public final Provider provider2;

    public ViewHolderDependencies(Provider provider, Provider provider2) {
        provider.getClass();
        this.provider = provider;
        this.provider2 = provider2;
    }
}
