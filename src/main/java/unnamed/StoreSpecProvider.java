package unnamed;

/**
 * Supplies a {@link StoreSpec}.
 */
public abstract class StoreSpecProvider {

  /**
   * Returns the specification this provider supplies.
   */
  public abstract StoreSpec getSpec();
}
