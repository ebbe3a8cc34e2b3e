package unnamed;

import javax.inject.Provider;

/**
 * Holds one provider for the item converters that build view actions from it.
 */
public final class ProviderHolder21 {
    public final Provider provider;

    public ProviderHolder21(Provider provider) {
        this.provider = provider;
    }
}
