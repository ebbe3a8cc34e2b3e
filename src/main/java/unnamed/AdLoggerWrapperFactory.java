/*
 * Builds a new AdLoggerWrapper on each get after resolving the logger and calling get on the
 * service bundle. Neither result reaches the wrapper, and serviceProvider must itself be a
 * ServiceProviderBundle.
 */
package unnamed;

public final class AdLoggerWrapperFactory implements Provider2 {

	private final InjectProvider loggerProvider;
	private final InjectProvider serviceProvider;

	public AdLoggerWrapperFactory(InjectProvider loggerProvider, InjectProvider serviceProvider) {
		this.loggerProvider = loggerProvider;
		this.serviceProvider = serviceProvider;
	}

	@Override
	public final Object get() {
		ControlFlowLog controlFlowLog = (ControlFlowLog) loggerProvider.get();
		ServiceProviderBundle serviceProviderBundle = (ServiceProviderBundle) serviceProvider;
		serviceProviderBundle.get();
		return new AdLoggerWrapper();
	}
}
