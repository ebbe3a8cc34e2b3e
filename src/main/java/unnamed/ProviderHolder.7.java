package unnamed;

import javax.inject.Provider;

public final class ProviderHolder {
    public final Provider provider;

    public ProviderHolder(Provider provider) {
        // getClass() throws NullPointerException on a null provider before it is stored.
        provider.getClass();
        this.provider = provider;
    }
}
