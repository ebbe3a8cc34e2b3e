/*
 * Holds one Provider, which ProviderHolderFactory9 builds from an InjectProvider.
 */
package unnamed;

import javax.inject.Provider;

public final class ProviderHolder22 {
    public final Provider provider;

    public ProviderHolder22(Provider provider) {
        this.provider = provider;
    }
}
