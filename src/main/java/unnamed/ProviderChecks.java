/*
 * Checks three providers for null at construction and keeps none of them; a null throws
 * NullPointerException.
 */
package unnamed;

import java.util.Objects;

import javax.inject.Provider;

public final class ProviderChecks {
    public ProviderChecks(Provider firstProvider, Provider secondProvider, Provider thirdProvider) {
        Objects.requireNonNull(firstProvider);
        Objects.requireNonNull(secondProvider);
        Objects.requireNonNull(thirdProvider);
    }
}
