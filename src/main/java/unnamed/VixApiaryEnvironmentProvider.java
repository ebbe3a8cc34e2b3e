package unnamed;

import android.util.SparseArray;

/**
 * Builds a new VixApiaryEnvironment on every get(), so each instance has its own toast timestamp.
 */
public final class VixApiaryEnvironmentProvider implements bugp {
	private final bugu appProvider;
	private final bugu clockProvider;
	private final bugu executorProvider;
	private final bugu netSettingsStoreProvider;
	private final bugu registrationClientProvider;
	private final bugu snapshotBytesByEnvProvider;

	public VixApiaryEnvironmentProvider(bugu appProvider, bugu registrationClientProvider, bugu netSettingsStoreProvider, bugu snapshotBytesByEnvProvider, bugu executorProvider, bugu clockProvider) {
		this.appProvider = appProvider;
		this.registrationClientProvider = registrationClientProvider;
		this.netSettingsStoreProvider = netSettingsStoreProvider;
		this.snapshotBytesByEnvProvider = snapshotBytesByEnvProvider;
		this.executorProvider = executorProvider;
		this.clockProvider = clockProvider;
	}

	@Override
	public final VixApiaryEnvironment get() {
		// The registration client, settings store and executor providers are passed unresolved and
		// read lazily per call. The snapshot byte table and clock are resolved once, here.
		return new VixApiaryEnvironment(((bufy) this.appProvider).a.a, this.registrationClientProvider, this.netSettingsStoreProvider, (SparseArray) this.snapshotBytesByEnvProvider.get(), this.executorProvider, (Clock3) this.clockProvider.get());
	}
}
