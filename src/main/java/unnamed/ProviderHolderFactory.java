package unnamed;

public final class ProviderHolderFactory implements bugp {
   private final bugu providerSource;

   public ProviderHolderFactory(bugu providerSource) {
      this.providerSource = providerSource;
   }

   public final Object get() {
      // Wraps the source provider itself, not a value obtained from it.
      return new ProviderHolder(this.providerSource);
   }
}
