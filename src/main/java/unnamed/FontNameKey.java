package unnamed;

/**
 * Key for a font by name and weight adjustment; LegacyFontKey is its value form. (FontKey is
 * another key, by family, weight and italic.)
 */
abstract class FontNameKey {
    public abstract int getWeightAdjustment();

    public abstract String getFontName();
}
