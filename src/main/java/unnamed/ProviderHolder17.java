/*
 * Holds a Provider; getClass() makes a null argument throw NullPointerException at construction.
 */
package unnamed;

import javax.inject.Provider;

public final class ProviderHolder17 {
    public final Provider provider;

    public ProviderHolder17(Provider provider) {
        provider.getClass();
        this.provider = provider;
    }
}
