package unnamed;

/** Common interface for notification registrars. */
public interface Registrar {

  void setPhase(int phase);

  void reset();

  void onTokenRefreshed(String id);

  void cancel();

  /**
   * Callers must handle an absent result when no token is available.
   */
  MaybeValue registerToken();
}
