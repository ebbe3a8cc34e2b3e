/*
 * Holds five display settings for a contextual sheet as an immutable value. Equality and hashing
 * cover every field, and minWidth may be null and is compared with equals. One constructor derives
 * fixed defaults from a bit mask; another stores each value as given.
 */
package unnamed;

public final class ContextualSheetOptions {
    public final boolean inputMethodNotNeeded;
    public final int surfaceStyle;
    public final WidthSpec minWidth;
    public final int sheetTheme;
    public final int position;

    public ContextualSheetOptions(int surfaceStyle, int sheetTheme, int defaultsMask) {
        // Passes when bit 2 of the mask is set or surfaceStyle is nonzero: mask 2 with
        // surfaceStyle 0 gives (0 ^ 1) | 0 = 1.
        if ((((defaultsMask & 2) != 0 ? 0 : 1) ^ 1 | surfaceStyle) != 0) {
            // Bit 8 forces sheetTheme to 1. With a nonzero theme, the options get fixed defaults,
            // and the surfaceStyle argument itself is not stored.
            if ((defaultsMask & 8) != 0) {
                sheetTheme = 1;
            }
            if (sheetTheme != 0) {
                this.inputMethodNotNeeded = false;
                this.surfaceStyle = 1;
                this.minWidth = null;
                this.sheetTheme = sheetTheme;
                this.position = 1;
                return;
            }
        }
        throw null;
    }

    public ContextualSheetOptions(boolean inputMethodNotNeeded, int surfaceStyle, WidthSpec minWidth, int sheetTheme, int position) {
        this.inputMethodNotNeeded = inputMethodNotNeeded;
        this.surfaceStyle = surfaceStyle;
        this.minWidth = minWidth;
        this.sheetTheme = sheetTheme;
        this.position = position;
    }

    public ContextualSheetOptions() {
        throw null;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ContextualSheetOptions) {
            ContextualSheetOptions otherOptions = (ContextualSheetOptions) other;
            return this.inputMethodNotNeeded == otherOptions.inputMethodNotNeeded &&
                    this.surfaceStyle == otherOptions.surfaceStyle &&
                    (this.minWidth == null ? otherOptions.minWidth == null :
                            this.minWidth.equals(otherOptions.minWidth)) &&
                    this.sheetTheme == otherOptions.sheetTheme &&
                    this.position == otherOptions.position;
        }
        return false;
    }

    public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode uses. Each later field is folded in by
        // multiplying by 31 and adding, covering the same fields equals compares.
        int hash = inputMethodNotNeeded ? 1231 : 1237;
        hash = 31 * hash;
        hash += surfaceStyle;
        hash = 31 * hash;
        hash += (minWidth == null ? 0 : minWidth.hashCode());
        hash = 31 * hash;
        hash += sheetTheme;
        hash = 31 * hash;
        hash += position;
        return hash;
    }

    public String toString() {
        // Int fields print one lower than stored, so a stored 1 shows as 0.
        return "ContextualSheetOptions(inputMethodNotNeeded=" + inputMethodNotNeeded +
                ", surfaceStyle=" + Integer.toString(surfaceStyle - 1) +
                ", minWidth=" + minWidth +
                ", sheetTheme=" + Integer.toString(sheetTheme - 1) +
                ", position=" + Integer.toString(position - 1) + ")";
    }
}
