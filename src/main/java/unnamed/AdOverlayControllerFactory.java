/*
 * Builds a new AdOverlayController on each get. The event bus, player bus and config holder are
 * resolved at that moment. The five remaining providers are handed on unresolved, so the
 * controller calls them only when it needs their values.
 */
package unnamed;

public final class AdOverlayControllerFactory implements Provider2 {
   /**
    * Passed through unchanged, so every controller built here shares these provider instances.
    */
   private final InjectProvider clickThrottleProvider;
   private final InjectProvider commandHolderProvider;
   private final InjectProvider experimentsProvider;
   private final InjectProvider settingsProvider;
   private final InjectProvider clickthroughHandlerProvider;
   private final InjectProvider eventBusProvider;
   private final InjectProvider debugSettingsProvider;
   private final InjectProvider playerBusProvider;
   private final InjectProvider flagsProvider;

   public AdOverlayControllerFactory(InjectProvider clickThrottleProvider, InjectProvider commandHolderProvider, InjectProvider experimentsProvider, InjectProvider settingsProvider, InjectProvider clickthroughHandlerProvider, InjectProvider eventBusProvider, InjectProvider debugSettingsProvider, InjectProvider playerBusProvider, InjectProvider flagsProvider) {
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
      // Each get resolves the bus and config again, and the new controller registers itself on
      // that bus in its constructor.
      EventBus eventBus = (EventBus) this.eventBusProvider.get();
      DebugSettings debugSettings = (DebugSettings) this.debugSettingsProvider.get();
      // The player bus provider must be a PlayerBusProvider; any other type fails this cast when
      // get runs.
      PlayerBus playerBus = ((PlayerBusProvider)this.playerBusProvider).get();
      ConfigHolder configHolder = (ConfigHolder) this.flagsProvider.get();
      return new AdOverlayController(this.clickThrottleProvider, this.commandHolderProvider, this.experimentsProvider, this.settingsProvider, this.clickthroughHandlerProvider, eventBus, playerBus, configHolder);
   }
}
