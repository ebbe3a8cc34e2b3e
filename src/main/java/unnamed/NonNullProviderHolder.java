/*
 * Holds a Provider and rejects a null one at construction with a NullPointerException.
 */
package unnamed;

import java.util.Objects;

import javax.inject.Provider;

public final class NonNullProviderHolder {
    public final Provider provider;

    public NonNullProviderHolder(Provider provider) {
        this.provider = Objects.requireNonNull(provider);
    }
}
