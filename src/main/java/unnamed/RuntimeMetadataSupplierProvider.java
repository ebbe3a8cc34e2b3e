/*
 * Each get reads the current FlagValues from a FlagValuesProvider and wraps them in a new
 * RuntimeMetadataSupplier; any other provider type fails the cast.
 */
package unnamed;

public final class RuntimeMetadataSupplierProvider implements Provider2 {

  private final InjectProvider holderProvider;

  public RuntimeMetadataSupplierProvider(InjectProvider holderProvider) {
    this.holderProvider = holderProvider;
  }

  @Override
  public final Object get() {
    FlagValues holder = ((FlagValuesProvider) this.holderProvider).get();
    return new RuntimeMetadataSupplier(holder);
  }
}
