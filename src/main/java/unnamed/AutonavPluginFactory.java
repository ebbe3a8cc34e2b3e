/*
 * Provider that builds a new AutonavPlugin on every get(), pairing the injected overlay view with
 * a fresh MainActivityController.
 */
package unnamed;

public final class AutonavPluginFactory implements Provider2 {
  private final InjectProvider viewProvider;
  private final InjectProvider controllerProvider;

  public AutonavPluginFactory(InjectProvider viewProvider, InjectProvider controllerProvider) {
    this.viewProvider = viewProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public final Object get() {
    AutonavOverlayView overlayView = (AutonavOverlayView) this.viewProvider.get();
    // The controller provider is not called but cast to MainActivityControllerFactory, and its
    // player-state and delegate providers feed the new controller directly. Any other provider
    // type throws ClassCastException.
    MainActivityControllerFactory controllerFactory = (MainActivityControllerFactory) this.controllerProvider;
    PlayerStateHolder playerState = (PlayerStateHolder) controllerFactory.playerStateProvider.get();
    InjectProvider delegateProvider = controllerFactory.delegateProvider;
    MainActivityController mainActivityController = new MainActivityController(delegateProvider, playerState);
    return new AutonavPlugin(overlayView, mainActivityController);
  }
}
