/*
 * Runs after the config has loaded to bring a DataPlanInfoProvider2 up to date. When the network
 * monitor reports isSuspended, it starts a CPID refresh if the plan config is enabled, isRoaming
 * is true and no cpid is held; otherwise it only fills in a missing SIM operator.
 */
package unnamed;

public final class PlanCheckTask implements Runnable {
	public final DataPlanInfoProvider2 provider;

	public PlanCheckTask(DataPlanInfoProvider2 provider) {
		this.provider = provider;
	}

	@Override
	public final void run() {
		DataPlanInfoProvider2 provider2 = this.provider;
		NetworkMonitor networkMonitor = (NetworkMonitor) provider2.connectivityStatus.get();
		if (networkMonitor.isSuspended()) {
			MediaConfig mediaConfig;
			// Unlike the provider's own helpers, this does not check cpidState for null, so a null
			// config source throws here.
			ConfigHolder configHolder = provider2.cpidState;
			if (configHolder.config == null) {
				// Block until the config stream emits its first value.
				ConfigObservable configStream = configHolder.configFuture;
				Object defaultConfig = MediaConfig.DEFAULT;
				BlockingObserver observer = new FirstValueObserver();
				try {
					SubscribeHook hook = ErrorReporter6.onSubscribeHook;
					configStream.subscribe(observer);
				} catch (NullPointerException ex) {
					throw ex;
				} catch (Throwable ex) {
					Exceptions.throwIfFatal(ex);
					ErrorReporter6.onError(ex);
					NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
					wrapped.initCause(ex);
					throw wrapped;
				}
				Object result = observer.awaitValue();
				mediaConfig = (MediaConfig) (result != null ? result : defaultConfig);
			} else {
				mediaConfig = configHolder.config;
			}
			MediaConfigSection section = mediaConfig.section;
			PlanConfig planConfig = (section == null ? MediaConfigSection.DEFAULT : section).planConfig;
			if (planConfig == null) {
				planConfig = PlanConfig.DEFAULT;
			}
			if (planConfig.enabled && networkMonitor.isRoaming() && provider2.cpid.get() == null) {
				// refresh runs inline on whatever thread executes this task, with no further
				// executor dispatch.
				provider2.refresh();
			} else if (provider2.simOperator.get() == null) {
				provider2.readSimOperator();
			}
		}
	}
}
