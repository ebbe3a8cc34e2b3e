/*
 * Keeps a javax.inject Provider in a public final field.
 */
package unnamed;

import javax.inject.Provider;

public final class ProviderHolder12 {
    public final Provider provider;

    public ProviderHolder12(Provider provider) {
        this.provider = provider;
    }
}
