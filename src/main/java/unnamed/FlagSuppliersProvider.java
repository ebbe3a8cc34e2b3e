/*
 * Builds a new FlagSuppliers on each get from the config of the injected provider, which must be a
 * FlagValuesProvider or the cast throws.
 */
package unnamed;

public final class FlagSuppliersProvider implements Provider2 {
   public final InjectProvider provider;

   public FlagSuppliersProvider(InjectProvider provider) {
      this.provider = provider;
   }

   @Override
   public final Object get() {
      FlagValues config = ((FlagValuesProvider) provider).get();
      return new FlagSuppliers(config);
   }
}
