/*
 * Creates a ConfigGatedTaskRunner on each get call. It resolves the flag set through its
 * DelegatingProvider and passes the task and config providers unresolved; a null delegate raises
 * IllegalStateException.
 */
package unnamed;

public final class TaskRunnerFactory implements Provider2 {

	private final InjectProvider taskProvider;
	private final InjectProvider flagsHolder;
	private final InjectProvider configProvider;

	public TaskRunnerFactory(InjectProvider taskProvider, InjectProvider flagsHolder, InjectProvider configProvider) {
		this.taskProvider = taskProvider;
		this.flagsHolder = flagsHolder;
		this.configProvider = configProvider;
	}
	
	@Override
	public final Object get() {
		InjectProvider ph = ((DelegatingProvider)flagsHolder).delegate;
		if(ph == null) {
			throw new IllegalStateException();
		}
		return new ConfigGatedTaskRunner(taskProvider, (FlagSet)ph.get(), configProvider);
	}

}
