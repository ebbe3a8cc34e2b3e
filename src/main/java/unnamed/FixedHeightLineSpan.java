/*
 * Forces each line that the span covers to a target height: a fixed minimum, or a ratio of the
 * font's own top-to-bottom extent. chooseHeight caches the first metrics it sees for a line range,
 * so later calls for that same range work from the original values rather than from values it
 * already adjusted. The cache is cleared when layout reaches the span's start. Calls are
 * synchronized because the cache fields are shared mutable state.
 */
package unnamed;

import android.graphics.Paint;
import android.text.Spanned;
import android.text.style.LineHeightSpan;

public final class FixedHeightLineSpan implements LineHeightSpan {
    private int cachedAscent;
    private int cachedBottom;
    private int cachedDescent;
    private int cachedTop;
    /**
     * When true, the new height is spread around ascent and descent, and top and bottom are set to
     * match; when false, top and bottom are stretched and ascent and descent copy them.
     */
    private final boolean center;
    private final float heightRatio;
    private int lastEnd;
    private int lastStart;
    private final float minHeight;

    /**
     * -1 marks the cached metrics and the last range as empty.
     */
    public FixedHeightLineSpan(float f, float f2, boolean z) {
        this.cachedTop = -1;
        this.cachedBottom = -1;
        this.cachedAscent = -1;
        this.cachedDescent = -1;
        this.lastStart = -1;
        this.lastEnd = -1;
        this.minHeight = f;
        this.heightRatio = f2;
        this.center = z;
    }

    @Override
    public final void chooseHeight(CharSequence charSequence, int i, int i2, int i3, int i4, Paint.FontMetricsInt fontMetricsInt) {
        synchronized (this) {
            // A new layout pass starts at the span's first character.
            if (charSequence instanceof Spanned && i == ((Spanned) charSequence).getSpanStart(this)) {
                this.cachedTop = -1;
                this.cachedBottom = -1;
                this.cachedAscent = -1;
                this.cachedDescent = -1;
                this.lastStart = -1;
                this.lastEnd = -1;
            }
            int i6 = fontMetricsInt.top;
            int i7 = fontMetricsInt.bottom;
            int i8 = fontMetricsInt.ascent;
            int i9 = fontMetricsInt.descent;
            // A repeated call for the same range reuses the earlier, unadjusted values, so the
            // adjustment is never applied on top of itself.
            if (i != this.lastStart || i2 != this.lastEnd) {
                this.cachedTop = i6;
                this.cachedBottom = i7;
                this.cachedAscent = i8;
                this.cachedDescent = i9;
            }
            this.lastStart = i;
            this.lastEnd = i2;
            float f = this.minHeight;
            float f2 = this.heightRatio;
            // A nonzero ratio wins over minHeight; ratio 1.5 with top -20 and bottom 5 gives a
            // target of 37.5.
            float f3 = f2 != 0.0f ? f2 * (this.cachedBottom - this.cachedTop) : f;
            // A target of zero or less leaves the metrics untouched.
            if (f3 > 0.0f) {
                // Half of the extra space is floored above and ceiled below: target 37.5 against
                // extent 25 gives 6.25, so top becomes -20-6 = -26 and bottom becomes 5+7 = 12, 38
                // in total. A target smaller than the extent gives a negative half and shrinks the
                // line.
                double dHalfExtra = (f3 - (this.cachedBottom - this.cachedTop)) / 2.0f;
                double dTop = this.cachedTop - Math.floor(dHalfExtra);
                double dBottom = this.cachedBottom + Math.ceil(dHalfExtra);
                int i10 = (int) dBottom;
                int i11 = (int) dTop;
                // With height 38, ascent -18 and descent 4, the surplus is 38-22 = 16, so ascent
                // becomes -18-8 = -26 and descent becomes -26+38 = 12.
                if (this.center) {
                    int i12 = i10 - i11;
                    int i13 = i12 - (this.cachedDescent - this.cachedAscent);
                    fontMetricsInt.ascent = this.cachedAscent - Math.floorDiv(i13, 2);
                    fontMetricsInt.descent = fontMetricsInt.ascent + i12;
                    fontMetricsInt.top = fontMetricsInt.ascent;
                    fontMetricsInt.bottom = fontMetricsInt.descent;
                } else {
                    fontMetricsInt.top = i11;
                    fontMetricsInt.bottom = i10;
                    fontMetricsInt.ascent = fontMetricsInt.top;
                    fontMetricsInt.descent = fontMetricsInt.bottom;
                }
            }
        }
    }
}
