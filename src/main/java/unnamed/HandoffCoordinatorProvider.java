/*
 * Builds a new HandoffCoordinator on each get() from thirteen injected providers. It first
 * requires the activity holder to contain a non-null activity, then resolves each dependency in
 * turn. The session manager, command sender and executor come from delegating providers whose
 * delegate must be set; otherwise IllegalStateException is thrown. The lifecycle is read from the
 * lifecycle owner and wrapped in a new LifecycleBinder, so each coordinator gets its own binder.
 * The activity is only checked and is never passed to the coordinator.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import android.app.Activity;

import java.util.concurrent.Executor;

public final class HandoffCoordinatorProvider implements Provider2 {
	private final InjectProvider settingsProvider;
	private final InjectProvider activityProvider;
	private final InjectProvider deviceStoreProvider;
	private final InjectProvider endpointResolverProvider;
	private final InjectProvider sessionManagerProvider;
	private final InjectProvider commandSenderProvider;
	private final InjectProvider deviceRepositoryProvider;
	private final InjectProvider screenSupplierProvider;
	private final InjectProvider lifecycleProvider;
	private final InjectProvider executorProvider;
	private final InjectProvider schedulerProvider;
	private final InjectProvider featureFlagsProvider;
	private final InjectProvider configProviderProvider;

	public HandoffCoordinatorProvider(InjectProvider settingsProvider, InjectProvider activityProvider, InjectProvider deviceStoreProvider, InjectProvider endpointResolverProvider, InjectProvider sessionManagerProvider, InjectProvider commandSenderProvider, InjectProvider deviceRepositoryProvider, InjectProvider screenSupplierProvider, InjectProvider lifecycleProvider, InjectProvider executorProvider, InjectProvider schedulerProvider, InjectProvider featureFlagsProvider, InjectProvider configProviderProvider) {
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
    // Settings are taken from the component held by the settings factory's own component provider,
    // not from settingsProvider.get().
    AppSettings settings = ((ComponentHolder3) ((AppSettingsFactory) this.settingsProvider).componentProvider.get()).component;
    // Fails fast with IllegalStateException when the activity holder is empty; the activity value
    // is not used afterwards.
    if (((Activity) ((OptionalHolder2) ((ActivityHolderWrapper) this.activityProvider).holder).value) == null) {
      throw new IllegalStateException("Attempted use of the activity when it is null");
    }
    Object obj2 = this.deviceStoreProvider.get();
    DeviceStore store = (DeviceStore) obj2;
    DialDeviceFinder resolver = ((DialDeviceFinderFactory) this.endpointResolverProvider).get();
    // If any of the three delegates is null, the nested checks fall through to the plain
    // IllegalStateException at the end.
    InjectProvider managerDelegate = ((DelegatingProvider) this.sessionManagerProvider).delegate;
    if (managerDelegate != null) {
      MdxSessionManager manager = (MdxSessionManager) managerDelegate.get();
      InjectProvider senderDelegate = ((DelegatingProvider) this.commandSenderProvider).delegate;
      if (senderDelegate != null) {
        CommandSender sender = (CommandSender) senderDelegate.get();
        Object obj3 = this.deviceRepositoryProvider.get();
        DeviceRepository repo = (DeviceRepository) obj3;
        Object obj4 = this.screenSupplierProvider.get();
        StreamFilter screen = (StreamFilter) obj4;
        LifecycleProvider provider = (LifecycleProvider) ((LifecycleFromHolderFactory) this.lifecycleProvider).provider;
        // The owner is fetched from the holder on each call; getClass() throws
        // NullPointerException if it returns a null lifecycle, before the lifecycle is wrapped.
        Lifecycle lifecycle = ((LifecycleOwner) provider.holder.get()).getLifecycle();
        lifecycle.getClass();
        LifecycleBinder binder = new LifecycleBinder(lifecycle);
        InjectProvider execDelegate = ((DelegatingProvider) this.executorProvider).delegate;
        if (execDelegate != null) {
          Executor executor = (Executor) execDelegate.get();
          Object obj5 = this.schedulerProvider.get();
          Scheduler2 scheduler = (Scheduler2) obj5;
          Object obj6 = this.featureFlagsProvider.get();
          EmptyFlagList featureFlagList = (EmptyFlagList) obj6;
          Object obj7 = this.configProviderProvider.get();
          ConfigProvider configProvider = (ConfigProvider) obj7;
          // Arguments follow the HandoffCoordinator constructor order; the activity is not among
          // them.
          return new HandoffCoordinator(settings, store, resolver, manager, sender, repo, screen, binder, executor, scheduler, featureFlagList, configProvider);
        }
      }
    }
    // Reached only when the session manager, command sender or executor provider has no delegate.
    throw new IllegalStateException();
  }
}
