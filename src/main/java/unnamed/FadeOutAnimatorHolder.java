/*
 * Keeps one static FadeOutAnimationFactory that every caller shares.
 */
package unnamed;

public final class FadeOutAnimatorHolder {
   public static final FadeOutAnimationFactory factory = new FadeOutAnimationFactory();
}
