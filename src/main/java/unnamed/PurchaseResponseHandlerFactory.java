/*
 * Provider that assembles a PurchaseResponseHandler on each get call. It unwraps the identity and
 * navigator providers through DelegatingProvider, builds a fresh PurchaseContext with
 * PurchaseContextFactory, and reads the Config from ChannelConfigProviders. It also picks the
 * ErrorReporter from an optional binding and wraps the billing service provider in a dagger Lazy.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import j$.util.Optional;
import java.util.concurrent.Executor;
import dagger.Lazy;

public final class PurchaseResponseHandlerFactory implements Provider2
{
    private final InjectProvider settingsProvider;
    private final InjectProvider contextProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider ownerProvider;
    private final InjectProvider serviceProviderSource;
    private final InjectProvider navigatorProvider;
    private final InjectProvider accountProvider;

    public PurchaseResponseHandlerFactory(InjectProvider serviceProviderSource, InjectProvider accountProvider, InjectProvider contextProvider,
                                          InjectProvider navigatorProvider, InjectProvider settingsProvider, InjectProvider ownerProvider, InjectProvider executorProvider) {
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
        // The account provider must be an IdentityProviderSupplier whose wrapperProvider is a
        // DelegatingProvider with its delegate set; an unset delegate throws
        // IllegalStateException.
        InjectProvider identitySource = ((IdentityProviderSupplier) this.accountProvider).wrapperProvider;
        Lazy sp = ScopedProvider.lazy(this.serviceProviderSource);
        InjectProvider identityDelegate = ((DelegatingProvider) identitySource).delegate;
        if (identityDelegate == null) {
            throw new IllegalStateException();
        }
        IdentityProvider identityProvider = (IdentityProvider) identityDelegate.get();
        // getClass acts as a null check, so a null IdentityProvider throws NullPointerException
        // here rather than later inside the handler.
        identityProvider.getClass();
        InjectProvider contextSource = this.contextProvider;
        InjectProvider navigatorSource = this.navigatorProvider;
        // Each get builds a new context, so every handler gets its own progress dialog and
        // captures the current activity.
        PurchaseContext ctx = ((PurchaseContextFactory) contextSource).get();
        InjectProvider navigatorDelegate = ((DelegatingProvider) navigatorSource).delegate;
        if (navigatorDelegate == null) {
            throw new IllegalStateException();
        }
        // The navigator provider has the same requirement as the identity provider: an unset
        // delegate throws IllegalStateException.
        Navigator navigator = (Navigator) navigatorDelegate.get();
        InjectProvider settingsSource = this.settingsProvider;
        OptionalBindingProvider holder = (OptionalBindingProvider) this.ownerProvider;
        Object optionalReporter = ((OptionalHolder2) holder.optionalProvider).value;
        Config config = ((ChannelConfigProviders) settingsSource).get();
        // The error reporter comes from the optional binding when present; otherwise
        // holder.defaultProvider provides it.
        ErrorReporter reporter = (ErrorReporter) ((Optional) optionalReporter).orElseGet(holder.defaultProvider::get);
        Executor executor = (Executor) this.executorProvider.get();
        return new PurchaseResponseHandler(sp, identityProvider, ctx, navigator, config, reporter, executor);
    }
}
