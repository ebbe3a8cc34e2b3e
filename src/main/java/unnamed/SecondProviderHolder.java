/*
 * Wraps one provider, rejecting null with a NullPointerException from getClass.
 */
package unnamed;

import javax.inject.Provider;

public final class SecondProviderHolder {
    public final Provider provider;

    public SecondProviderHolder(Provider provider) {
        provider.getClass();
        this.provider = provider;
    }
}
