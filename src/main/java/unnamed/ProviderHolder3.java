/*
 * Holds one Provider, rejecting null with NullPointerException through the getClass() check.
 */
package unnamed;

import javax.inject.Provider;

public final class ProviderHolder3 {
    public final Provider provider;

    public ProviderHolder3(Provider provider) {
        provider.getClass();
        this.provider = provider;
    }
}
