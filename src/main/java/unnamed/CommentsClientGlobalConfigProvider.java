/*
 * Makes a new CommentsClientGlobalConfig on each get() call from the channel provider's delegate
 * and the config provider. get() is declared to return Object, so callers must cast.
 */
package unnamed;

import j$.util.Optional;

public final class CommentsClientGlobalConfigProvider implements Provider2 {
	private final InjectProvider channelProvider;
	private final InjectProvider configProvider;
	private final InjectProvider interceptorsProvider;

	public CommentsClientGlobalConfigProvider(InjectProvider channelProvider, InjectProvider configProvider,
			InjectProvider interceptorsProvider) {
		this.channelProvider = channelProvider;
		this.configProvider = configProvider;
		this.interceptorsProvider = interceptorsProvider;
	}

	@Override
	public final Object get() {
		// Requires a DelegatingProvider with a delegate already in place; a null delegate throws
		// IllegalStateException before configProvider is asked.
		InjectProvider provider = ((DelegatingProvider) this.channelProvider).delegate;
		if (provider == null) {
			throw new IllegalStateException();
		}
		ConfigSource request = (ConfigSource) provider.get();
		LoadingConfigSource configState = (LoadingConfigSource) this.configProvider.get();
		FlagHolderProvider flagHolderProvider = (FlagHolderProvider) this.interceptorsProvider;
		// Reads the Optional from the FlagHolderProvider's holder source field instead of calling
		// interceptorsProvider.get().
		Optional snapshotOptional = (Optional) ((OptionalHolder2) flagHolderProvider.holderSource).value;
		// Resolves the flag snapshot, falling back to the default one.
		FlagSnapshotHolder snapshot = (FlagSnapshotHolder) snapshotOptional.orElse(null);
		if (snapshot == null) {
			snapshot = Flags.defaultSnapshot;
		}
		return new CommentsClientGlobalConfig(request, configState);
	}
}
