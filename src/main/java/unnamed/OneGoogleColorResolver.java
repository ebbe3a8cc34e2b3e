/*
 * Immutable value holding a light-theme flag and two color maps, exposed through ColorResolver2's
 * getters. Equality, hashing and toString are built from these three fields. Any ColorResolver2
 * with the same flag and equal maps compares equal to it.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

public final class OneGoogleColorResolver extends ColorResolver2 {
    private final ImmutableMap colorsMap;
    public final ImmutableMap googleThemedColorsMap;
    private final boolean isLightTheme;

    public OneGoogleColorResolver(boolean isLightTheme, ImmutableMap colorsMap, ImmutableMap googleThemedColorsMap) {
        this.isLightTheme = isLightTheme;
        this.colorsMap = colorsMap;
        this.googleThemedColorsMap = googleThemedColorsMap;
    }

    @Override
    public final ImmutableMap getColorsMap() {
        return this.colorsMap;
    }

    @Override
    public final ImmutableMap getGoogleThemedColorsMap() {
        return this.googleThemedColorsMap;
    }

    @Override
    public final boolean isLightTheme() {
        return this.isLightTheme;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Other implementations are compared through their getters, so equality stays symmetric
        // only if their equals follows the same rule.
        if (obj instanceof ColorResolver2) {
            ColorResolver2 colorResolver = (ColorResolver2) obj;
            // Both maps are compared with equals. hashCode must stay consistent with both.
            if (this.isLightTheme == colorResolver.isLightTheme() && this.colorsMap.equals(colorResolver.getColorsMap()) && this.googleThemedColorsMap.equals(colorResolver.getGoogleThemedColorsMap())) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // For any Map, entrySet().hashCode() equals hashCode(), so equal maps give equal hashes as
        // equals requires. 1231 and 1237 are Boolean.hashCode for true and false. Each field is
        // mixed in by multiplying by 1000003 and XORing, with int overflow wrapping.
        int colorsHash = this.colorsMap.entrySet().hashCode();
        int result = ((true != this.isLightTheme ? 1237 : 1231) ^ 1000003) * 1000003 ^ colorsHash;
        return result * 1000003 ^ this.googleThemedColorsMap.entrySet().hashCode();
    }

    @Override
    public final String toString() {
        String valueOf = this.colorsMap.toString();
        ImmutableMap themedColorsMap = this.googleThemedColorsMap;
        // The capacity is only a starting size; if the output is longer, the builder grows.
        StringBuilder sb = new StringBuilder(valueOf.length() + 210);
        sb.append("OneGoogleColorResolver{isLightTheme=");
        sb.append(this.isLightTheme);
        sb.append(", colorsMap=");
        sb.append(valueOf);
        sb.append(", googleThemedColorsMap=");
        String describe = themedColorsMap.toString();
        sb.append(describe);
        sb.append("}");
        return sb.toString();
    }
}
