package unnamed;

public final class AdLoggerWrapperFactory implements bugp {

	private final bugu loggerProvider;
	private final bugu serviceProvider;

	public AdLoggerWrapperFactory(bugu loggerProvider, bugu serviceProvider) {
		this.loggerProvider = loggerProvider;
		this.serviceProvider = serviceProvider;
	}

	/**
	 * Both providers are invoked and their results discarded. Each call returns a new
	 * AdLoggerWrapper.
	 */
	@Override
	public final Object get() {
		ControlFlowLog controlFlowLog = (ControlFlowLog) loggerProvider.get();
		ServiceProviderBundle serviceProviderBundle = (ServiceProviderBundle) serviceProvider;
		serviceProviderBundle.get();
		return new AdLoggerWrapper();
	}
}
