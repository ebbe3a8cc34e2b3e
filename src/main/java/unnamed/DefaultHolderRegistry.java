package unnamed;

/**
 * A holder registry with no recycled holders: each view type's holder is made by the factory
 * registered for it.
 */
public final class DefaultHolderRegistry extends FactoryAdapterBase {
  public DefaultHolderRegistry() {
    super(null, null);
  }

  @Override
  protected final ItemHolder2 getHolderAt(int viewType) {
    return null;
  }
}
