/*
 * Creates an AdSessionBinder for each get() call from the player services and the current
 * AdSession.
 */
package unnamed;

public final class AdSessionBinderFactory implements Provider2 {
  private final InjectProvider playerServicesProvider;
  private final InjectProvider adSessionProvider;

  public AdSessionBinderFactory(InjectProvider playerServicesProvider, InjectProvider adSessionProvider) {
    this.playerServicesProvider = playerServicesProvider;
    this.adSessionProvider = adSessionProvider;
  }

  @Override
  public final Object get() {
    PlayerServices playerServices = (PlayerServices)this.playerServicesProvider.get();
    // The ad session comes through a DelegatingProvider; if its delegate has not been set, get()
    // throws IllegalStateException before any binder is created.
    InjectProvider provider = ((DelegatingProvider)this.adSessionProvider).delegate;
    if (provider == null) {
      throw new IllegalStateException();
    }
    AdSession adSession = (AdSession)provider.get();
    return new AdSessionBinder(playerServices, adSession);
  }
}
