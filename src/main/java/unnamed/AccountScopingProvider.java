/*
 * Supplies a fresh AccountScoping per get() call from the request held by the channel provider's
 * delegate and the config state from the config provider.
 */
package unnamed;

import j$.util.Optional;

public final class AccountScopingProvider implements Provider2 {
	private final InjectProvider channelProvider;
	private final InjectProvider configProvider;
	private final InjectProvider interceptorsProvider;

	public AccountScopingProvider(InjectProvider channelProvider, InjectProvider configProvider, InjectProvider interceptorsProvider) {
		this.channelProvider = channelProvider;
		this.configProvider = configProvider;
		this.interceptorsProvider = interceptorsProvider;
	}

	@Override
	public final AccountScoping get() {
		// The cast assumes channelProvider is a DelegatingProvider; a null delegate means it was
		// never set, so get() stops with IllegalStateException.
		InjectProvider delegateHolder = ((DelegatingProvider) this.channelProvider).delegate;
		if (delegateHolder == null) {
			throw new IllegalStateException();
		}
		ConfigSource request = (ConfigSource) delegateHolder.get();
		LoadingConfigSource configState = (LoadingConfigSource) this.configProvider.get();
		// interceptorsProvider is cast to FlagHolderProvider only to reach its holderSource field;
		// its own get() is not called here.
		FlagHolderProvider flagHolderProvider = (FlagHolderProvider) this.interceptorsProvider;
		Optional snapshotOptional = (Optional) ((OptionalHolder2) flagHolderProvider.holderSource).value;
		// Resolves the flag snapshot, falling back to the default one.
		FlagSnapshotHolder snapshot = (FlagSnapshotHolder) snapshotOptional.orElse(null);
		if (snapshot == null) {
			snapshot = Flags.defaultSnapshot;
		}
		return new AccountScoping(request, configState);
	}
}
