/*
 * Provider2 whose get builds a new LocationStepFragmentFactory on every call.
 */
package unnamed;

public final class FragmentFactoryProvider implements Provider2 {
   @Override
   public final Object get() {
      return new LocationStepFragmentFactory(0);
   }
}
