package unnamed;

/**
 * Each get() builds a new controller from the current provider values.
 */
public final class AppTourControllerFactory implements bugp {
	private final bugu schedulerProvider;
	private final bugu viewHolderProvider;
	private final bugu commandRunnerProvider;
	private final bugu eventLoggerProvider;
	private final bugu tourSessionProvider;
	private final bugu activityHolderProvider;

	public AppTourControllerFactory(bugu schedulerProvider,
			bugu viewHolderProvider,
			bugu commandRunnerProvider,
			bugu eventLoggerProvider,
			bugu tourSessionProvider,
			bugu activityHolderProvider) {
		this.schedulerProvider = schedulerProvider;
		this.viewHolderProvider = viewHolderProvider;
		this.commandRunnerProvider = commandRunnerProvider;
		this.eventLoggerProvider = eventLoggerProvider;
		this.tourSessionProvider = tourSessionProvider;
		this.activityHolderProvider = activityHolderProvider;
	}

	@Override
	public Object get() {
		bvkp scheduler = (bvkp) schedulerProvider.get();
		Object viewHolder = viewHolderProvider.get();
		TooltipStepPresenter commandRunner = (TooltipStepPresenter) commandRunnerProvider.get();
		// The event-logger provider must be a bugn whose delegate has already been set. Otherwise
		// this throws IllegalStateException.
		bugu eventLoggerDelegate = ((bugn) eventLoggerProvider).a;
		if (eventLoggerDelegate == null) {
			throw new IllegalStateException();
		}
		CommandExecutor eventLogger = (CommandExecutor) eventLoggerDelegate.get();
		ClientSettingsStore tourSession = (ClientSettingsStore) tourSessionProvider.get();
		ActivityHolder4 activityHolder = (ActivityHolder4) activityHolderProvider.get();
		return new AppTourControllerImpl(
				scheduler,
				(TourCardPresenter) viewHolder,
				commandRunner,
				eventLogger,
				tourSession,
				activityHolder);
	}
}
