/*
 * Creates a new VixApiaryEnvironment on each get. The context is read through appProvider's
 * fields, and the snapshot byte array and the clock are resolved once here. The registration
 * client, net settings store and executor providers are passed unresolved, so VixApiaryEnvironment
 * looks them up on each use.
 */
package unnamed;

import android.util.SparseArray;

public final class VixApiaryEnvironmentProvider implements Provider2 {
	private final InjectProvider appProvider;
	private final InjectProvider clockProvider;
	private final InjectProvider executorProvider;
	private final InjectProvider netSettingsStoreProvider;
	private final InjectProvider registrationClientProvider;
	private final InjectProvider snapshotBytesByEnvProvider;

	public VixApiaryEnvironmentProvider(InjectProvider appProvider, InjectProvider registrationClientProvider, InjectProvider netSettingsStoreProvider, InjectProvider snapshotBytesByEnvProvider, InjectProvider executorProvider, InjectProvider clockProvider) {
		this.appProvider = appProvider;
		this.registrationClientProvider = registrationClientProvider;
		this.netSettingsStoreProvider = netSettingsStoreProvider;
		this.snapshotBytesByEnvProvider = snapshotBytesByEnvProvider;
		this.executorProvider = executorProvider;
		this.clockProvider = clockProvider;
	}

	@Override
	public final VixApiaryEnvironment get() {
		return new VixApiaryEnvironment(((bufy) this.appProvider).a.a, this.registrationClientProvider, this.netSettingsStoreProvider, (SparseArray) this.snapshotBytesByEnvProvider.get(), this.executorProvider, (Clock3) this.clockProvider.get());
	}
}
