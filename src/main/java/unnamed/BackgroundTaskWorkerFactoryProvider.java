package unnamed;

public final class BackgroundTaskWorkerFactoryProvider implements Provider2 {
	private final BindingProvider runnerProvider;
	private final BindingProvider scopeProvider;
	private final BindingProvider clockProvider;
	private final BindingProvider schedulerHolder;
	private final BindingProvider flagsHolder;
	private final BindingProvider stateProvider;

	public BackgroundTaskWorkerFactoryProvider(BindingProvider runnerProvider, BindingProvider scopeProvider,
	                                           BindingProvider clockProvider, BindingProvider schedulerHolder,
	                                           BindingProvider flagsHolder, BindingProvider stateProvider) {
		this.runnerProvider = runnerProvider;
		this.scopeProvider = scopeProvider;
		this.clockProvider = clockProvider;
		this.schedulerHolder = schedulerHolder;
		this.flagsHolder = flagsHolder;
		this.stateProvider = stateProvider;
	}

	@Override
	public final Object get() {
		// Assumes schedulerHolder is a TaskTagAssignerProvider and reads its fields to build a
		// fresh assigner.
		TaskTagAssignerProvider scheduler = (TaskTagAssignerProvider) schedulerHolder;
		BindingProvider delegate = ((DelegateProvider) scheduler.flagsHolderProvider).delegate;
		// An unbound delegate throws IllegalStateException before any factory is built.
		if (delegate == null) {
			throw new IllegalStateException();
		}
		FeatureFlags flags = (FeatureFlags) delegate.get();
		BindingProvider tagMapProvider = scheduler.tagMapProvider;
		BindingProvider stateProvider = scheduler.tagStateProvider;
		TaskTagAssigner tagResolver = new TaskTagAssigner(tagMapProvider, flags, stateProvider);
		// The factory's flags come from a separate holder, which need not be the one the assigner
		// uses.
		BindingProvider flagsDelegate = ((DelegateProvider) flagsHolder).delegate;
		if (flagsDelegate == null) {
			throw new IllegalStateException();
		}
		FeatureFlags schedulerFlags = (FeatureFlags) flagsDelegate.get();
		BindingProvider clockProvider = this.clockProvider;
		BindingProvider scopeProvider = this.scopeProvider;
		BindingProvider runnerProvider = this.runnerProvider;
		BindingProvider stateProvider2 = this.stateProvider;
		// Every get() creates a new factory and assigner, so the assigner's cached tag map is not
		// shared.
		return new BackgroundTaskWorkerFactory(runnerProvider, scopeProvider, clockProvider,
			tagResolver, schedulerFlags, stateProvider2);
	}
}
