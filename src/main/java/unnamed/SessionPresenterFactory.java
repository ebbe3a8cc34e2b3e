/*
 * Creates a SessionPresenter from the player scope, the controls overlay's sessionModel and a
 * ScopeMonitor.
 */
package unnamed;

public final class SessionPresenterFactory implements Provider2 {
  private final InjectProvider playerScopeProvider;
  private final InjectProvider overlayProvider;
  private final InjectProvider scopeMonitorProvider;

  public SessionPresenterFactory(InjectProvider playerScopeProvider, InjectProvider overlayProvider, InjectProvider scopeMonitorProvider) {
    this.playerScopeProvider = playerScopeProvider;
    this.overlayProvider = overlayProvider;
    this.scopeMonitorProvider = scopeMonitorProvider;
  }

  @Override
  public final Object get() {
    PlayerScope playerScope = ((PlayerServices)((PlayerScopeModule)this.playerScopeProvider).servicesProvider.get()).scope();
    // A null scope throws NullPointerException before the overlay or the monitor is resolved.
    playerScope.getClass();
    // Only the overlay's sessionModel field is passed; the overlay instance itself is not
    // retained.
    return new SessionPresenter(playerScope, ((UnpluggedPlayerControlsOverlayImpl)this.overlayProvider.get()).sessionModel, (ScopeMonitor)this.scopeMonitorProvider.get());
  }
}
