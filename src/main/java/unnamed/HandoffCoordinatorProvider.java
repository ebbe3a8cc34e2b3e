package unnamed;

import android.app.Activity;

import java.util.concurrent.Executor;

/**
 * Each get() builds a new HandoffCoordinator from its sources. The activity source is only checked
 * for presence and is not passed on.
 */
public final class HandoffCoordinatorProvider implements Provider2 {
	private final ProviderSource settingsProvider;
	private final ProviderSource activityProvider;
	private final ProviderSource deviceStoreProvider;
	private final ProviderSource endpointResolverProvider;
	private final ProviderSource sessionManagerProvider;
	private final ProviderSource commandSenderProvider;
	private final ProviderSource deviceRepositoryProvider;
	private final ProviderSource screenSupplierProvider;
	private final ProviderSource lifecycleProvider;
	private final ProviderSource executorProvider;
	private final ProviderSource schedulerProvider;
	private final ProviderSource featureFlagsProvider;
	private final ProviderSource configProviderProvider;

	public HandoffCoordinatorProvider(ProviderSource settingsProvider, ProviderSource activityProvider, ProviderSource deviceStoreProvider, ProviderSource endpointResolverProvider, ProviderSource sessionManagerProvider, ProviderSource commandSenderProvider, ProviderSource deviceRepositoryProvider, ProviderSource screenSupplierProvider, ProviderSource lifecycleProvider, ProviderSource executorProvider, ProviderSource schedulerProvider, ProviderSource featureFlagsProvider, ProviderSource configProviderProvider) {
		this.settingsProvider = settingsProvider;
		this.activityProvider = activityProvider;
		this.deviceStoreProvider = deviceStoreProvider;
		this.endpointResolverProvider = endpointResolverProvider;
		this.sessionManagerProvider = sessionManagerProvider;
		this.commandSenderProvider = commandSenderProvider;
		this.deviceRepositoryProvider = deviceRepositoryProvider;
		this.screenSupplierProvider = screenSupplierProvider;
		this.lifecycleProvider = lifecycleProvider;
		this.executorProvider = executorProvider;
		this.schedulerProvider = schedulerProvider;
		this.featureFlagsProvider = featureFlagsProvider;
		this.configProviderProvider = configProviderProvider;
	}

	@Override
  public final Object get() {
    // Settings come from the component held by the settings factory's provider.
    AppSettings settings = ((ComponentHolder3) ((AppSettingsFactory) this.settingsProvider).componentProvider.get()).component;
    // An empty activity holder throws IllegalStateException before any other dependency is
    // fetched.
    if (((Activity) ((OptionalHolder2) ((ActivityHolderWrapper) this.activityProvider).holder).value) == null) {
      throw new IllegalStateException("Attempted use of the activity when it is null");
    }
    Object obj2 = this.deviceStoreProvider.get();
    DeviceStore store = (DeviceStore) obj2;
    DialDeviceFinder resolver = ((DialDeviceFinderFactory) this.endpointResolverProvider).get();
    // Session manager, command sender and executor come from holders whose delegate may be null.
    // Any null delegate ends in IllegalStateException, after earlier dependencies were already
    // fetched.
    ProviderSource managerDelegate = ((ProviderHolder) this.sessionManagerProvider).delegate;
    if (managerDelegate != null) {
      SessionManager manager = (SessionManager) managerDelegate.get();
      ProviderSource senderDelegate = ((ProviderHolder) this.commandSenderProvider).delegate;
      if (senderDelegate != null) {
        CommandSender sender = (CommandSender) senderDelegate.get();
        Object obj3 = this.deviceRepositoryProvider.get();
        DeviceRepository repo = (DeviceRepository) obj3;
        Object obj4 = this.screenSupplierProvider.get();
        StreamFilter screen = (StreamFilter) obj4;
        LifecycleProvider provider = ((LifecycleFromHolderFactory) this.lifecycleProvider).provider;
        ComponentLifecycle lifecycle = ((LifecycleHost) provider.holder.get()).getLifecycle();
        // The lifecycle is read from the host through the holder. A null lifecycle throws
        // NullPointerException here, before the binder is created.
        lifecycle.getClass();
        LifecycleBinder binder = new LifecycleBinder(lifecycle);
        ProviderSource execDelegate = ((ProviderHolder) this.executorProvider).delegate;
        if (execDelegate != null) {
          Executor executor = (Executor) execDelegate.get();
          Object obj5 = this.schedulerProvider.get();
          Scheduler2 scheduler = (Scheduler2) obj5;
          Object obj6 = this.featureFlagsProvider.get();
          EmptyFlagList featureFlagList = (EmptyFlagList) obj6;
          Object obj7 = this.configProviderProvider.get();
          ConfigProvider configProvider = (ConfigProvider) obj7;
          return new HandoffCoordinator(settings, store, resolver, manager, sender, repo, screen, binder, executor, scheduler, featureFlagList, configProvider);
        }
      }
    }
    throw new IllegalStateException();
  }
}
