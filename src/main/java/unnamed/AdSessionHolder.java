/*
 * Pairs an AdSession with its SessionFlags; AdSessionHolderFactory builds it, and both fields are
 * final.
 */
package unnamed;

public final class AdSessionHolder {
  public final AdSession adSession;
  public final SessionFlags sessionStore;

  public AdSessionHolder(AdSession adSession, SessionFlags sessionStore) {
    this.adSession = adSession;
    this.sessionStore = sessionStore;
  }
}
