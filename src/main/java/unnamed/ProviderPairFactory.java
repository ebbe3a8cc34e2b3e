package unnamed;

public final class ProviderPairFactory implements Provider2 {
   public final ProviderSource firstSource;
   public final ProviderSource secondSource;

   public ProviderPairFactory(ProviderSource firstSource, ProviderSource secondSource) {
      this.firstSource = firstSource;
      this.secondSource = secondSource;
   }

   @Override
   public final Object get() {
      // Builds a new pair per get(), so a null source fails here.
      return new ProviderPair(firstSource, secondSource);
   }
}
