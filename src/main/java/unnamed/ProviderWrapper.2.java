package unnamed;

import javax.inject.Provider;

/**
 * Keeps a Provider. The reference is final and set only in the constructor.
 */
public final class ProviderWrapper
{
    public final Provider provider;

    public ProviderWrapper(Provider provider)
    {
        this.provider = provider;
    }
}
