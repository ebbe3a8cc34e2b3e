package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

/**
 * Resolves the four dependencies on each get() and builds a new SharedNotificationRegistry.
 */
public final class SharedNotificationRegistryFactory implements ProviderFactory {
	private final Provider contextProvider;
	private final Provider clientProvider;
	private final Provider identityProviderHolder;
	private final Provider executorProvider;

	public SharedNotificationRegistryFactory(Provider contextProviderf, Provider clientProviderf, Provider identityProviderHolderf, Provider executorProviderf) {
		this.contextProvider = contextProviderf;
		this.clientProvider = clientProviderf;
		this.identityProviderHolder = identityProviderHolderf;
		this.executorProvider = executorProviderf;
	}

    @Override
	public final Object get() {
		// contextProvider must be a DelegateHolder. While its delegate is unset, get() throws
		// IllegalStateException.
		DelegateHolder contextdepdelegateHolder = (DelegateHolder) this.contextProvider;
		Provider contextDep = contextdepdelegateHolder.delegate;
		if (contextDep == null) {
			throw new IllegalStateException();
		}
		ProtoRequestFactory context = (ProtoRequestFactory) contextDep.get();
		ProtoFetcher client = (ProtoFetcher) this.clientProvider.get();
		// The identity provider is reached through IdentityProviderSupplier's wrapperProvider and
		// follows the same unset-delegate rule.
		DelegateHolder identityHolderdepdelegateHolder = (DelegateHolder) ((IdentityProviderSupplier) this.identityProviderHolder).wrapperProvider;
		Provider identityHolderDep = identityHolderdepdelegateHolder.delegate;
		if (identityHolderDep == null) {
			throw new IllegalStateException();
		}
		IdentityProvider identityProvider = (IdentityProvider) identityHolderDep.get();
		// Fails fast on a null identity provider.
		identityProvider.getClass();

		StreamChannel executor = (StreamChannel) this.executorProvider.get();

		return new SharedNotificationRegistry(context, client, identityProvider, executor);
	}
}
