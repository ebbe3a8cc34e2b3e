package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

/**
 * Builds a ClientReportSender. The identity provider and flag reader are resolved now; the rest
 * are passed on as lazy providers.
 */
public final class ClientReportSenderProvider implements Provider2 {
	private final LazyProvider contextProvider;
	private final LazyProvider loggerProvider;
	private final LazyProvider deviceClassificationProvider;
	private final LazyProvider decoratorsProvider;
	private final LazyProvider identityProvider;
	private final LazyProvider ciaConfigProvider;
	private final LazyProvider stateProvider;
	private final LazyProvider experimentFlags;
	private final LazyProvider requestStateHolder;

	public ClientReportSenderProvider(LazyProvider contextProvider, LazyProvider loggerProvider, LazyProvider deviceClassificationProvider, LazyProvider decoratorsProvider, LazyProvider identityProvider, LazyProvider ciaConfigProvider, LazyProvider stateProvider, LazyProvider experimentFlags, LazyProvider requestStateHolder)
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
		LazyProvider delegate = ((DelegateProvider) ((IdentityProviderSupplier) identityProvider).wrapperProvider).delegate;
		// Thrown when the identity delegate was never set, before any other provider is touched.
		if (delegate == null) {
			throw new IllegalStateException();
		} else {
			IdentityProvider provider = (IdentityProvider) delegate.get();
			// Fails fast with NullPointerException if the delegate yields no identity provider.
			provider.getClass();
			LazyProvider decoratorsProvider = this.decoratorsProvider;
			LazyProvider ciaConfigProvider = this.ciaConfigProvider;
			LazyProvider delegate2 = ((DelegateProvider) experimentFlags).delegate;
			// Same rule for the flags delegate; by this point the identity provider has already
			// been resolved.
			if (delegate2 == null) {
				throw new IllegalStateException();
			} else {
				LazyProvider stateProvider = this.stateProvider;
				LazyProvider deviceClassificationProvider = this.deviceClassificationProvider;
				LazyProvider loggerProvider = this.loggerProvider;
				LazyProvider contextProvider = this.contextProvider;
				FlagReader flags = (FlagReader) delegate2.get();
				HomeClient homeClient = ((HomeClientProvider) requestStateHolder).get();

				// Every get returns a new sender, so its cached config belongs to that instance.
				return new ClientReportSender(contextProvider, loggerProvider, deviceClassificationProvider, decoratorsProvider, provider, ciaConfigProvider, stateProvider, flags, homeClient);
			}
		}
	}
}
