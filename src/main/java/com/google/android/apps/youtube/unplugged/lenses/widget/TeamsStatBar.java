/*
 * Draws a two-sided stat bar split at awayValue's share of total, with both sides in the same
 * theme color. onSizeChanged computes all four rectangles from the current size and values and
 * onDraw only paints them, so values set later show after the next size change.
 */
package com.google.android.apps.youtube.unplugged.lenses.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ThemeColors;

public class TeamsStatBar extends View {
    public Paint awayPaint;
    public float awayValue;
    private RectF awayTrack;
    public RectF awayBar;
    public int barRadius;
    public Paint homePaint;
    public float homeValue;
    private RectF homeTrack;
    public RectF homeBar;
    public int minWidth;
    public int leftPadding;
    public float total;
    public int rightPadding;

    public TeamsStatBar(Context context) {
        this(context, null);
    }

    public TeamsStatBar(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public TeamsStatBar(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.homePaint = new Paint();
        this.homePaint.setColor(ThemeColors.resolveColor(getContext(), 2130971115));
        this.awayPaint = new Paint();
        this.awayPaint.setColor(ThemeColors.resolveColor(getContext(), 2130971115));
        this.minWidth = getResources().getDimensionPixelSize(2131168396);
        this.barRadius = getResources().getDimensionPixelSize(2131168393);
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A side is skipped when its value equals total; with total 5 and homeValue 5 the home
        // side is not painted.
        if (this.homeValue != this.total) {
            RectF rectF = this.homeTrack;
            int i = this.barRadius;
            canvas.drawRoundRect(rectF, (float) i, (float) i, this.homePaint);
            canvas.drawRect(this.homeBar, this.homePaint);
        }
        if (this.awayValue != this.total) {
            RectF rectF2 = this.awayTrack;
            int i2 = this.barRadius;
            canvas.drawRoundRect(rectF2, (float) i2, (float) i2, this.awayPaint);
            canvas.drawRect(this.awayBar, this.awayPaint);
        }
    }

    @Override
    protected final void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        int minWidth = this.minWidth;
        int barRadius = this.barRadius;
        float bottom;
        float top;
        // Views shorter than minWidth fill their height; otherwise the bar is 2*barRadius thick
        // and centered, so height 40 with barRadius 4 gives top 16 and bottom 24.
        if (i2 < minWidth) {
            bottom = (float) i2;
            top = 0.0f;
        } else {
            top = (float) (i2 / 2 - barRadius);
            bottom = (float) (i2 / 2 + barRadius);
        }
        float width = (float) i;
        // Each end is a rounded track 2*minWidth wide; the square bar starts at minWidth and
        // covers the track's inner half, so only the outer end shows round.
        int trackWidth = minWidth << 1;
        float awayValue = this.awayValue;
        float total = this.total;
        // The bars meet at the value's share of the width, or in the middle when there is no total.
        float homeBarEnd = total == 0.0f ? i / 2 - barRadius : awayValue / total * width - barRadius;
        // Each side stops barRadius short of the split: width 300, awayValue 1, total 3, barRadius
        // 4 puts the split at 100, the home bar's end at 96 and the away bar's start at 104. With
        // total 0 the split is the integer half i / 2.
        float awayBarStart = total == 0.0f ? i / 2 + barRadius : barRadius + awayValue / total * width;
        this.homeTrack = new RectF(0.0f, top, (float) trackWidth, bottom);
        this.homeBar = new RectF((float) minWidth, top, homeBarEnd, bottom);
        this.awayBar = new RectF(awayBarStart, top, (float) (i - minWidth), bottom);
        this.awayTrack = new RectF((float) (i - trackWidth), top, width, bottom);
    }
}
