/*
 * Pairs a provider with a CxClient; the constructor takes the provider first.
 */
package unnamed;

import javax.inject.Provider;

public final class ProviderHolder7
{
    public final CxClient dependency;
    public final Provider provider;

    public ProviderHolder7(final Provider provider, final CxClient cxClient) {
        this.provider = provider;
        this.dependency = cxClient;
    }
}
