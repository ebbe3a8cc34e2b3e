package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.concurrent.Executor;

/**
 * Assembles a PurchaseResponseHandler. Each get() builds a new PurchaseContext, so each handler
 * has its own dialog.
 */
public final class PurchaseResponseHandlerFactory implements bugp
{
    private final bugu settingsProvider;
    private final bugu contextProvider;
    private final bugu executorProvider;
    private final bugu ownerProvider;
    private final bugu serviceProviderSource;
    private final bugu navigatorProvider;
    private final bugu accountProvider;

    public PurchaseResponseHandlerFactory(bugu serviceProviderSource, bugu accountProvider, bugu contextProvider,
                                          bugu navigatorProvider, bugu settingsProvider, bugu ownerProvider, bugu executorProvider) {
        this.serviceProviderSource = serviceProviderSource;
        this.accountProvider = accountProvider;
        this.contextProvider = contextProvider;
        this.navigatorProvider = navigatorProvider;
        this.settingsProvider = settingsProvider;
        this.ownerProvider = ownerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        bugu identitySource = ((IdentityProviderSupplier) this.accountProvider).wrapperProvider;
        budf sp = bugo.a(this.serviceProviderSource);
        bugu identityDelegate = ((bugn) identitySource).a;
        // An unset identity delegate throws IllegalStateException; the navigator delegate below
        // follows the same rule.
        if (identityDelegate == null) {
            throw new IllegalStateException();
        }
        IdentityProvider identityProvider = (IdentityProvider) identityDelegate.get();
        // A null IdentityProvider fails here with NullPointerException.
        identityProvider.getClass();
        bugu contextSource = this.contextProvider;
        bugu navigatorSource = this.navigatorProvider;
        // contextProvider must be a PurchaseContextFactory and settingsProvider a
        // ChannelConfigProviders, or the casts fail.
        PurchaseContext ctx = ((PurchaseContextFactory) contextSource).get();
        bugu navigatorDelegate = ((bugn) navigatorSource).a;
        if (navigatorDelegate == null) {
            throw new IllegalStateException();
        }
        Navigator navigator = (Navigator) navigatorDelegate.get();
        bugu settingsSource = this.settingsProvider;
        ProviderHolder2 holder = (ProviderHolder2) this.ownerProvider;
        Object optionalReporter = ((bugq) holder.optional).b;
        Config config = ((ChannelConfigProviders) settingsSource).get();
        // The error reporter comes from the optional binding when present; otherwise
        // holder.supplier provides it.
        ErrorReporter reporter = (ErrorReporter) ((LazyOptional) optionalReporter).orElseGet(holder.supplier::get);
        Executor executor = (Executor) this.executorProvider.get();
        return new PurchaseResponseHandler(sp, identityProvider, ctx, navigator, config, reporter, executor);
    }
}
