package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.Objects;

public final class IdentityComponentsFactory implements bugp {
    private final bugu identitySource;
    private final bugu visitorDataSource;
    private final bugu accountIdResolverSource;
    private final bugu logSource;

    public IdentityComponentsFactory(bugu identitySource, bugu visitorDataSource, bugu accountIdResolverSource, bugu logSource) {
        this.identitySource = identitySource;
        this.visitorDataSource = visitorDataSource;
        this.accountIdResolverSource = accountIdResolverSource;
        this.logSource = logSource;
    }

    /**
     * The identity provider and logger sources must be bound, or this throws
     * IllegalStateException. The visitor data and account resolver sources are passed to the
     * coordinator unresolved.
     */
    @Override
    public Object get() {
        bugu idSrc = ((bugn) ((ProviderHolder) identitySource).delegate).a;
        IdentityProvider identityProvider;
        if (idSrc == null) {
            throw new IllegalStateException();
        } else {
            identityProvider = ((IdentityProvider) idSrc.get());
            Objects.requireNonNull(identityProvider);
        }
        bugu visitor = visitorDataSource;
        bugu accountResolver = accountIdResolverSource;
        bugu logSrc = ((bugn)logSource).a;
        EventLogger log;
        if (logSrc == null) {
            throw new IllegalStateException();
        } else {
            // Unlike the identity provider, the logger is not null-checked.
            log = ((EventLogger) logSrc.get());
        }
        return new AttestationCoordinator(identityProvider, visitor, accountResolver, log);
    }
}
