/*
 * Provider that builds a new UpdateConferenceEndpoint on each get(), resolving all five inputs
 * from the injected providers at that moment.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class UpdateConferenceEndpointProvider implements Provider2 {
	private final InjectProvider requestQueue;
	private final InjectProvider identityProviderHolder;
	private final InjectProvider afqqSource;
	private final InjectProvider ajfvSource;
	private final InjectProvider omxSource;

	public UpdateConferenceEndpointProvider(InjectProvider requestQueue,
	                                        InjectProvider identityProviderHolder,
	                                        InjectProvider afqqSource,
	        								InjectProvider ajfvSource,
	                                        InjectProvider omxSource) {
		this.requestQueue = requestQueue;
		this.identityProviderHolder = identityProviderHolder;
		this.afqqSource = afqqSource;
		this.ajfvSource = ajfvSource;
		this.omxSource = omxSource;
	}

	@Override
	public final Object get() {
		ProtoFetcher queue = (ProtoFetcher) requestQueue.get();
		IdentityProviderSupplier holder = (IdentityProviderSupplier) identityProviderHolder;
		// The identity provider must reach this point through a DelegatingProvider whose delegate
		// is already set; otherwise get() throws IllegalStateException. The request factory below
		// is resolved the same way.
		InjectProvider lazy = ((DelegatingProvider) holder.wrapperProvider).delegate;
		if (lazy == null) {
			throw new IllegalStateException();
		}
		IdentityProvider identityProvider = (IdentityProvider) lazy.get();
		// A null identity provider throws NullPointerException here rather than inside the
		// endpoint.
		identityProvider.getClass();
		StreamChannel channel = (StreamChannel) afqqSource.get();
		InjectProvider factory = ((DelegatingProvider) ajfvSource).delegate;
		if (factory == null) {
			throw new IllegalStateException();
		}
		ApiaryProtoRequestFactory requestFactory = (ApiaryProtoRequestFactory) factory.get();
		return new UpdateConferenceEndpoint(queue, identityProvider, channel, requestFactory, (ConferenceLabel) omxSource.get());
	}
}
