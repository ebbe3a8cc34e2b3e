package unnamed;

/**
 * Thrown by AccountsCallable when none of its three account sources (device accounts, G1
 * accounts, loaded owners) finished with a value.
 */
public final class NoAccountsLoadedException extends Exception {
  public NoAccountsLoadedException() {
    super();
  }
}
