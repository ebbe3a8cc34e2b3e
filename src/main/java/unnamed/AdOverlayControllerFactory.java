package unnamed;

/**
 * Each get() builds a new controller. The event bus, player bus and config holder are resolved at
 * that moment. The click throttle, command holder, experiments, settings and clickthrough
 * providers are handed over unresolved.
 */
public final class AdOverlayControllerFactory implements BindingFactory {
   private final BindingProvider clickThrottleProvider;
   private final BindingProvider commandHolderProvider;
   private final BindingProvider experimentsProvider;
   private final BindingProvider settingsProvider;
   private final BindingProvider clickthroughHandlerProvider;
   private final BindingProvider eventBusProvider;
   private final BindingProvider debugSettingsProvider;
   private final BindingProvider playerBusProvider;
   private final BindingProvider flagsProvider;

   public AdOverlayControllerFactory(BindingProvider clickThrottleProvider, BindingProvider commandHolderProvider, BindingProvider experimentsProvider, BindingProvider settingsProvider, BindingProvider clickthroughHandlerProvider, BindingProvider eventBusProvider, BindingProvider debugSettingsProvider, BindingProvider playerBusProvider, BindingProvider flagsProvider) {
      this.clickThrottleProvider = clickThrottleProvider;
      this.commandHolderProvider = commandHolderProvider;
      this.experimentsProvider = experimentsProvider;
      this.settingsProvider = settingsProvider;
      this.clickthroughHandlerProvider = clickthroughHandlerProvider;
      this.eventBusProvider = eventBusProvider;
      this.debugSettingsProvider = debugSettingsProvider;
      this.playerBusProvider = playerBusProvider;
      this.flagsProvider = flagsProvider;
   }

   @Override
   public final Object get() {
      EventBus eventBus = (EventBus) this.eventBusProvider.get();
      DebugSettings debugSettings = (DebugSettings) this.debugSettingsProvider.get();
      // playerBusProvider must be a PlayerBusProvider. Any other BindingProvider fails here with
      // ClassCastException.
      PlayerBus playerBus = ((PlayerBusProvider)this.playerBusProvider).get();
      ConfigHolder configHolder = (ConfigHolder) this.flagsProvider.get();
      return new AdOverlayController(this.clickThrottleProvider, this.commandHolderProvider, this.experimentsProvider, this.settingsProvider, this.clickthroughHandlerProvider, eventBus, playerBus, configHolder);
   }
}
