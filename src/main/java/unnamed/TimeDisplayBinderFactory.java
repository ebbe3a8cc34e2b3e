package unnamed;

/**
 * Builds a TimeDisplayBinder from the player scope and the presenter. A null scope fails at
 * getClass().
 */
public final class TimeDisplayBinderFactory implements bugp {
  private final bugu playerScopeProvider;
  private final bugu timeDisplayPresenterProvider;

  public TimeDisplayBinderFactory(bugu playerScopeProvider, bugu timeDisplayPresenterProvider) {
    this.playerScopeProvider = playerScopeProvider;
    this.timeDisplayPresenterProvider = timeDisplayPresenterProvider;
  }

  @Override
  public final Object get() {
    PlayerScope playerScope = ((PlayerServices)((PlayerScopeModule)this.playerScopeProvider).servicesProvider.get()).scope();
    playerScope.getClass();
    return new TimeDisplayBinder(playerScope, (TimeDisplayPresenter)this.timeDisplayPresenterProvider.get());
  }
}
