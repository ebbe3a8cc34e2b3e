/*
 * Keeps a single injected Provider in a public final field.
 */
package unnamed;

import javax.inject.Provider;

public final class ProviderHolder2 {
    public final Provider provider;

    public ProviderHolder2(Provider provider) {
        this.provider = provider;
    }
}
