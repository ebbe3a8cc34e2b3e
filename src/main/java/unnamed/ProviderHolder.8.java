package unnamed;

import javax.inject.Provider;

public final class ProviderHolder {
    public final Provider provider;

    /**
     * A null provider is rejected here, so provider is never null.
     */
    public ProviderHolder(Provider provider) {
        if (provider != null) {
            this.provider = provider;
            return;
        }
        throw new NullPointerException();
    }
}
