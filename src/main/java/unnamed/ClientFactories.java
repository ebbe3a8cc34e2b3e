package unnamed;

/**
 * Holds the shared {@link StatefulProvider}.
 */
public final class ClientFactories {

  /**
   * There is one shared provider; each get() returns a new ListStub.
   */
  public static final StatefulProvider FACTORY = new StatefulProvider();
}
