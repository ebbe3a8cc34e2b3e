package unnamed;

import javax.inject.Provider;

public final class RequiredProviderHolder {
    public final Provider provider;

    public RequiredProviderHolder(Provider provider) {
        // getClass() throws NullPointerException on a null provider before it is stored.
        provider.getClass();
        this.provider = provider;
    }
}
