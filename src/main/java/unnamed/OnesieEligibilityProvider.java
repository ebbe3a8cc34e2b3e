/*
 * Builds a fresh OnesieEligibility on each get from the delegating provider's FeatureFlags, and
 * throws IllegalStateException if that delegate is unset.
 */
package unnamed;

public final class OnesieEligibilityProvider implements Provider2 {
   private final InjectProvider delegateHolder;

   public OnesieEligibilityProvider(InjectProvider delegateHolder) {
      this.delegateHolder = delegateHolder;
   }

   @Override
   public final Object get() {
      InjectProvider delegate = ((DelegatingProvider) this.delegateHolder).delegate;
      if(delegate == null) {
         throw new IllegalStateException();
      } else {
         return new OnesieEligibility((FeatureFlags) delegate.get());
      }
   }
}
