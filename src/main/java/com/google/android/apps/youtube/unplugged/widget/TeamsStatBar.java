/*
 * Draws a horizontal two-part stat bar: a home bar from the left edge and an away bar to the right
 * edge that meet at a split point set by awayValue / maxValue. onSizeChanged computes the four
 * rectangles from the view size, padding and corner radius, and onDraw paints them. Rounded end
 * caps come from narrow rounded rectangles drawn under the square-ended bars.
 */
package com.google.android.apps.youtube.unplugged.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

public class TeamsStatBar extends View {
    public float awayValue;
    public RectF awayBar;
    private RectF awayBackground;
    public int barGap;
    public int barPadding;
    public int cornerRadius;
    public float homeValue;
    public RectF homeBar;
    private RectF homeBackground;
    public float maxValue;
    public Paint awayPaint;
    public Paint homePaint = new Paint();
    public int minBarWidth;

    public TeamsStatBar(Context context) {
        this(context, null);
    }

    public TeamsStatBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TeamsStatBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.homePaint.setColor(ContextCompat.getColor(getContext(), R.color.melodi_scoring_team_highlight));
        this.awayPaint = new Paint();
        this.awayPaint.setColor(ContextCompat.getColor(getContext(), R.color.melodi_scoring_team_highlight));
        this.barPadding = getResources().getDimensionPixelSize(R.dimen.teams_stat_bar_padding);
        this.cornerRadius = getResources().getDimensionPixelSize(R.dimen.teams_stat_bar_corner_radius);
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A side is drawn only when its value differs from maxValue.
        if (this.homeValue != this.maxValue) {
            canvas.drawRoundRect(this.homeBackground, (float) this.cornerRadius, (float) this.cornerRadius, this.homePaint);
            canvas.drawRect(this.homeBar, this.homePaint);
        }
        if (this.awayValue != this.maxValue) {
            canvas.drawRoundRect(this.awayBackground, (float) this.cornerRadius, (float) this.cornerRadius, this.awayPaint);
            canvas.drawRect(this.awayBar, this.awayPaint);
        }
    }

    @Override
    protected final void onSizeChanged(int width, int height, int oldW, int oldH) {
        super.onSizeChanged(width, height, oldW, oldH);
        float barTop = 0.0f;
        int i = this.barPadding;
        int r = this.cornerRadius;
        // When height is at least barPadding, the bar is 2 * cornerRadius tall and centered: with
        // height 40 and radius 4, the top is 16 and the bottom 24. Otherwise it fills the full
        // height from 0.
        float barBottom = height >= i ? ((float) (height / 2)) + ((float) r) : (float) height;
        if (height >= i) {
            barTop = ((float) (height / 2)) - ((float) r);
        }
        float homeBarLeftPadding = (float) r;
        float awayBarRightPadding = (float) r;
        // Both bars meet at the split point given by awayValue / maxValue.
        float homeBarRight = this.maxValue == 0.0f ? (float) ((width / 2) - r) : ((this.awayValue / this.maxValue) * ((float) width)) - homeBarLeftPadding;
        // With width 300, awayValue 1, maxValue 3 and radius 4, the split is at 100, so home ends
        // at 96 and away starts at 104, leaving a gap of 2 * radius. A maxValue of 0 puts the
        // split at the middle and avoids dividing by zero.
        float awayBarLeft = this.maxValue == 0.0f ? (float) ((width / 2) + r) : ((this.awayValue / this.maxValue) * ((float) width)) + awayBarRightPadding;
        // Each cap is 2 * barPadding wide at its edge, while the bar starts or ends at barPadding.
        // The bar therefore covers the cap's inner half, so only the outer end looks rounded.
        this.homeBackground = new RectF(0.0f, barTop, (float) (i * 2), barBottom);
        this.homeBar = new RectF((float) i, barTop, homeBarRight, barBottom);
        this.awayBar = new RectF(awayBarLeft, barTop, (float) (width - i), barBottom);
        this.awayBackground = new RectF((float) (width - (i * 2)), barTop, (float) width, barBottom);
    }
}
