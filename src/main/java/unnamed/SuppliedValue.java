package unnamed;

/**
 * An ObjectSupplier that hands out whatever its wrapped supplier gives.
 */
public final class SuppliedValue implements ObjectSupplier {
  public final InjectProvider supplier;

  public SuppliedValue(InjectProvider supplier) {
    this.supplier = supplier;
  }

  @Override
  public final Object get() {
    return supplier.get();
  }
}
