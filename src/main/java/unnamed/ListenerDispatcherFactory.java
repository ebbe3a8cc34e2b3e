package unnamed;

import com.google.common.base.Supplier;

/**
 * Builds a new ListenerDispatcher on each get. Each dispatcher gets its own DisposableBag, and
 * providers are read at call time.
 */
public final class ListenerDispatcherFactory implements ProviderFactory {
    private final ValueProvider supplierProvider;
    private final ValueProvider viewStateProvider;
    private final ValueProvider logProvider;

    public ListenerDispatcherFactory(ValueProvider supplier, ValueProvider viewState,
                                     ValueProvider logFactory) {
        this.supplierProvider = supplier;
        this.viewStateProvider = viewState;
        this.logProvider = logFactory;
    }

    @Override
    public final Object get() {
        return new ListenerDispatcher(
                (Supplier) supplierProvider.get(),
                (ViewModalityState) viewStateProvider.get(),
                (FeedGroup) logProvider.get()
        );
    }
}
