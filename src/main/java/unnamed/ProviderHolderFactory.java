package unnamed;

public final class ProviderHolderFactory implements Provider2 {
   public final InjectProvider providerSource;
   /** Another name of providerSource, read by the setting item converter providers. */
   public final InjectProvider provider;

   public ProviderHolderFactory(InjectProvider providerSource) {
      this.providerSource = providerSource;
      this.provider = providerSource;
   }

   public final Object get() {
      // Wraps the source provider itself, not a value obtained from it.
      return new ProviderHolder(this.providerSource);
   }
}
