/*
 * Lays out caption windows on a 32-column by 15-row grid inside a safe area that leaves a fifth of
 * the width on each side and a tenth of the height above and below. Each entry of captionWindows
 * is paired with the view in captionViews under the same key, and only visible views are measured
 * and placed. onLayout places a window from its percentage settings, sizes the text to the row
 * height and stretches it horizontally to fill its box.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.text.Layout;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class CaptionWindowsView extends ViewHostGroup implements ListResultCallback {
    /**
     * Each key here must have a view under the same key in captionViews, since measure and layout
     * fetch the view by this key.
     */
    public final SparseArray captionWindows;
    public final SparseArray captionViews;
    /**
     * Horizontal stretch factor shared by every window; zero means it has not been computed yet.
     */
    private float textScale;
    /**
     * Set on configuration change so the next layout recomputes textScale.
     */
    private boolean layoutDirty;
    public CaptionWindowsView(Context context) {
        super(context);
        this.captionWindows = new SparseArray();
        this.captionViews = new SparseArray();
        // Starts invisible, since 4 is View.INVISIBLE.
        setVisibility(4);
    }
    @Override public final void onResult(List list) { throw null; }

    @Override protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int parentWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int parentHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(parentWidth, parentHeight);
        int availableWidth = parentWidth;
        // Example: a 1000x500 view gives marginX 200 and 600 px usable width, so charWidth 18;
        // marginY 50 and 400 px usable height, so rowHeight 26.
        int marginX = availableWidth / 5;
        availableWidth -= marginX << 1;
        int marginY = parentHeight / 10;
        int availableHeight = parentHeight - (marginY << 1);
        for (int i = 0; i < captionWindows.size(); i++) {
            CaptionTextView captionView = (CaptionTextView) captionViews.get(captionWindows.keyAt(i));
            if (captionView.getVisibility() == View.VISIBLE) {
                CaptionEventSnapshot captionWindow = (CaptionEventSnapshot) captionWindows.valueAt(i);
                int rowHeight = availableHeight / 15;
                int charWidth = availableWidth / 32;
                // Width is capped at 32 characters, one full grid row; both sizes are passed as
                // exact measure specs.
                int displayLength = captionWindow.fullText.length() > 32 ? 32 : captionWindow.fullText.length();
                captionView.measure(View.MeasureSpec.makeMeasureSpec(charWidth * displayLength, 1073741824),
                        View.MeasureSpec.makeMeasureSpec(rowHeight, 1073741824));
            }
        }
    }

    @Override protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < captionWindows.size(); i++) {
            CaptionTextView captionView = (CaptionTextView) captionViews.get(captionWindows.keyAt(i));
            if (captionView.getVisibility() == View.VISIBLE) {
                int viewHeight = bottom - top;
                int viewWidth = right - left;
                CaptionEventSnapshot captionWindow = (CaptionEventSnapshot) captionWindows.valueAt(i);
                int displayLength = captionWindow.fullText.length() > 32 ? 32 : captionWindow.fullText.length();
                int marginX = viewWidth / 5;
                int viewportWidth = viewWidth - (marginX << 1);
                int marginY = viewHeight / 10;
                int viewportHeight = viewHeight - (marginY << 1);
                int charWidth = viewportWidth / 32;
                // Divided by 100 below, so horizontalPosition acts as a percentage: 600 * 50 / 100 =
                // 300 px.
                int windowWidth = viewportWidth * captionWindow.settings.horizontalPosition;
                // Maps a 0-100 vertical percentage to a row from 0 to 15: verticalPosition 50
                // gives ceil(7.5 + 1) - 1 = 8, so the window sits 8 rows below the top margin.
                double rowIndex = Math.ceil(captionWindow.settings.verticalPosition * 0.15F + 1.0F) + -1.0;
                DisplayMetrics displayMetrics = captionView.displayMetrics;
                int rowHeight = viewportHeight / 15;
                // Unit 0 is pixels, so this is 70 percent of the row height unchanged; a new size
                // drops the view's cached layouts.
                float textSize = TypedValue.applyDimension(0, (int) (rowHeight * 0.7), displayMetrics);
                if (captionView.textSizePx != textSize) {
                    captionView.textSizePx = textSize;
                    captionView.layoutCache.clear();
                    captionView.requestLayout();
                }
                int textHeight = (int) (rowIndex * rowHeight);
                int xOffset = windowWidth / 100;
                int yOffset = textHeight + marginY;
                int xStart = marginX + xOffset;
                int textWidth = charWidth * displayLength;
                captionView.layout(xStart, yOffset, xStart + textWidth, yOffset + rowHeight);
                // The first window laid out after a configuration change, or any window while the
                // scale is still zero, measures up to 32 characters at scale 1 and sets the scale
                // to box width over natural width.
                if (textScale == 0.0F || layoutDirty) {
                    layoutDirty = false;
                    captionView.setTextScaleX(1.0F);
                    int adjustedLength = captionWindow.fullText.length() > 32 ? 32 : captionWindow.fullText.length();
                    float textWidthPx = Layout.getDesiredWidth(captionWindow.fullText.subSequence(0, adjustedLength), captionView.getPaint());
                    if (textWidthPx != 0.0F) {
                        textScale = textWidth / textWidthPx;
                    }
                }
                // Slightly under the computed scale, keeping the text a little narrower than its
                // box.
                captionView.setTextScaleX(textScale + -0.02F);
            }
        }
    }

    @Override public final ViewGroup.LayoutParams createLayoutParams() {
        // Both -1 values are MATCH_PARENT, so the layout params fill the parent.
        return new ViewGroup.LayoutParams(-1, -1);
    }

    @Override protected final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        layoutDirty = true;
    }
}
