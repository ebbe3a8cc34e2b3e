/*
 * Extends SeekBar to draw a drawable from SeekBarHelper at each discrete step of the track. The
 * helper is built in the constructor and loads style attributes. Its drawable follows the bar's
 * drawable state and jump-to-state calls. onDraw stamps it max + 1 times across the padded track
 * width, centred vertically.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.ThemeUtils;

/**
 * SeekBar which displays "ticks" for the discrete values.
 */
public class TickSeekBar extends SeekBar {
    /**
     * Supplies the tick drawable (thumbDrawable) and the SeekBar it draws on (seekBar), which onDraw and the state
     * callbacks read.
     */
    private final SeekBarHelper helper;

    public TickSeekBar(Context context) {
        this(context, null);
    }

    public TickSeekBar(Context context, AttributeSet attrs) {
        // Delegates to the three-argument constructor with a fixed default style attribute.
        this(context, attrs, 2130970438);
    }

    public TickSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Checks that the context uses an AppCompat theme before the helper reads styled
        // attributes.
        ThemeUtils.checkAppCompatTheme(this, getContext());
        helper = new SeekBarHelper(this);
        // The helper has to exist before loadStyle runs. helper.thumbDrawable may stay null, and
        // then no ticks are drawn.
        helper.loadStyle(attrs, defStyleAttr);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        Drawable tickMark = helper.thumbDrawable;
        if (tickMark != null && tickMark.isStateful()) {
            SeekBar seekBar = helper.seekBar;
            // Invalidates only when setState reports that the drawable changed, so an unchanged
            // state causes no redraw.
            if (tickMark.setState(seekBar.getDrawableState())) {
                seekBar.invalidateDrawable(tickMark);
            }
        }
    }

    @Override
    public final void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        Drawable tickMark = helper.thumbDrawable;
        if (tickMark != null) {
            // Skips state-change animations so the ticks match the bar at once.
            tickMark.jumpToCurrentState();
        }
    }

    @Override
    protected final synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (helper.thumbDrawable != null) {
            SeekBar seekBar = helper.seekBar;
            int max = seekBar.getMax();
            int halfHeight = 1;
            // Ticks are drawn only when max exceeds 1; max 0 or 1 draws none.
            if (max > 1) {
                int width = helper.thumbDrawable.getIntrinsicWidth();
                int height = helper.thumbDrawable.getIntrinsicHeight();
                int halfWidth;
                // A negative intrinsic size, meaning none, falls back to a half-extent of 1. A
                // 10x6 drawable gets bounds -5,-3 to 5,3.
                if (width >= 0) {
                    halfWidth = width >> 1;
                } else {
                    halfWidth = 1;
                }
                if (height >= 0) {
                    halfHeight = height >> 1;
                }
                helper.thumbDrawable.setBounds(-halfWidth, -halfHeight, halfWidth, halfHeight);
                // The track width leaves out the horizontal padding.
                int trackWidth = seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight();
                int saveCount = canvas.save();
                // Moves the origin to the track's left edge at half the view height, so each tick
                // is centred on (0,0).
                canvas.translate(seekBar.getPaddingLeft(), seekBar.getHeight() / 2);
                // Draw the tick mark at every discrete position along the track.
                for (int tick = 0; tick <= max; tick++) {
                    helper.thumbDrawable.draw(canvas);
                    // Steps by trackWidth / max as a float. Width 300 and max 3 place ticks at 0,
                    // 100, 200 and 300.
                    canvas.translate((float) trackWidth / max, 0.0F);
                }
                // Restores the canvas so the accumulated translations don't leak into later
                // drawing.
                canvas.restoreToCount(saveCount);
            }
        }
    }

}
