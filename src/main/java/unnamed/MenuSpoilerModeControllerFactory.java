/*
 * Builds a new SpoilerModeController on each get call from a PlayerErrorPresenter and a
 * ComponentRegistry.
 */
package unnamed;

public final class MenuSpoilerModeControllerFactory 
implements Provider2 {
  private final InjectProvider menuItemViewProvider;
  private final InjectProvider eventBusProvider;

  public MenuSpoilerModeControllerFactory(InjectProvider provider, 
      InjectProvider provider4) {
    menuItemViewProvider = provider;
    eventBusProvider = provider4;
    
  }

  @Override
  public final Object get() {
    // Both providers are read at every call, and each cast throws ClassCastException if a provider
    // yields another type.
    return new SpoilerModeController((PlayerErrorPresenter)menuItemViewProvider.get(), 
        (ComponentRegistry)eventBusProvider.get());
  }
}
