/*
 * Holds one shared supplier instance that creates a new SeekHolder on each get call.
 */
package unnamed;

public final class SeekFactories {
  public static final SeekHolderSupplier FACTORY = new SeekHolderSupplier();
}
