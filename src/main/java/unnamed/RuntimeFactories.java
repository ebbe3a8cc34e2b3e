package unnamed;

/**
 * Holds the shared {@link FactoryProvider}.
 */
public final class RuntimeFactories {

  /**
   * There is one shared provider, but each get() still makes a new stub.
   */
  public static final ElementsBlockStubProvider FACTORY = new ElementsBlockStubProvider();
}
