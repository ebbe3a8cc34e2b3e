/*
 * Immutable value pairing whether text fits with the measured text width; it compares equal to any
 * TextWidthResult with the same two values.
 */
package unnamed;

final class TextWidthCalcResult extends TextWidthResult {
    private final float actualResultTextWidth;
    private final boolean isTextFitting;

    public TextWidthCalcResult(boolean isTextFitting, float actualResultTextWidth) {
        this.isTextFitting = isTextFitting;
        this.actualResultTextWidth = actualResultTextWidth;
    }

    @Override
    public final float getActualResultTextWidth() {
        return this.actualResultTextWidth;
    }

    @Override
    public final boolean isTextFitting() {
        return this.isTextFitting;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TextWidthResult) {
            TextWidthResult textWidthResult = (TextWidthResult) obj;
            // floatToIntBits makes NaN equal to NaN and 0.0f unequal to -0.0f, unlike ==; hashCode
            // uses the same bits, so the two stay consistent.
            if (this.isTextFitting == textWidthResult.isTextFitting() && Float.floatToIntBits(this.actualResultTextWidth) == Float.floatToIntBits(textWidthResult.getActualResultTextWidth())) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // 1231 and 1237 are Boolean.hashCode for true and false; e.g. isTextFitting false and
        // width 0.0f gives (1237 ^ 1000003) * 1000003 ^ 0.
        return ((true != this.isTextFitting ? 1237 : 1231) ^ 1000003) * 1000003 ^ Float.floatToIntBits(this.actualResultTextWidth);
    }

    @Override
    public final String toString() {
        boolean z = this.isTextFitting;
        float f = this.actualResultTextWidth;
        // 68 is only a starting capacity; the builder grows if the text is longer.
        StringBuilder sb = new StringBuilder(68);
        sb.append("TextWidthCalcResult{isTextFitting=");
        sb.append(z);
        sb.append(", actualResultTextWidth=");
        sb.append(f);
        sb.append("}");
        return sb.toString();
    }
}
