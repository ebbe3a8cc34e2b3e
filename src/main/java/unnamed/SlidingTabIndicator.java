/*
 * A horizontal LinearLayout that holds the tab views and draws, below them, a full-width
 * background band and a colored bar under the selected tab. PagerTabHost writes selectedPosition
 * and positionOffset during page scrolls and invalidates the view. onDraw then places the bar's
 * edges between the selected tab and the next one. getTabBounds supplies those edges from each
 * tab's indicator view or title text, not from the whole tab.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.youtube.unplugged.widget.slidingtabs.impl.SlidingTabTitle;

public final class SlidingTabIndicator extends LinearLayout {
    public final IndicatorColors indicatorColors;
    /**
     * Height of the background band at the bottom; the constructor sets it to 0.
     */
    public int indicatorBottomOffset;
    public int indicatorHeight;
    /**
     * Index of the tab the bar starts from; a positionOffset above 0 moves the bar toward the tab
     * after it.
     */
    public int selectedPosition;
    private final Paint textPaint;
    public final Paint backgroundPaint;
    /**
     * Extra pixels, 8dp scaled by density, added to each side of the measured title or indicator.
     */
    private final int textPadding;
    public float positionOffset;
    public boolean drawIndicator;
    /**
     * Used to find the title only when a child is neither a TextView nor a SlidingTabTitle.
     */
    public int titleId;

    /**
     * Returns {left, right} in this layout's coordinates. A SlidingTabTitle uses its indicator
     * view's width minus its padding. Other tabs use the title text's drawn width, measured with
     * this view's paint at the title's text size and starting at the title's left. Both cases add
     * textPadding on each side: child left 100, title left 20, text width 60 and padding 8 give
     * {112, 188}. With no title or no text, the result is the child's full width without padding.
     */
    private final int[] getTabBounds(View child) {
        int childLeft = child.getLeft();
        int childRight = child.getRight();
        TextView textView;
        if (child instanceof TextView) {
            textView = (TextView) child;
        } else if (child instanceof SlidingTabTitle) {
            textView = ((SlidingTabTitle) child).title;
        } else {
            textView = (TextView) child.findViewById(this.titleId);
        }
        int width;
        int moveStart;
        if (child instanceof SlidingTabTitle) {
            View indicatorView = ((SlidingTabTitle) child).indicator;
            width = indicatorView.getWidth() - (indicatorView.getPaddingStart() + indicatorView.getPaddingEnd());
            moveStart = childLeft + (indicatorView.getLeft() + indicatorView.getPaddingStart());
        } else {
            if (textView == null || textView.getText() == null) {
                return new int[]{childLeft, childRight};
            }
            Paint textPaint = this.textPaint;
            textPaint.setTextSize(textView.getTextSize());
            width = (int) textPaint.measureText(textView.getText(), 0, textView.getText().length());
            moveStart = childLeft + textView.getLeft();
        }
        int[] bounds = new int[2];
        int textPadding = this.textPadding;
        bounds[0] = moveStart - textPadding;
        bounds[1] = moveStart + width + textPadding;
        return bounds;
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        int height = getHeight();
        int childCount = getChildCount();
        // The background band spans from height minus indicatorBottomOffset down to the bottom.
        int borderTop = height - indicatorBottomOffset;
        float width = getWidth();
        float bottom = height;
        canvas.drawRect(0.0F, borderTop, width, bottom, backgroundPaint);
        if (drawIndicator && childCount > 0) {
            int[] currentTabBounds = getTabBounds(getChildAt(selectedPosition));
            int selectedLeft = currentTabBounds[0];
            int selectedRight = currentTabBounds[1];
            IndicatorColors colors = this.indicatorColors;
            int[] colorArray = colors.indicatorColors;
            int colorCount = colorArray.length;
            int color = colorArray[0];
            // While moving toward a following tab, both edges are interpolated linearly. Selected
            // edges 112..188, next edges 212..300 and offset 0.25 give left (int)(212 * 0.25 + 112
            // * 0.75) = 137 and right (int)(0.25 * 300 + 188 * 0.75) = 216.
            if (this.positionOffset > 0f && selectedPosition < getChildCount() - 1) {
                int[] nextIndicatorColors = colors.indicatorColors;
                int nextColorCount = nextIndicatorColors.length;
                int nextColor = nextIndicatorColors[0];
                if (color != nextColor) {
                    float blend = this.positionOffset;
                    float remaining = 1.0F - blend;
                    // Blend from the current tab's color toward the next one.
                    color = Color.rgb((int) (Color.red(nextColor) * blend + Color.red(color) * remaining),
                            (int) (Color.green(nextColor) * blend + Color.green(color) * remaining),
                            (int) (Color.blue(nextColor) * blend + Color.blue(color) * remaining));
                }
                int[] nextBounds = getTabBounds(getChildAt(selectedPosition + 1));
                int nextLeft = nextBounds[0];
                int nextRight = nextBounds[1];
                float offset = this.positionOffset;
                float remainingOffset = 1.0F - offset;
                selectedRight = (int) (offset * nextRight + selectedRight * remainingOffset);
                selectedLeft = (int) (nextLeft * offset + remainingOffset * selectedLeft);
            }
            Paint tabTextPrimaryPaint = textPaint;
            tabTextPrimaryPaint.setColor(color);
            // The bar is indicatorHeight tall and sits at the bottom; it is drawn with the shared
            // textPaint once that paint's color is set.
            canvas.drawRect(selectedLeft, height - indicatorHeight, selectedRight, bottom, tabTextPrimaryPaint);
        }
    }

    /**
     * ViewGroups skip onDraw by default, so setWillNotDraw(false) is needed for the band and bar
     * to be drawn. Sizes scale with display density: at density 2 the bar is 6 px tall and the
     * padding is 16 px.
     */
    public SlidingTabIndicator(Context context) {
        super(context);
        this.setWillNotDraw(false);
        float density = this.getResources().getDisplayMetrics().density;
        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorForeground, outValue, true);
        this.indicatorColors = new IndicatorColors();
        this.indicatorColors.indicatorColors = new int[]{-2236963};
        this.indicatorBottomOffset = (int) (0f * density);
        this.backgroundPaint = new Paint();
        this.backgroundPaint.setColor(-2236963);
        this.indicatorHeight = (int) (3f * density);
        this.textPadding = (int) (density * 8f);
        this.textPaint = new Paint();
    }
}
