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
	 * Initializes the notification module, then has the logger source make an interaction logger
	 * with false; the returned object carries no data.
	 */
	@Override
	public EmptyResult2 get() {
		bufw appContext = ((bufy) this.screenSource).a;
		Object module = ((NotificationModuleFactory) this.navigationSource).moduleProvider.get();
		NotificationModule osMainModule = (NotificationModule) module;
		osMainModule.initialize();
		((InteractionLoggerSource) ((OptionalHolder2) ((InteractionHolder) this.loggingSource).holder).value).create(false);
		return new EmptyResult2();
	}
}
