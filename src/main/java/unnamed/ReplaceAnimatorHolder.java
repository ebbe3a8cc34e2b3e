/*
 * Keeps one static ReplaceAnimationFactory that every caller shares.
 */
package unnamed;

public final class ReplaceAnimatorHolder {
   public static final ReplaceAnimationFactory factory = new ReplaceAnimationFactory();
}
