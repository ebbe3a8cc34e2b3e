/*
 * Provider whose get() builds a new SharedNotificationRegistry from four injected dependencies. An
 * ApiaryProtoRequestFactory and an IdentityProvider are reached through DelegatingProvider
 * delegates, while a ProtoFetcher and a StreamChannel are read straight from their providers.
 * Resolution follows constructor order, so an unset context delegate stops get() before the other
 * providers are asked.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class SharedNotificationRegistryFactory implements Provider2 {
	private final InjectProvider contextProvider;
	private final InjectProvider clientProvider;
	private final InjectProvider identityProviderHolder;
	private final InjectProvider executorProvider;

	public SharedNotificationRegistryFactory(InjectProvider contextProviderf, InjectProvider clientProviderf, InjectProvider identityProviderHolderf, InjectProvider executorProviderf) {
		this.contextProvider = contextProviderf;
		this.clientProvider = clientProviderf;
		this.identityProviderHolder = identityProviderHolderf;
		this.executorProvider = executorProviderf;
	}

    @Override
	public final Object get() {
		// contextProvider must be a DelegatingProvider. While its delegate is unset, get() throws
		// IllegalStateException.
		DelegatingProvider contextdepdelegateHolder = (DelegatingProvider) this.contextProvider;
		InjectProvider contextDep = contextdepdelegateHolder.delegate;
		if (contextDep == null) {
			throw new IllegalStateException();
		}
		ApiaryProtoRequestFactory context = (ApiaryProtoRequestFactory) contextDep.get();
		ProtoFetcher client = (ProtoFetcher) this.clientProvider.get();
		// identityProviderHolder must be an IdentityProviderSupplier whose wrapperProvider is a
		// DelegatingProvider; an unset delegate throws IllegalStateException.
		DelegatingProvider identityHolderdepdelegateHolder = (DelegatingProvider) ((IdentityProviderSupplier) this.identityProviderHolder).wrapperProvider;
		InjectProvider identityHolderDep = identityHolderdepdelegateHolder.delegate;
		if (identityHolderDep == null) {
			throw new IllegalStateException();
		}
		IdentityProvider identityProvider = (IdentityProvider) identityHolderDep.get();
		// A null IdentityProvider fails here with NullPointerException.
		identityProvider.getClass();

		StreamChannel executor = (StreamChannel) this.executorProvider.get();

		// No instance is cached, so each get() call constructs a fresh registry.
		return new SharedNotificationRegistry(context, client, identityProvider, executor);
	}
}
