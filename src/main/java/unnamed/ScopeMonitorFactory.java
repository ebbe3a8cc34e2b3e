/*
 * Creates a ScopeMonitor from the player scope, the current AdSession and the app components,
 * resolved in that order.
 */
package unnamed;

public final class ScopeMonitorFactory implements Provider2 {
  private final InjectProvider playerScopeProvider;
  private final InjectProvider adSessionProvider;
  private final InjectProvider appComponentsProvider;

  public ScopeMonitorFactory(InjectProvider playerScopeProvider, InjectProvider adSessionProvider, InjectProvider appComponentsProvider) {
    this.playerScopeProvider = playerScopeProvider;
    this.adSessionProvider = adSessionProvider;
    this.appComponentsProvider = appComponentsProvider;
  }

  @Override
  public final Object get() {
    PlayerScope playerScope = ((PlayerServices)((PlayerScopeModule)this.playerScopeProvider).servicesProvider.get()).scope();
    playerScope.getClass();
    // The ad session comes through a DelegatingProvider; an unset delegate throws
    // IllegalStateException before the app components are resolved.
    InjectProvider provider = ((DelegatingProvider)this.adSessionProvider).delegate;
    if (provider == null) {
      throw new IllegalStateException();
    }
    AdSession adSession = (AdSession)provider.get();
    return new ScopeMonitor(playerScope, adSession, (AppComponents)this.appComponentsProvider.get());
  }
}
