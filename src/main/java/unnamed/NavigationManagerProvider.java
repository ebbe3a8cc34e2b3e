package unnamed;

import android.content.Context;

/**
 * Builds a NavigationManager from sixteen providers. Most are read with get, but three are cast to
 * concrete provider types and unwrapped, so only those types work here.
 */
public final class NavigationManagerProvider implements bugp {
    private final bugu activityProvider;
    private final bugu backPressHandlerProvider;
    private final bugu activityContextProvider;
    private final bugu registryProvider;
    private final bugu eventBusProvider;
    private final bugu adapterProvider;
    private final bugu viewModelFactoryProvider;
    private final bugu activityHolderProvider;
    private final bugu listenerRegistryProvider;
    private final bugu loggerProvider;
    private final bugu configProvider;
    private final bugu tooltipStepProvider;
    private final bugu dataFragmentFactoryProvider;
    private final bugu controllerFactoryProvider;
    private final bugu commandSinkProvider;
    private final bugu modeStateProvider;

    public NavigationManagerProvider(bugu activityProvider, bugu backPressHandlerProvider, bugu activityContextProvider, 
            bugu registryProvider, bugu eventBusProvider, bugu adapterProvider, 
            bugu viewModelFactoryProvider, bugu activityHolderProvider, bugu listenerRegistryProvider, 
            bugu loggerProvider, bugu configProvider, bugu tooltipStepProvider, 
            bugu dataFragmentFactoryProvider, bugu controllerFactoryProvider, bugu commandSinkProvider, 
            bugu modeStateProvider) {
        this.activityProvider = activityProvider;
        this.backPressHandlerProvider = backPressHandlerProvider;
        this.activityContextProvider = activityContextProvider;
        this.registryProvider = registryProvider;
        this.eventBusProvider = eventBusProvider;
        this.adapterProvider = adapterProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.activityHolderProvider = activityHolderProvider;
        this.listenerRegistryProvider = listenerRegistryProvider;
        this.loggerProvider = loggerProvider;
        this.configProvider = configProvider;
        this.tooltipStepProvider = tooltipStepProvider;
        this.dataFragmentFactoryProvider = dataFragmentFactoryProvider;
        this.controllerFactoryProvider = controllerFactoryProvider;
        this.commandSinkProvider = commandSinkProvider;
        this.modeStateProvider = modeStateProvider;
    }

    @Override
    public final Object get() {
        ElementsActivity activity = (ElementsActivity) this.activityProvider.get();
        BackPressHandler backPressHandler = (BackPressHandler) this.backPressHandlerProvider.get();
        ActivityContext activityContext = (ActivityContext) this.activityContextProvider.get();
        ControllerRegistry registry = (ControllerRegistry) this.registryProvider.get();
        EventBus eventBus = (EventBus) this.eventBusProvider.get();
        StackAdapter adapter = (StackAdapter) this.adapterProvider.get();
        SettingsViewModelFactory factory = (SettingsViewModelFactory) this.viewModelFactoryProvider.get();
        ActivityHolder holder = (ActivityHolder) this.activityHolderProvider.get();
        ListenerRegistry listenerRegistry = (ListenerRegistry) this.listenerRegistryProvider.get();
        EventLogger logger = (EventLogger) this.loggerProvider.get();
        ConfigLookup config = (ConfigLookup) this.configProvider.get();
        TooltipStepController tooltipStep = (TooltipStepController) this.tooltipStepProvider.get();
        
        // The data fragment factory is built from the context inside this provider, not through
        // get. The provider must be a DataFragmentFactoryProvider wrapping an AppContextHolder.
        Context context = ((AppContextHolder) ((DataFragmentFactoryProvider) this.dataFragmentFactoryProvider).provider).holder.context;
        DataFragmentFactory dataFragmentFactory = new DataFragmentFactory(context);

        // Only a MainActivityControllerFactory works here. Its mode provider is read once per
        // call, and its activity provider is passed through unresolved.
        MainActivityControllerFactory controllerFactory = (MainActivityControllerFactory) this.controllerFactoryProvider;
        PlayerModeState modeState = (PlayerModeState) controllerFactory.modeProvider.get();
        MainActivityController controller = new MainActivityController(controllerFactory.activityProvider, modeState);

        // The command sink holder may have no delegate. In that case get throws
        // IllegalStateException and builds no manager. All earlier providers have already been
        // called by then.
        bugu delegateFactory = ((bugn) this.commandSinkProvider).a;
        if (delegateFactory != null) {
            CommandSink commandSink = (CommandSink) delegateFactory.get();
            // Read only when the delegate exists, after the command sink.
            PlayerModeState modePoll = (PlayerModeState) this.modeStateProvider.get();
            return new NavigationManager(activity, backPressHandler, activityContext, registry, eventBus, 
                    adapter, factory, holder, listenerRegistry, logger, config, tooltipStep, 
                    dataFragmentFactory, controller, commandSink, modePoll);
        } else {
            throw new IllegalStateException();
        }
    }
}
