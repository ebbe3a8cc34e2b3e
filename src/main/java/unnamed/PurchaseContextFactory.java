package unnamed;

import java.util.concurrent.Executor;

/**
 * Builds a PurchaseContext from injected providers. Each get() returns a new context, and so a new
 * dialog.
 */
public final class PurchaseContextFactory implements bugp {
    private final bugu networkProvider;
    private final bugu identityProvider;
    private final bugu executorProvider;
    private final bugu navigatorProvider;
    private final bugu fragmentProvider;

    public PurchaseContextFactory(bugu fragment, bugu navigator, bugu identity, bugu network, bugu executor) {
        this.fragmentProvider = fragment;
        this.navigatorProvider = navigator;
        this.identityProvider = identity;
        this.networkProvider = network;
        this.executorProvider = executor;
    }

    @Override
    public final PurchaseContext get() {
        cy activity = (cy) this.fragmentProvider.get();
        // An unset navigator delegate throws IllegalStateException rather than yielding a null
        // Navigator.
        bugu provider = ((bugn) this.navigatorProvider).a;
        if (provider == null) {
            throw new IllegalStateException();
        }
        Navigator navigator = (Navigator) provider.get();
        // The identity provider must be a CommerceActionClientProvider; any other type fails the
        // cast.
        CommerceActionClientProvider identity = (CommerceActionClientProvider) this.identityProvider;
        CommerceActionClient commerceActionClient = identity.get();
        EventLogger2 eventLogger2 = (EventLogger2) this.networkProvider.get();
        Executor executor = (Executor) this.executorProvider.get();

        return new PurchaseContext(activity, navigator, commerceActionClient, eventLogger2, executor);
    }
}
