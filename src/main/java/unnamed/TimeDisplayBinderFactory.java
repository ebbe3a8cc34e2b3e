/*
 * Creates a TimeDisplayBinder that pairs the player scope with a TimeDisplayPresenter.
 */
package unnamed;

public final class TimeDisplayBinderFactory implements Provider2 {
  private final InjectProvider playerScopeProvider;
  private final InjectProvider timeDisplayPresenterProvider;

  public TimeDisplayBinderFactory(InjectProvider playerScopeProvider, InjectProvider timeDisplayPresenterProvider) {
    this.playerScopeProvider = playerScopeProvider;
    this.timeDisplayPresenterProvider = timeDisplayPresenterProvider;
  }

  @Override
  public final Object get() {
    PlayerScope playerScope = ((PlayerServices)((PlayerScopeModule)this.playerScopeProvider).servicesProvider.get()).scope();
    // A null scope throws NullPointerException before the presenter provider is called.
    playerScope.getClass();
    return new TimeDisplayBinder(playerScope, (TimeDisplayPresenter)this.timeDisplayPresenterProvider.get());
  }
}
