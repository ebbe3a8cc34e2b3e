package unnamed;

public final class LoggingTask implements Provider2 {
	private final InjectProvider screenSource;
	private final InjectProvider navigationSource;
	private final InjectProvider loggingSource;

	public LoggingTask(InjectProvider screenSource, InjectProvider navigationSource, InjectProvider loggingSource) {
		this.screenSource = screenSource;
		this.navigationSource = navigationSource;
		this.loggingSource = loggingSource;
	}

	/**
	 * Initializes the notification module before turning the logging controller's flag off; the
	 * returned object carries no data.
	 */
	@Override
	public EmptyResult2 get() {
		bufw appContext = ((bufy) this.screenSource).a;
		Object module = ((NotificationModuleFactory) this.navigationSource).moduleProvider.get();
		NotificationModule osMainModule = (NotificationModule) module;
		osMainModule.initialize();
		((LoggingController) ((OptionalHolder2) ((LoggingModuleFactory) this.loggingSource).provider).value).setFlag(false);
		return new EmptyResult2();
	}
}
