package unnamed;

public final class ProviderHolderFactory implements Provider2 {
   public final InjectProvider providerSource;

   public ProviderHolderFactory(InjectProvider providerSource) {
      this.providerSource = providerSource;
   }

   public final Object get() {
      // Wraps the source provider itself, not a value obtained from it.
      return new ProviderHolder(this.providerSource);
   }
}
