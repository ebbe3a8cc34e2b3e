/*
 * Creates an EmptyPlainModel once the injected provider yields a non-null BindingPair, using null
 * checks to fail fast on a missing provider or pair.
 */
package unnamed;

import javax.inject.Provider;

public final class BindingPairModelFactory
extends BaseModelFactory {
    private final Provider containerProvider;

    public BindingPairModelFactory(Provider provider) {
        // Rejects a null provider at construction, so the failure surfaces here and not on the
        // first createModel call.
        provider.getClass();
        this.containerProvider = provider;
    }

    @Override
    public final Model createModel() {
        ((BindingPair)this.containerProvider.get()).getClass();
        return new EmptyPlainModel();
    }
}
