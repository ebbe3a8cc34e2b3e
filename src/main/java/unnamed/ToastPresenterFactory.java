/*
 * Builds a new ToastQueueController on each get call. It uses an event logger, the system
 * accessibility manager, a ConfigFlags2 over a new FeatureFlags, and a TextViewDecorationFactory.
 * Most of these are not obtained through get: the injected providers are cast to concrete types
 * and their fields are read, so each provider must be of the expected class or a
 * ClassCastException follows.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class ToastPresenterFactory implements Provider2 {
    private final InjectProvider eventLoggerProvider;
    private final InjectProvider accessibilityManagerProvider;
    private final InjectProvider configFlagsProvider;
    private final InjectProvider decorationFactoryProvider;

    public ToastPresenterFactory(InjectProvider eventLoggerProvider, InjectProvider accessibilityManagerProvider, InjectProvider configFlagsProvider, InjectProvider decorationFactoryProvider) {
        this.eventLoggerProvider = eventLoggerProvider;
        this.accessibilityManagerProvider = accessibilityManagerProvider;
        this.configFlagsProvider = configFlagsProvider;
        this.decorationFactoryProvider = decorationFactoryProvider;
    }

    @Override
    public final Object get() {
        // The event logger's delegate must be set before get is called; otherwise
        // IllegalStateException is thrown.
        InjectProvider delegate = ((DelegatingProvider) this.eventLoggerProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        EventLoggerWrapper eventLogger = (EventLoggerWrapper) delegate.get();

        // The accessibility manager comes from getSystemService on the context held in the
        // provider's context factory; getClass turns a null result into an immediate
        // NullPointerException.
        AccessibilityManager accessibilityManager = (AccessibilityManager) ((bufy) ((AccessibilityManagerProvider) this.accessibilityManagerProvider).contextFactory).a.a
                .getSystemService("accessibility");
        accessibilityManager.getClass();

        // The four parts of FeatureFlags are fetched from the module's suppliers, so each get
        // builds its own FeatureFlags and ConfigFlags2 instead of sharing one.
        ButtonModule module = (ButtonModule) ((ConfigFlagsProvider) this.configFlagsProvider).sourceFactory;
        UiSystemsClientGlobalConfig connectionFactory = ((ConnectionFactorySupplier) module.connectionProvider).get();
        ContextProvider contextProvider = ((ContextProviderSupplier) module.contextProvider).get();
        FlagsProvider flagsProvider = ((FlagsProviderSupplier) module.flagsProvider).get();
        ChannelProvider channelProvider = ((ChannelProviderSupplier) module.channelProvider).get();

        FeatureFlags featureFlags = new FeatureFlags(connectionFactory, contextProvider, flagsProvider, channelProvider);

        ConfigFlags2 configFlags = new ConfigFlags2(featureFlags);

        DevicePickerSettings settings = (DevicePickerSettings) this.decorationFactoryProvider;
        InjectProvider activityProvider = settings.activityProvider;
        InjectProvider loggerBuilderProvider = settings.loggerBuilderProvider;
        InjectProvider loggerSourceProvider = settings.loggerSourceProvider;
        InjectProvider elementTreeProvider = settings.elementTreeProvider;
        InjectProvider interactionProvider = settings.interactionProvider;
        InjectProvider sinkFactoryProvider = settings.sinkFactoryProvider;
        InjectProvider featureFlagsProvider = settings.featureFlagsProvider;
        InjectProvider flagHelperProvider = settings.flagHelperProvider;

        // The decoration factory receives these providers unresolved and in this order.
        TextViewDecorationFactory decorationFactory = new TextViewDecorationFactory(activityProvider, loggerBuilderProvider, elementTreeProvider, interactionProvider, sinkFactoryProvider, featureFlagsProvider, flagHelperProvider);

        // The controller builds its own ToastPresenter from configFlags and decorationFactory.
        return new ToastQueueController(eventLogger, accessibilityManager, configFlags, decorationFactory);
    }
}
