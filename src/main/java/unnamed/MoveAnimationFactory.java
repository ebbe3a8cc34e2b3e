/*
 * Hands out a new MoveAnimation on every get, never a shared one.
 */
package unnamed;

public final class MoveAnimationFactory implements Provider2 {
   @Override
   public final Object get() {
      return new MoveAnimation();
   }
}
