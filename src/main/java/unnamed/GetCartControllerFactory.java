/*
 * Builds a new GetCartController on each get() call, resolving each dependency from its injected
 * provider at that moment. Several providers are cast to concrete provider types before use, so a
 * provider of another type makes get() throw ClassCastException. Only appProvider is passed on
 * unresolved, for the controller to resolve whenever it dispatches commands.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import j$.util.Optional;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Creates GetCartController instances from injected providers.
 */
public final class GetCartControllerFactory implements Provider2 {

  private final InjectProvider cartRequestProvider;

  private final InjectProvider cartModule;

  private final InjectProvider experimentsProvider;

  private final InjectProvider transactionLoggerProvider;

  private final InjectProvider latencyFactoryProvider;

  private final InjectProvider appProvider;

  private final InjectProvider activityProvider;

  private final InjectProvider executorProvider;

  private final InjectProvider paymentProvider;

  private final InjectProvider purchaseTrackerProvider;
  private final InjectProvider uiProviderSource;

  public GetCartControllerFactory(
      InjectProvider cartRequestProvider,
      InjectProvider cartModule,
      InjectProvider experimentsProvider,
      InjectProvider transactionLoggerProvider,
      InjectProvider latencyFactoryProvider,
      InjectProvider appProvider,
      InjectProvider activityProvider,
      InjectProvider executorProvider,
      InjectProvider paymentProvider,
      InjectProvider purchaseTrackerProvider,
      InjectProvider uiProviderSource) {
    this.cartRequestProvider = cartRequestProvider;
    this.cartModule = cartModule;
    this.experimentsProvider = experimentsProvider;
    this.transactionLoggerProvider = transactionLoggerProvider;
    this.latencyFactoryProvider = latencyFactoryProvider;
    this.appProvider = appProvider;
    this.activityProvider = activityProvider;
    this.executorProvider = executorProvider;
    this.paymentProvider = paymentProvider;
    this.purchaseTrackerProvider = purchaseTrackerProvider;
    this.uiProviderSource = uiProviderSource;
  }

  @Override
  public final GetCartController get() {
    IdentityRequestDispatcher context = ((IdentityRequestDispatcherFactory) this.cartRequestProvider).get();
    OptionalBindingProvider optional = (OptionalBindingProvider) this.cartModule;
    Provider requestQueue = optional.defaultProvider;
    // Uses the optional binding's value when present; orElseGet calls the default provider only
    // when the Optional is empty.
    ErrorReporter networkClient = (ErrorReporter) ((Optional) ((OptionalHolder2) optional.optionalProvider).value).orElseGet(requestQueue::get);
    EventLogger2 experiments = (EventLogger2) this.experimentsProvider.get();
    InjectProvider delegate = ((DelegatingProvider) transactionLoggerProvider).delegate;
    // The transaction logger provider must be a DelegatingProvider with its delegate set; otherwise
    // this throws.
    if (delegate == null) {
      throw new IllegalStateException();
    }
    TransactionLogger transactionLogger = (TransactionLogger) delegate.get();
    LatencyLoggerFactory latencyLoggerFactory = (LatencyLoggerFactory) this.latencyFactoryProvider.get();
    // Not resolved here: the controller casts it to DelegatingProvider and reads the delegate each
    // time it needs a command dispatcher.
    InjectProvider appModuleProvider = this.appProvider;
    FragmentActivity elementsActivity = (FragmentActivity) this.activityProvider.get();
    Executor executor = (Executor)executorProvider.get();
    PaymentComponentHolder optional2 = (PaymentComponentHolder) paymentProvider;
    DevicePickerSettingsModule settingsModule = (DevicePickerSettingsModule) optional2.dependencies;
    ControllerDependencies dependencySource = (ControllerDependencies) settingsModule.defaultSettings;
    // Four settings providers are resolved to build a default FeatureFlags for the payment dialog.
    UiSystemsClientGlobalConfig config = ((UiSystemsClientGlobalConfigProvider) dependencySource.configProvider).get();
    ChannelConfig flags = ((ChannelConfigProvider) dependencySource.channelConfigProvider).get();
    FlagsHolder httpClient = ((CreatorClientConfigProvider) dependencySource.creatorConfigProvider).get();
    InterceptorsHolder serviceClient = ((ClientProviders) dependencySource.clientProviders).get();

    FeatureFlags optional3 = new FeatureFlags(config, flags, httpClient, serviceClient);

    // Optional.of throws NullPointerException if the override provider returns null; otherwise
    // orElse returns that override value.
    DevicePickerSettings devicePickerSettings = (DevicePickerSettings) Optional.of(((ProviderHolder13) settingsModule.overrideProvider).provider.get()).orElse(optional3);
    Optional optional4 = (Optional) ((OptionalHolder2) optional2.optionalProvider).instance;
    // The dialog config pairs these settings with the payment component's optional instance.
    DialogConfig paymentPromptDialogSettings = new DialogConfig(devicePickerSettings, optional4);
    PurchaseTracker purchaseTracker = (PurchaseTracker) purchaseTrackerProvider.get();
    ExperimentFlagsHolder uiProvider = ((ExecutorProvider) uiProviderSource).get();

    return new GetCartController(context, networkClient, experiments, transactionLogger, latencyLoggerFactory, appModuleProvider, elementsActivity, executor, paymentPromptDialogSettings, purchaseTracker, uiProvider);
  }
}
