/*
 * Shared aspect-ratio constants as Rational values: 239/100, its reciprocal 100/239, and 16/9.
 */
package unnamed;

import android.util.Rational;

public final class AspectRatios {
   public static final Rational CINEMA_SCOPE_INVERSE = new Rational(100, 239);
   public static final Rational CINEMA_SCOPE = new Rational(239, 100);
   public static final Rational WIDESCREEN = new Rational(16, 9);
}
