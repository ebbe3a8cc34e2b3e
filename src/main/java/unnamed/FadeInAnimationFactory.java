/*
 * Hands out a new FadeInAnimation on every get, never a shared one.
 */
package unnamed;

public final class FadeInAnimationFactory implements Provider2 {
   @Override
   public final Object get() {
      return new FadeInAnimation();
   }
}
