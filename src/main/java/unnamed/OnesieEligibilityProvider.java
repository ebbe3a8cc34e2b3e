package unnamed;

public final class OnesieEligibilityProvider implements bugp {
   private final bugu delegateHolder;

   public OnesieEligibilityProvider(bugu delegateHolder) {
      this.delegateHolder = delegateHolder;
   }

   @Override
   public final Object get() {
      // Throws IllegalStateException if the delegate is unset. A new OnesieEligibility is built on
      // each call.
      bugu delegate = ((bugn) this.delegateHolder).a;
      if(delegate == null) {
         throw new IllegalStateException();
      } else {
         return new OnesieEligibility((FeatureFlags) delegate.get());
      }
   }
}
