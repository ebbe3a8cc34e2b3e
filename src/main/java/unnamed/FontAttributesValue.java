/*
 * Immutable typography key holding role, size and weight ints. It exposes them through the
 * TypographyKey variant getters, prints them as readable labels, and compares equal to any
 * TypographyKey with the same three values.
 */
package unnamed;

final class FontAttributesValue extends TypographyKey {
    public final int fontRole;
    public final int fontSize;
    public final int fontWeight;

    public FontAttributesValue(int fontRole, int fontSize, int fontWeight) {
        this.fontRole = fontRole;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
    }

    /**
     * The getter names don't follow the fields: the size variant returns fontRole and the density
     * variant returns fontSize.
     */
    @Override
    public final int getSizeVariant() {
        return this.fontRole;
    }

    @Override
    public final int getDensityVariant() {
        return this.fontSize;
    }

    @Override
    public final int getWeightVariant() {
        return this.fontWeight;
    }

    /**
     * Does nothing here; equals calls invalidate() on the other key before reading its weight.
     */
    @Override
    public final void invalidate() {
    }

    @Override
    public final String toString() {
        // Role labels: 1 is DISPLAY, 2 is HEADLINE, 3 is BODY, and any other value, 0 included,
        // prints as ACTION.
        int role = this.fontRole;
        String str;
        if (role != 1) {
            if (role != 2) {
                str = role != 3 ? "FONT_ROLE_ACTION" : "FONT_ROLE_BODY";
            } else {
                str = "FONT_ROLE_HEADLINE";
            }
        } else {
            str = "FONT_ROLE_DISPLAY";
        }

        StringBuilder stringBuilder = new StringBuilder("YouTubeFontAttributes{fontRole="+str+", fontSize=");
        int size = this.fontSize;
        // Size labels: 1 is XS, 2 is S, 3 is M, 4 is L, and any other value prints as XL.
        String str2 = "FONT_SIZE_XS";
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    str2 = size != 4 ? "FONT_SIZE_XL" : "FONT_SIZE_L";
                } else {
                    str2 = "FONT_SIZE_M";
                }
            } else {
                str2 = "FONT_SIZE_S";
            }
        }
        stringBuilder.append(str2);
        // The line height is not stored, so it always prints as DEFAULT.
        stringBuilder.append(", fontLineHeight=DEFAULT, fontWeight=");
        int weight = this.fontWeight;
        // Only a weight of 1 prints as DEFAULT; every other value, 0 included, prints as HEAVY.
        stringBuilder.append(weight != 1 ? "HEAVY" : "DEFAULT");
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so null and any non-TypographyKey are never equal.
        if ((obj instanceof TypographyKey)) {
            TypographyKey other = (TypographyKey) obj;
            // Equal to any TypographyKey with the same three variant values. Line height takes no
            // part in the comparison.
            if (this.fontRole != other.getSizeVariant() || this.fontSize != other.getDensityVariant()) {
                return false;
            }
            // Reached only after role and size already match, so invalidate() on the other key
            // runs just for those candidates.
            other.invalidate();
            int weight = this.fontWeight;
            int weightVariant = other.getWeightVariant();
            if (weight != weightVariant) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Uses the 1000003 multiply-and-xor chain over role, size, the constant 1 and weight, in that
     * order; int overflow wraps silently.
     */
    @Override
    public final int hashCode() {
        // The line height is always DEFAULT and hashes as 1
        return ((((((this.fontRole ^ 1000003) * 1000003) ^ this.fontSize) * 1000003) ^ 1) * 1000003) ^ this.fontWeight;
    }
}
