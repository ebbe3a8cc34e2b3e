/*
 * Hands out a new FadeOutAnimation on every get, never a shared one.
 */
package unnamed;

public final class FadeOutAnimationFactory implements Provider2 {
   @Override
   public final Object get() {
      return new FadeOutAnimation();
   }
}
