package unnamed;

/**
 * Each call builds a new TaskRunner. The FlagSet is resolved now; the task and config providers
 * stay unresolved.
 */
public final class TaskRunnerFactory implements Provider2 {

	private final ProviderHandle taskProvider;
	private final ProviderHandle flagsHolder;
	private final ProviderHandle configProvider;

	public TaskRunnerFactory(ProviderHandle taskProvider, ProviderHandle flagsHolder, ProviderHandle configProvider) {
		this.taskProvider = taskProvider;
		this.flagsHolder = flagsHolder;
		this.configProvider = configProvider;
	}
	
	@Override
	public final Object get() {
		ProviderHandle ph = ((DelegatingProvider)flagsHolder).delegate;
		// An unset flags delegate throws IllegalStateException.
		if(ph == null) {
			throw new IllegalStateException();
		}
		return new TaskRunner(taskProvider, (FlagSet)ph.get(), configProvider);
	}

}
