/*
 * Provider that builds a new PurchaseContext on each get call from the activity, navigator,
 * commerce action client, event logger and executor supplied by the injected providers. Two of
 * those providers are cast to concrete types, so wiring in other provider kinds fails with
 * ClassCastException.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import java.util.concurrent.Executor;

public final class PurchaseContextFactory implements Provider2 {
    private final InjectProvider networkProvider;
    private final InjectProvider identityProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider navigatorProvider;
    private final InjectProvider fragmentProvider;

    public PurchaseContextFactory(InjectProvider fragment, InjectProvider navigator, InjectProvider identity, InjectProvider network, InjectProvider executor) {
        this.fragmentProvider = fragment;
        this.navigatorProvider = navigator;
        this.identityProvider = identity;
        this.networkProvider = network;
        this.executorProvider = executor;
    }

    @Override
    public final PurchaseContext get() {
        FragmentActivity activity = (FragmentActivity) this.fragmentProvider.get();
        // The navigator provider must be a DelegatingProvider whose delegate has been set; an
        // unset delegate throws IllegalStateException before anything is built.
        InjectProvider provider = ((DelegatingProvider) this.navigatorProvider).delegate;
        if (provider == null) {
            throw new IllegalStateException();
        }
        Navigator navigator = (Navigator) provider.get();
        // The cast to CommerceActionClientProvider lets get return the typed client without a
        // further cast.
        CommerceActionClientProvider identity = (CommerceActionClientProvider) this.identityProvider;
        CommerceActionClient commerceActionClient = identity.get();
        EventLogger2 eventLogger2 = (EventLogger2) this.networkProvider.get();
        Executor executor = (Executor) this.executorProvider.get();

        return new PurchaseContext(activity, navigator, commerceActionClient, eventLogger2, executor);
    }
}
