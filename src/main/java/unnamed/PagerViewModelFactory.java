/*
 * Creates a PagerViewModel around a PagerController obtained from the provider each time create
 * runs.
 */
package unnamed;

import java.util.Objects;

import javax.inject.Provider;

public final class PagerViewModelFactory extends UnpluggedViewModelFactoryBase {
    public final Provider controllerProvider;
    
    public PagerViewModelFactory(Provider provider) {
        // A null provider fails at construction, not later when create runs.
        provider.getClass();
        this.controllerProvider = provider;
    }

    @Override
    public final UnpluggedViewModelBase create() {
        Provider obj = this.controllerProvider;
        // A null controller from the provider throws NullPointerException here, before the view
        // model is built.
        return new PagerViewModel(Objects.requireNonNull((PagerController) obj.get()));
    }
}
