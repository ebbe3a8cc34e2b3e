/*
 * Factory that assembles a ClientReportSender on each get(). It resolves the identity provider and
 * the local experiment flags eagerly through their delegates, and the home client through its own
 * provider. It passes the other injected providers through unresolved, so the sender resolves them
 * per send. It throws IllegalStateException if either delegate is not yet bound.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class ClientReportSenderProvider implements Provider2 {
	private final InjectProvider contextProvider;
	private final InjectProvider loggerProvider;
	private final InjectProvider deviceClassificationProvider;
	private final InjectProvider decoratorsProvider;
	private final InjectProvider identityProvider;
	private final InjectProvider ciaConfigProvider;
	private final InjectProvider stateProvider;
	private final InjectProvider experimentFlags;
	private final InjectProvider requestStateHolder;

	public ClientReportSenderProvider(InjectProvider contextProvider, InjectProvider loggerProvider, InjectProvider deviceClassificationProvider, InjectProvider decoratorsProvider, InjectProvider identityProvider, InjectProvider ciaConfigProvider, InjectProvider stateProvider, InjectProvider experimentFlags, InjectProvider requestStateHolder)
	{
		this.contextProvider = contextProvider;
		this.loggerProvider = loggerProvider;
		this.deviceClassificationProvider = deviceClassificationProvider;
		this.decoratorsProvider = decoratorsProvider;
		this.identityProvider = identityProvider;
		this.ciaConfigProvider = ciaConfigProvider;
		this.stateProvider = stateProvider;
		this.experimentFlags = experimentFlags;
		this.requestStateHolder = requestStateHolder;
	}

	@Override
	public final Object get() {
		// Requires the identity provider to be the supplier type wrapping a delegating provider; a
		// missing delegate throws before any other dependency is touched.
		InjectProvider delegate = ((DelegatingProvider) ((IdentityProviderSupplier) identityProvider).wrapperProvider).delegate;
		if (delegate == null) {
			throw new IllegalStateException();
		} else {
			IdentityProvider provider = (IdentityProvider) delegate.get();
			// Fails with NullPointerException if the delegate yields null, before the sender is
			// built.
			provider.getClass();
			InjectProvider decoratorsProvider = this.decoratorsProvider;
			InjectProvider ciaConfigProvider = this.ciaConfigProvider;
			InjectProvider delegate2 = ((DelegatingProvider) experimentFlags).delegate;
			if (delegate2 == null) {
				throw new IllegalStateException();
			} else {
				InjectProvider stateProvider = this.stateProvider;
				InjectProvider deviceClassificationProvider = this.deviceClassificationProvider;
				InjectProvider loggerProvider = this.loggerProvider;
				InjectProvider contextProvider = this.contextProvider;
				FlagBuffer flags = (FlagBuffer) delegate2.get();
				// The home client is obtained fresh on each get(), so every sender built here has
				// its own holder instance.
				HomeClient homeClient = ((HomeClientProvider) requestStateHolder).get();

				return new ClientReportSender(contextProvider, loggerProvider, deviceClassificationProvider, decoratorsProvider, provider, ciaConfigProvider, stateProvider, flags, homeClient);
			}
		}
	}
}
