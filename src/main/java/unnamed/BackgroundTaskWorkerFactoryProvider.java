/*
 * Assembles a BackgroundTaskWorkerFactory on each get(). It reaches into the
 * TaskTagAssignerProvider held in schedulerHolder and builds a fresh TaskTagAssigner from that
 * provider's tag-map provider, tag-state provider and delegated flags. It then resolves a second
 * flag buffer from flagsHolder for the factory itself. Both delegated providers must be bound
 * before get() is called.
 */
package unnamed;

public final class BackgroundTaskWorkerFactoryProvider implements Provider2 {
	private final InjectProvider runnerProvider;
	private final InjectProvider scopeProvider;
	private final InjectProvider clockProvider;
	private final InjectProvider schedulerHolder;
	private final InjectProvider flagsHolder;
	private final InjectProvider stateProvider;

	public BackgroundTaskWorkerFactoryProvider(InjectProvider runnerProvider, InjectProvider scopeProvider,
	                                           InjectProvider clockProvider, InjectProvider schedulerHolder,
	                                           InjectProvider flagsHolder, InjectProvider stateProvider) {
		this.runnerProvider = runnerProvider;
		this.scopeProvider = scopeProvider;
		this.clockProvider = clockProvider;
		this.schedulerHolder = schedulerHolder;
		this.flagsHolder = flagsHolder;
		this.stateProvider = stateProvider;
	}

	@Override
	public final Object get() {
		TaskTagAssignerProvider scheduler = (TaskTagAssignerProvider) schedulerHolder;
		// schedulerHolder is cast to TaskTagAssignerProvider, and its flags provider to
		// DelegatingProvider. An unset delegate throws IllegalStateException instead of building
		// an assigner with missing flags.
		InjectProvider delegate = ((DelegatingProvider) scheduler.flagsHolderProvider).delegate;
		if (delegate == null) {
			throw new IllegalStateException();
		}
		FlagBuffer flags = (FlagBuffer) delegate.get();
		InjectProvider tagMapProvider = scheduler.tagMapProvider;
		InjectProvider stateProvider = scheduler.tagStateProvider;
		TaskTagAssigner tagResolver = new TaskTagAssigner(tagMapProvider, flags, stateProvider);
		// The factory's own flags come from a separate delegated provider, checked the same way.
		InjectProvider flagsDelegate = ((DelegatingProvider) flagsHolder).delegate;
		if (flagsDelegate == null) {
			throw new IllegalStateException();
		}
		FlagBuffer schedulerFlags = (FlagBuffer) flagsDelegate.get();
		InjectProvider clockProvider = this.clockProvider;
		InjectProvider scopeProvider = this.scopeProvider;
		InjectProvider runnerProvider = this.runnerProvider;
		InjectProvider stateProvider2 = this.stateProvider;
		return new BackgroundTaskWorkerFactory(runnerProvider, scopeProvider, clockProvider,
			tagResolver, schedulerFlags, stateProvider2);
	}
}
