/*
 * Provider that builds a new ManualPairingListController on each get, from a held fragment, a
 * logger source and a delegating store provider.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class ManualPairingListControllerProvider implements Provider2 {
    private final InjectProvider fragmentProvider;
    private final InjectProvider loggerHolderProvider;
    private final InjectProvider storeProvider;

    public ManualPairingListControllerProvider(InjectProvider fragmentProvider, InjectProvider loggerHolderProvider, InjectProvider storeProvider) {
        this.fragmentProvider = fragmentProvider;
        this.loggerHolderProvider = loggerHolderProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public final Object get() {
        // The logger source is unwrapped from two holders; calling create(false) on it yields the
        // page event logger passed to the controller.
        Object value = ((OptionalHolder2) ((InteractionHolder) loggerHolderProvider)
                .holder)
                .value;

        Fragment fragment = (Fragment) ((OptionalHolder2) fragmentProvider).value;

        PageEventLogger eventLogger = ((InteractionLoggerSource) value).create(false);

        // The store delegate must be set before get is called; otherwise an IllegalStateException
        // is thrown and no controller is made.
        InjectProvider delegate = ((DelegatingProvider) storeProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        } else {
            return new ManualPairingListController(fragment, eventLogger, (MdxService) delegate.get());
        }
    }
}
