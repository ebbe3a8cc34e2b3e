/*
 * Immutable value for one typography token: an attribute id, font size and line height in sp,
 * heavy and tall switches, a font weight, and a marquee weight with variation settings. Equality,
 * hash and string form cover all eight fields. DefaultTypographyStyler reads the size, line
 * height, weight and heavy switch when it styles a view.
 */
package unnamed;

public final class TypographyTokenData {
    /**
     * Private, so only equals, hashCode and toString expose it.
     */
    private final int attrResId;
    public final int fontSizeSp;
    public final int lineHeightSp;
    public final boolean isHeavy;
    /**
     * Private like attrResId, and likewise read only by the value methods.
     */
    private final boolean isTall;
    public final int fontWeight;
    public final int marqueeWeight;
    /**
     * Null in the tokens for roles 3 and 4, which also carry marquee weight 0.
     */
    public final String marqueeVariationSettings;
    
    public TypographyTokenData(final int attrResId, final int fontSizeSp, final int lineHeightSp, final boolean isHeavy, final boolean isTall, final int fontWeight, final int marqueeWeight, final String marqueeVariationSettings) {
        this.attrResId = attrResId;
        this.fontSizeSp = fontSizeSp;
        this.lineHeightSp = lineHeightSp;
        this.isHeavy = isHeavy;
        this.isTall = isTall;
        this.fontWeight = fontWeight;
        this.marqueeWeight = marqueeWeight;
        this.marqueeVariationSettings = marqueeVariationSettings;
    }
    
    /**
     * Compares all seven primitive fields first, then the strings, where null equals only null.
     */
    @Override
    public final boolean equals(final Object o) {
        final boolean b = true;
        if (this != o) {
            if (!(o instanceof TypographyTokenData)) {
                return false;
            }
            final TypographyTokenData typographyTokenData = (TypographyTokenData)o;
            if (this.attrResId != typographyTokenData.attrResId || this.fontSizeSp != typographyTokenData.fontSizeSp || this.lineHeightSp != typographyTokenData.lineHeightSp || this.isHeavy != typographyTokenData.isHeavy || this.isTall != typographyTokenData.isTall || this.fontWeight != typographyTokenData.fontWeight || this.marqueeWeight != typographyTokenData.marqueeWeight) {
                return false;
            }
            final String marqueeVariationSettings = this.marqueeVariationSettings;
            final String marqueeVariationSettings2 = typographyTokenData.marqueeVariationSettings;
            boolean b2 = b;
            if (marqueeVariationSettings != null) {
                b2 = marqueeVariationSettings.equals(marqueeVariationSettings2);
            }
            else if (marqueeVariationSettings2 != null) {
                return false;
            }
            if (!b2) {
                return false;
            }
        }
        return true;
    }
    
    /**
     * Starts from attrResId, then multiplies by 31 and adds each field in declaration order.
     * Booleans count as 1231 for true and 1237 for false, as Boolean.hashCode gives, and a null
     * string counts as 0; overflow wraps. Equal objects therefore hash alike.
     */
    @Override
    public final int hashCode() {
        final String marqueeVariationSettings = this.marqueeVariationSettings;
        int hashCode;
        if (marqueeVariationSettings == null) {
            hashCode = 0;
        }
        else {
            hashCode = marqueeVariationSettings.hashCode();
        }
        final int attrResId = this.attrResId;
        final int fontSizeSp = this.fontSizeSp;
        final int lineHeightSp = this.lineHeightSp;
        int n;
        if (true != this.isHeavy) {
            n = 1237;
        }
        else {
            n = 1231;
        }
        int n2;
        if (true == this.isTall) {
            n2 = 1231;
        }
        else {
            n2 = 1237;
        }
        // For example, attrResId 1, fontSizeSp 2, lineHeightSp 3 and isHeavy false give
        // ((1*31+2)*31+3)*31+1237 = 33043 before the remaining four fields.
        final int n3 = ((attrResId * 31 + fontSizeSp) * 31 + lineHeightSp) * 31 + n;
        return (((n3 * 31 + n2) * 31 + this.fontWeight) * 31 + this.marqueeWeight) * 31 + hashCode;
    }
    
    /**
     * Prints every field by name in declaration order; a null string shows as null.
     */
    @Override
    public final String toString() {
        final int attrResId = this.attrResId;
        final int fontSizeSp = this.fontSizeSp;
        final int lineHeightSp = this.lineHeightSp;
        final boolean isHeavy = this.isHeavy;
        final boolean isTall = this.isTall;
        final int fontWeight = this.fontWeight;
        final int marqueeWeight = this.marqueeWeight;
        final String marqueeVariationSettings = this.marqueeVariationSettings;
        final StringBuilder sb = new StringBuilder("TypographyTokenData(attrResId=");
        sb.append(attrResId);
        sb.append(", fontSizeSp=");
        sb.append(fontSizeSp);
        sb.append(", lineHeightSp=");
        sb.append(lineHeightSp);
        sb.append(", isHeavy=");
        sb.append(isHeavy);
        sb.append(", isTall=");
        sb.append(isTall);
        sb.append(", fontWeight=");
        sb.append(fontWeight);
        sb.append(", marqueeWeight=");
        sb.append(marqueeWeight);
        sb.append(", marqueeVariationSettings=");
        sb.append(marqueeVariationSettings);
        sb.append(")");
        return sb.toString();
    }
}
