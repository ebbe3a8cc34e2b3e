package unnamed;

/**
 * Builds a new SessionPresenter on each get() from the player scope, the overlay's sessionModel
 * and a ScopeMonitor.
 */
public final class SessionPresenterFactory implements bugp {
  private final bugu playerScopeProvider;
  private final bugu overlayProvider;
  private final bugu scopeMonitorProvider;

  public SessionPresenterFactory(bugu playerScopeProvider, bugu overlayProvider, bugu scopeMonitorProvider) {
    this.playerScopeProvider = playerScopeProvider;
    this.overlayProvider = overlayProvider;
    this.scopeMonitorProvider = scopeMonitorProvider;
  }

  @Override
  public final Object get() {
    PlayerScope playerScope = ((PlayerServices)((PlayerScopeModule)this.playerScopeProvider).servicesProvider.get()).scope();
    // getClass() makes a null scope fail here with NullPointerException, before the presenter is
    // built.
    playerScope.getClass();
    return new SessionPresenter(playerScope, ((UnpluggedPlayerControlsOverlayImpl)this.overlayProvider.get()).sessionModel, (ScopeMonitor)this.scopeMonitorProvider.get());
  }
}
