/*
 * Builds an executor on each get(). It wraps the thread pool in a logging serial lane executor,
 * then in a pausable executor. The pausable executor's boolean comes from two local flags and is
 * true if either is present. It throws IllegalStateException if the flag delegate is unbound.
 */
package unnamed;

public final class SerialExecutorProvider implements Provider2 {
	private final InjectProvider threadPoolProvider;
	private final InjectProvider flagsProvider;

	public SerialExecutorProvider(InjectProvider threadPoolProvider, InjectProvider flagsProvider) {
		this.threadPoolProvider = threadPoolProvider;
		this.flagsProvider = flagsProvider;
	}

	@Override
	public final Object get() {
		ConcurrencyArbiter scheduler = (ConcurrencyArbiter) this.threadPoolProvider.get();
		InjectProvider flagsSource = ((DelegatingProvider) flagsProvider).delegate;
		// The thread pool has already been fetched by the time a missing delegate aborts the
		// build.
		if (flagsSource == null) {
			throw new IllegalStateException();
		} else {
			FlagBuffer flags = (FlagBuffer) flagsSource.get();
			LoggingSerialLaneExecutor serialExecutor = new LoggingSerialLaneExecutor(scheduler);
			int unusedToken = StartupConstants.VALUE;
			// The boolean is true when either flag is present; the second flag is checked only
			// when the first is absent.
			boolean z = flags.has(1073814494) || flags.has(1073814495);
			return new PausableExecutor(serialExecutor, z);
		}
	}
}
