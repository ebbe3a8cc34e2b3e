/*
 * Shifts text up or down by half its ascent and enlarges the line metrics so the shifted glyphs
 * still fit. applyMetrics runs from both updateDrawState and updateMeasureState: it records the
 * paint's ascent and descent and moves the baseline, down for mode 1 and up for mode 2.
 * chooseHeight uses the recorded values, or an estimate from ratio when none are recorded, to grow
 * descent for mode 1 or ascent for mode 2. Any other mode changes neither the paint nor the
 * metrics.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.LineHeightSpan;
import android.text.style.MetricAffectingSpan;

public final class ShiftedLineHeightSpan extends MetricAffectingSpan implements LineHeightSpan {

    private int ascent;
    private int descent;
    private final int mode;
    private final float ratio;

    public ShiftedLineHeightSpan(int i, float f) {
        this.mode = i;
        this.ratio = f;
    }

    private final void applyMetrics(TextPaint textPaint) {
        this.ascent = (int) textPaint.ascent();
        this.descent = (int) textPaint.descent();
        int i = this.mode;
        if (i == 1) {
            // The ascent is negative, so subtracting half of it raises baselineShift and lowers
            // the text; mode 2 adds it and raises the text.
            textPaint.baselineShift -= Math.round(this.ascent / 2.0f);
        } else if (i == 2) {
            textPaint.baselineShift += Math.round(this.ascent / 2.0f);
        }
    }

    @Override
    public final void chooseHeight(CharSequence charSequence, int i, int i2, int i3, int i4, Paint.FontMetricsInt fontMetricsInt) {
        int iRound;
        int i5 = this.ascent;
        int i6 = this.descent;
        // Nothing recorded yet (both zero): ascent is estimated as -3/4 and descent as 1/4 of
        // ratio, or of the line's own ascent plus descent when ratio is not positive. A zero
        // ascent with a nonzero descent keeps ascent 0.
        if (i5 == 0) {
            if (i6 == 0) {
                float f = this.ratio;
                if (!(f > 0.0f)) {
                    f = Math.abs(fontMetricsInt.ascent) + Math.abs(fontMetricsInt.descent);
                }
                iRound = -Math.round(f * 0.75f);
                int iRound2 = Math.round(f * 0.25f);
                i6 = iRound2;
                i5 = iRound;
            } else {
                i5 = 0;
            }
        }
        // With ascent -30 and descent 10, the shift is -15 and i7 is 15.
        iRound = Math.round(i5 / 2.0f);
        int i7 = -iRound;
        int i8 = this.mode;
        // Mode 1 only grows descent and bottom, never shrinks them: 15 + 10 pushes both to at
        // least 25.
        if (i8 == 1) {
            int i9 = i7 + i6;
            if (fontMetricsInt.descent < i9) {
                fontMetricsInt.descent = i9;
            }
            if (fontMetricsInt.bottom < i9) {
                fontMetricsInt.bottom = i9;
                return;
            }
            return;
        }
        // Mode 2 only moves ascent and top upward: -15 + -30 pulls both to at most -45.
        if (i8 == 2) {
            int i10 = iRound + i5;
            if (fontMetricsInt.ascent > i10) {
                fontMetricsInt.ascent = i10;
            }
            if (fontMetricsInt.top > i10) {
                fontMetricsInt.top = i10;
            }
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        applyMetrics(textPaint);
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        applyMetrics(textPaint);
    }
}
