/*
 * Hands out a new ReplaceAnimation on every get, never a shared one.
 */
package unnamed;

public final class ReplaceAnimationFactory implements Provider2 {
   @Override
   public final Object get() {
      return new ReplaceAnimation();
   }
}
