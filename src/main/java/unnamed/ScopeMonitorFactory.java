package unnamed;

/**
 * Builds a new ScopeMonitor from the player scope, the ad session and the app components.
 */
public final class ScopeMonitorFactory implements bugp {
  private final bugu playerScopeProvider;
  private final bugu adSessionProvider;
  private final bugu appComponentsProvider;

  public ScopeMonitorFactory(bugu playerScopeProvider, bugu adSessionProvider, bugu appComponentsProvider) {
    this.playerScopeProvider = playerScopeProvider;
    this.adSessionProvider = adSessionProvider;
    this.appComponentsProvider = appComponentsProvider;
  }

  @Override
  public final Object get() {
    PlayerScope playerScope = ((PlayerServices)((PlayerScopeModule)this.playerScopeProvider).servicesProvider.get()).scope();
    playerScope.getClass();
    // If bugn field a is null, this throws IllegalStateException before the ad session is fetched.
    bugu provider = ((bugn)this.adSessionProvider).a;
    if (provider == null) {
      throw new IllegalStateException();
    }
    AdSession adSession = (AdSession)provider.get();
    return new ScopeMonitor(playerScope, adSession, (AppComponents)this.appComponentsProvider.get());
  }
}
