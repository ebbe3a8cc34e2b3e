/*
 * Immutable font key made of a name and a weight adjustment. Its equality and hash depend on both
 * values, so it can key hashed collections.
 */
package unnamed;

/**
 * Value key for a font. It equals any FontNameKey that has the same name and weight adjustment.
 */
final class LegacyFontKey extends FontNameKey {
    private final int weightAdjustment;
    private final String fontName;

    public LegacyFontKey(String fontName, int weightAdjustment) {
        // Rejecting a null name here lets equals, hashCode and toString use fontName without
        // checks.
        if (fontName == null) {
            throw new NullPointerException("Null fontName");
        }
        this.fontName = fontName;
        this.weightAdjustment = weightAdjustment;
    }

    @Override
    public int getWeightAdjustment() {
        return weightAdjustment;
    }

    @Override
    public String getFontName() {
        return fontName;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof FontNameKey) {
            FontNameKey that = (FontNameKey) object;
            if (fontName.equals(that.getFontName()) && weightAdjustment == that.getWeightAdjustment()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Takes the name hash XOR 1000003 and multiplies it by 1000003, with int wraparound, then
        // XORs in the weight; a weight of 0 leaves the mixed name hash unchanged.
        int hash = (fontName.hashCode() ^ 1000003) * 1000003;
        return hash ^ weightAdjustment;
    }

    @Override
    public String toString() {
        return "LegacyFontKey{fontName=" + fontName +
                ", weightAdjustment=" + weightAdjustment + "}";
    }
}
