/*
 * Holds three injected providers as public final fields. Objects.requireNonNull rejects a null in
 * any of the four constructor arguments before the object is built.
 */
package unnamed;

import java.util.Objects;

import javax.inject.Provider;

public final class CheckedProviderBundle {
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;

    public CheckedProviderBundle(Provider firstProvider, Provider secondProvider,
                          Provider additionalProvider, Provider thirdProvider) {
        // A null argument throws NullPointerException here, so a bundle is never created with a
        // missing provider.
        Objects.requireNonNull(firstProvider);
        this.firstProvider = firstProvider;
        Objects.requireNonNull(secondProvider);
        this.secondProvider = secondProvider;
        Objects.requireNonNull(additionalProvider);
        Objects.requireNonNull(thirdProvider);
        this.thirdProvider = thirdProvider;
    }
}
