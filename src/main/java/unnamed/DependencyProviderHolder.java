/*
 * Holds one javax.inject Provider in a final field, unchecked for null.
 */
package unnamed;

import javax.inject.Provider;

public final class DependencyProviderHolder {
    public final Provider provider;

    public DependencyProviderHolder(Provider provider) {
        this.provider = provider;
    }
}
