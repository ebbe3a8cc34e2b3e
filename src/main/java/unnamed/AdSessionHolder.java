package unnamed;

/**
 * Pairs an ad session with its session store; both are fixed at construction.
 */
public final class AdSessionHolder {
  public final AdSession adSession;
  public final SessionStore sessionStore;

  public AdSessionHolder(AdSession adSession, SessionStore sessionStore) {
    this.adSession = adSession;
    this.sessionStore = sessionStore;
  }
}
