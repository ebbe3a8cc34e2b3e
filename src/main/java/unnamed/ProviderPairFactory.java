/*
 * Makes a new ProviderPair from the same two stored providers on each get, passing them through
 * without null checks.
 */
package unnamed;

public final class ProviderPairFactory implements Provider2 {
   public final InjectProvider firstSource;
   public final InjectProvider secondSource;

   public ProviderPairFactory(InjectProvider firstSource, InjectProvider secondSource) {
      this.firstSource = firstSource;
      this.secondSource = secondSource;
   }

   @Override
   public final Object get() {
      return new ProviderPair(firstSource, secondSource);
   }
}
