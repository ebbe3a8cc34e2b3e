/*
 * Keeps one static MoveAnimationFactory that every caller shares.
 */
package unnamed;

public final class MoveAnimatorHolder {
   public static final MoveAnimationFactory factory = new MoveAnimationFactory();
}
