/*
 * Draws three small diamonds whose colors show an occupancy bit mask for one keyed entity. setData
 * records the key, and onAttachedToWindow registers the view with eventBus as a NamedValueListener
 * only when a key is present. bindData picks the entry at or before a timestamp and recolors when
 * its value differs from the stored state. onSizeChanged places the diamonds and onDraw paints
 * them with the three paints that updateColors fills, while the registered flag pairs each
 * unregister with an earlier register.
 */
package com.google.android.apps.youtube.unplugged.lenses.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import unnamed.ListenerRegistry4;
import unnamed.NamedValueListener;
import unnamed.OccupancyViewInjector;
import unnamed.ScoreEntry;
import unnamed.SortedEntryList;
import unnamed.ThemeColors;

public class BaseOccupancyView extends OccupancyViewInjector implements NamedValueListener {
    /**
     * Must be set before the view is attached with a key, because attach and detach call it
     * directly.
     */
    public ListenerRegistry4 eventBus;
    private int centerX;
    private int centerY;
    private final Paint centerPaint;
    private String entityId;
    private int leftY;
    private final Paint leftPaint;
    private final int diamondSize;
    /**
     * Last mask applied; it starts at Integer.MIN_VALUE, but the constructor's updateColors(0)
     * replaces that with 0 straight away.
     */
    private int state;
    private boolean registered;
    private int topX;
    private final Paint topPaint;

    /** Draws a diamond inscribed in the square of side {@code diamondSize} whose top-left corner is (x, y). */
    public static final void drawDiamond(Canvas canvas, Paint paint, int x, int y, int diamondSize) {
        Path path = new Path();
        // Half the side: with size 20 at (0, 0) the corners are (10, 0), (0, 10), (10, 20) and
        // (20, 10). Odd sizes truncate, so 21 gives a half of 10.
        int leftDiamond = diamondSize / 2;
        path.moveTo((float) (x + leftDiamond), (float) y);
        path.lineTo((float) x, (float) (y + leftDiamond));
        path.lineTo((float) (x + leftDiamond), (float) (y + diamondSize));
        path.lineTo((float) (x + diamondSize), (float) (y + leftDiamond));
        path.lineTo((float) (x + leftDiamond), (float) y);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public final String getKey() {
        return this.entityId;
    }

    public BaseOccupancyView(Context context) {
        this(context, null);
    }

    public BaseOccupancyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseOccupancyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.centerPaint = new Paint();
        this.topPaint = new Paint();
        this.leftPaint = new Paint();
        this.state = Integer.MIN_VALUE;
        updateColors(0);
        this.diamondSize = getResources().getDimensionPixelSize(2131165364);
    }

    /**
     * Bit 0 colors the center diamond, bit 1 the top one and bit 2 the left one, and a set bit
     * picks the second theme attribute. For a mask of 5 (binary 101) center and left take the
     * second color and top keeps the first. invalidate() schedules a redraw with the new paints.
     */
    private void updateColors(int newState) {
        this.state = newState;
        this.centerPaint.setColor(ThemeColors.resolveColor(getContext(), (newState & 1) != 1 ? 2130971114 : 2130971115));
        this.topPaint.setColor(ThemeColors.resolveColor(getContext(), (newState & 2) <= 0 ? 2130971114 : 2130971115));
        this.leftPaint.setColor(ThemeColors.resolveColor(getContext(), (newState & 4) <= 0 ? 2130971114 : 2130971115));
        invalidate();
    }

    @Override
    public final void setData(ScoreEntry data) {
        // A null entry clears the key and all highlights. Registration is not touched here,
        // because attach reads entityId only at that moment and detach undoes what attach did.
        if (data == null) {
            this.entityId = null;
            updateColors(0);
            return;
        }
        this.entityId = data.key;
    }

    @Override
    public final void bindData(long timestampMs, SortedEntryList data) {
        if (data != null) {
            // floor gives the latest entry at or before timestampMs; if there is none, the colors
            // stay as they are.
            ScoreEntry entry = (ScoreEntry) data.floor(timestampMs);
            if (entry == null) {
                return;
            }
            // Equal values are skipped, so no redraw happens when nothing changed.
            if (this.state != entry.value) {
                updateColors(entry.value);
            }
        }
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Without a key the view never registers, and registered stays false, so detach then does
        // nothing.
        if (this.entityId != null) {
            this.eventBus.register(this, NamedValueListener.class);
            this.registered = true;
        }
    }

    @Override
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.registered) {
            this.eventBus.unregister(this, NamedValueListener.class);
            this.registered = false;
        }
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Diamonds are drawn center, then top, then left; a later diamond paints over an earlier
        // one where they overlap.
        drawDiamond(canvas, this.centerPaint, this.centerX, this.centerY, this.diamondSize);
        drawDiamond(canvas, this.topPaint, this.topX, 0, this.diamondSize);
        drawDiamond(canvas, this.leftPaint, 0, this.leftY, this.diamondSize);
    }

    @Override
    protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Center sits in the bottom-right corner and left in the bottom-left, both at y = h -
        // diamondSize, while top is horizontally centered at y 0. With w 100, h 40 and size 10
        // this gives center (90, 30), top (45, 0) and left (0, 30).
        this.centerX = w - this.diamondSize;
        this.centerY = h - this.diamondSize;
        this.topX = (w / 2) - (this.diamondSize / 2);
        this.leftY = h - this.diamondSize;
    }
}
