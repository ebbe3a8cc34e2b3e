/*
 * Each create call takes a SelectionState from the injected provider and wraps it in a new
 * SelectionViewModel. ComponentBase2.create then checks the result against the requested class.
 */
package unnamed;

import javax.inject.Provider;

public final class SelectionViewModelFactory extends ComponentBase2 {
    private final Provider provider;

    public SelectionViewModelFactory(Provider provider) {
        if (provider == null) throw new NullPointerException();
        this.provider = provider;
    }

    @Override
    public final ViewModelBase create() {
        Provider subscribeButtonStateProvider = this.provider;

        SelectionState subscribeButtonState = (SelectionState) subscribeButtonStateProvider.get();
        // If the provider returns null, a NullPointerException is thrown before any view model is
        // built.
        if (subscribeButtonState == null) throw new NullPointerException();

        return new SelectionViewModel(subscribeButtonState);
    }
}
