package unnamed;

/**
 * Pairs the player services with the ad session in a new AdSessionBinder.
 */
public final class AdSessionBinderFactory implements bugp {
  private final bugu playerServicesProvider;
  private final bugu adSessionProvider;

  public AdSessionBinderFactory(bugu playerServicesProvider, bugu adSessionProvider) {
    this.playerServicesProvider = playerServicesProvider;
    this.adSessionProvider = adSessionProvider;
  }

  @Override
  public final Object get() {
    PlayerServices playerServices = (PlayerServices)this.playerServicesProvider.get();
    // If field a of the bugn is null, this throws IllegalStateException.
    bugu provider = ((bugn)this.adSessionProvider).a;
    if (provider == null) {
      throw new IllegalStateException();
    }
    AdSession adSession = (AdSession)provider.get();
    return new AdSessionBinder(playerServices, adSession);
  }
}
