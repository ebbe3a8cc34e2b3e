package unnamed;

/**
 * Each get() creates a new controller, resolving the menu item view and event bus providers at
 * that time.
 */
public final class SpoilerModeControllerFactory 
implements Provider2 {
  private final ProviderRef menuItemViewProvider;
  private final ProviderRef eventBusProvider;

  public SpoilerModeControllerFactory(ProviderRef provider, 
      ProviderRef provider4) {
    menuItemViewProvider = provider;
    eventBusProvider = provider4;
    
  }

  @Override
  public final Object get() {
    return new SpoilerModeController((PlayerErrorPresenter)menuItemViewProvider.get(), 
        (ComponentRegistry)eventBusProvider.get());
  }
}
