/*
 * Provider that builds a new ModalityFlagDispatcher on every get call from three injected
 * providers. Their values are cast to a Supplier, a PlaybackModality and a FeedGroup, in the
 * dispatcher constructor's order.
 */
package unnamed;

import com.google.common.base.Supplier;

public final class ListenerDispatcherFactory implements Provider2 {
    private final InjectProvider supplierProvider;
    private final InjectProvider viewStateProvider;
    private final InjectProvider logProvider;

    public ListenerDispatcherFactory(InjectProvider supplier, InjectProvider viewState,
                                     InjectProvider logFactory) {
        this.supplierProvider = supplier;
        this.viewStateProvider = viewState;
        this.logProvider = logFactory;
    }

    @Override
    public final Object get() {
        // All three providers are asked again on each call, so each dispatcher gets its own fresh
        // arguments.
        return new ModalityFlagDispatcher(
                (Supplier) supplierProvider.get(),
                (PlaybackModality) viewStateProvider.get(),
                (FeedGroup) logProvider.get()
        );
    }
}
