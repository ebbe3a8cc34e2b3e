/*
 * Builds a new AppTourControllerImpl on each get call, pulling every dependency from its injected
 * provider and casting it to the type the constructor expects. The event logger provider must be a
 * DelegatingProvider whose delegate is already set. A provider wired to the wrong type shows up as
 * a ClassCastException here.
 */
package unnamed;

public final class AppTourControllerFactory implements Provider2 {
	private final InjectProvider schedulerProvider;
	private final InjectProvider viewHolderProvider;
	private final InjectProvider commandRunnerProvider;
	private final InjectProvider eventLoggerProvider;
	private final InjectProvider tourSessionProvider;
	private final InjectProvider activityHolderProvider;

	public AppTourControllerFactory(InjectProvider schedulerProvider,
			InjectProvider viewHolderProvider,
			InjectProvider commandRunnerProvider,
			InjectProvider eventLoggerProvider,
			InjectProvider tourSessionProvider,
			InjectProvider activityHolderProvider) {
		this.schedulerProvider = schedulerProvider;
		this.viewHolderProvider = viewHolderProvider;
		this.commandRunnerProvider = commandRunnerProvider;
		this.eventLoggerProvider = eventLoggerProvider;
		this.tourSessionProvider = tourSessionProvider;
		this.activityHolderProvider = activityHolderProvider;
	}

	@Override
	public Object get() {
		Scheduler2 scheduler = (Scheduler2) schedulerProvider.get();
		Object viewHolder = viewHolderProvider.get();
		TooltipStepPresenter commandRunner = (TooltipStepPresenter) commandRunnerProvider.get();
		// The event logger is read through the DelegatingProvider's delegate rather than its own
		// get. An unset delegate throws IllegalStateException, but only after the scheduler, view
		// holder and command runner have already been obtained.
		InjectProvider eventLoggerDelegate = ((DelegatingProvider) eventLoggerProvider).delegate;
		if (eventLoggerDelegate == null) {
			throw new IllegalStateException();
		}
		CommandHandler eventLogger = (CommandHandler) eventLoggerDelegate.get();
		ClientSettingsStore tourSession = (ClientSettingsStore) tourSessionProvider.get();
		ActivityHolder4 activityHolder = (ActivityHolder4) activityHolderProvider.get();
		// The view holder is fetched untyped and cast to TourCardPresenter only at this point.
		return new AppTourControllerImpl(
				scheduler,
				(TourCardPresenter) viewHolder,
				commandRunner,
				eventLogger,
				tourSession,
				activityHolder);
	}
}
