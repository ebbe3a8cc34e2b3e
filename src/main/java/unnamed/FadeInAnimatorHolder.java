/*
 * Keeps one static FadeInAnimationFactory that every caller shares.
 */
package unnamed;

public final class FadeInAnimatorHolder {
   public static final FadeInAnimationFactory factory = new FadeInAnimationFactory();
}
