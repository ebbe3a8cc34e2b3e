/*
 * Builds a new NavigationManager from sixteen injected providers on every get call. Thirteen
 * providers are resolved with get. The other three are cast to concrete provider types, and their
 * inner fields are used to build a DataFragmentFactory and a MainActivityController and to reach
 * the command dispatcher. get keeps no instance of its own, so each call creates a new manager,
 * factory and controller. get ends in IllegalStateException when the command-sink delegate is not
 * set.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import android.content.Context;

public final class NavigationManagerProvider implements Provider2 {
    private final InjectProvider activityProvider;
    private final InjectProvider backPressHandlerProvider;
    private final InjectProvider activityContextProvider;
    private final InjectProvider registryProvider;
    private final InjectProvider eventBusProvider;
    private final InjectProvider adapterProvider;
    private final InjectProvider viewModelFactoryProvider;
    private final InjectProvider activityHolderProvider;
    private final InjectProvider listenerRegistryProvider;
    private final InjectProvider loggerProvider;
    private final InjectProvider configProvider;
    private final InjectProvider tooltipStepProvider;
    private final InjectProvider dataFragmentFactoryProvider;
    private final InjectProvider controllerFactoryProvider;
    private final InjectProvider commandSinkProvider;
    private final InjectProvider modeStateProvider;

    /**
     * Only stores the providers. None is called here, so resolving them and any resulting cast
     * failures wait until get.
     */
    public NavigationManagerProvider(InjectProvider activityProvider, InjectProvider backPressHandlerProvider, InjectProvider activityContextProvider, 
            InjectProvider registryProvider, InjectProvider eventBusProvider, InjectProvider adapterProvider, 
            InjectProvider viewModelFactoryProvider, InjectProvider activityHolderProvider, InjectProvider listenerRegistryProvider, 
            InjectProvider loggerProvider, InjectProvider configProvider, InjectProvider tooltipStepProvider, 
            InjectProvider dataFragmentFactoryProvider, InjectProvider controllerFactoryProvider, InjectProvider commandSinkProvider, 
            InjectProvider modeStateProvider) {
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
        // Resolves the twelve directly typed collaborators in field order; each cast throws
        // ClassCastException if a provider yields an object of a different type.
        FragmentActivity activity = (FragmentActivity) this.activityProvider.get();
        BackPressHandler backPressHandler = (BackPressHandler) this.backPressHandlerProvider.get();
        ActivityContext activityContext = (ActivityContext) this.activityContextProvider.get();
        ControllerRegistry registry = (ControllerRegistry) this.registryProvider.get();
        EventBus eventBus = (EventBus) this.eventBusProvider.get();
        StackAdapter adapter = (StackAdapter) this.adapterProvider.get();
        SettingsViewModelFactory factory = (SettingsViewModelFactory) this.viewModelFactoryProvider.get();
        ActivityHolder holder = (ActivityHolder) this.activityHolderProvider.get();
        ScreenEventListenerRegistry listenerRegistry = (ScreenEventListenerRegistry) this.listenerRegistryProvider.get();
        EventLogger logger = (EventLogger) this.loggerProvider.get();
        ConfigLookup config = (ConfigLookup) this.configProvider.get();
        TooltipStepController tooltipStep = (TooltipStepController) this.tooltipStepProvider.get();
        
        // The data-fragment provider is not called. It is cast to DataFragmentFactoryProvider, its
        // provider field is cast to AppContextHolder, and the context stored there seeds a new
        // DataFragmentFactory on each get.
        Context context = ((AppContextHolder) ((DataFragmentFactoryProvider) this.dataFragmentFactoryProvider).provider).holder.context;
        DataFragmentFactory dataFragmentFactory = new DataFragmentFactory(context);

        // The controller factory is also cast instead of called. Only its mode provider is
        // resolved here, and its activity provider is handed unresolved to the new
        // MainActivityController.
        MainActivityControllerFactory controllerFactory = (MainActivityControllerFactory) this.controllerFactoryProvider;
        PlayerModeState modeState = (PlayerModeState) controllerFactory.modeProvider.get();
        MainActivityController controller = new MainActivityController(controllerFactory.activityProvider, modeState);

        // The command sink is reached through the DelegatingProvider's delegate, which must be set
        // before get runs. A null delegate throws IllegalStateException before modeStateProvider
        // is resolved.
        InjectProvider delegateFactory = ((DelegatingProvider) this.commandSinkProvider).delegate;
        if (delegateFactory != null) {
            CommandHandlerDispatcher commandSink = (CommandHandlerDispatcher) delegateFactory.get();
            // Resolved separately from the controller factory's mode provider, so the manager and
            // the controller each receive whatever their own provider yields.
            PlayerModeState modePoll = (PlayerModeState) this.modeStateProvider.get();
            // Arguments follow the order in which the values were resolved, with the new
            // data-fragment factory and controller placed just before the command sink and mode
            // state.
            return new NavigationManager(activity, backPressHandler, activityContext, registry, eventBus, 
                    adapter, factory, holder, listenerRegistry, logger, config, tooltipStep, 
                    dataFragmentFactory, controller, commandSink, modePoll);
        } else {
            throw new IllegalStateException();
        }
    }
}
