/*
 * Builds a new AttestationCoordinator on each get call. It resolves the identity provider and
 * event logger from their provider delegates at once, while the visitor-data and account-id
 * resolver sources are passed through unresolved. If either resolved delegate is unset, get throws
 * IllegalStateException before anything is built.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.Objects;

public final class IdentityComponentsFactory implements Provider2 {
    private final InjectProvider identitySource;
    private final InjectProvider visitorDataSource;
    private final InjectProvider accountIdResolverSource;
    private final InjectProvider logSource;

    public IdentityComponentsFactory(InjectProvider identitySource, InjectProvider visitorDataSource, InjectProvider accountIdResolverSource, InjectProvider logSource) {
        this.identitySource = identitySource;
        this.visitorDataSource = visitorDataSource;
        this.accountIdResolverSource = accountIdResolverSource;
        this.logSource = logSource;
    }

    @Override
    public Object get() {
        // Reaches through the supplier's wrapper provider to its delegate; a null identity
        // provider from it throws NullPointerException via requireNonNull.
        InjectProvider idSrc = ((DelegatingProvider) ((IdentityProviderSupplier) identitySource).wrapperProvider).delegate;
        IdentityProvider identityProvider;
        if (idSrc == null) {
            throw new IllegalStateException();
        } else {
            identityProvider = ((IdentityProvider) idSrc.get());
            Objects.requireNonNull(identityProvider);
        }
        InjectProvider visitor = visitorDataSource;
        InjectProvider accountResolver = accountIdResolverSource;
        InjectProvider logSrc = ((DelegatingProvider)logSource).delegate;
        EventLogger log;
        if (logSrc == null) {
            throw new IllegalStateException();
        } else {
            log = ((EventLogger) logSrc.get());
        }
        // The visitor and account resolver arguments are providers, not resolved values.
        return new AttestationCoordinator(identityProvider, visitor, accountResolver, log);
    }
}
