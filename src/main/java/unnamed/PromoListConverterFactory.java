package unnamed;

public final class PromoListConverterFactory implements Provider2 {
   private final InjectProvider configHolderProvider;

   public PromoListConverterFactory(InjectProvider configHolderProvider) {
      this.configHolderProvider = configHolderProvider;
   }

   @Override
   public final Object get() {
      // Each call builds a new converter. The provider must be a BindingFactoryProvider, or the cast
      // throws.
      InjectProvider resolvedCacheProvider = ((BindingFactoryProvider) this.configHolderProvider).provider;
      BindingFactory bindingFactory = new BindingFactory(resolvedCacheProvider);
      return new PromoListConverter(bindingFactory);
   }
}
