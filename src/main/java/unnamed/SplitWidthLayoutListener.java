/*
 * Layout-change listener that sizes the left view to its weight share of the observed view's
 * width. It acts only when the left view is not GONE (8) and both weights are positive. If the
 * computed width differs from the current one, it posts a LayoutWidthSetter so the change lands
 * after this layout pass rather than inside it.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

public final class SplitWidthLayoutListener implements View.OnLayoutChangeListener {
    public final View leftView;
    public final View rightView;

    public SplitWidthLayoutListener(View leftView, View rightView) {
        this.leftView = leftView;
        this.rightView = rightView;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        View leftView = this.leftView;
        if (leftView.getVisibility() != 8) {
            LinearLayout.LayoutParams rightParams = (LinearLayout.LayoutParams) rightView.getLayoutParams();
            float rightWeight = rightParams.weight;
            LinearLayout.LayoutParams leftParams = (LinearLayout.LayoutParams) leftView.getLayoutParams();
            float leftWeight = leftParams.weight;
            if (!(rightWeight <= 0.0f) && !(leftWeight <= 0.0f)) {
                // Share the laid-out width between both views by their weights.
                int width = right - left;
                // Example: width 1000, left weight 2 and right weight 3 give round(2000 / 5) =
                // 400.
                int newWidth = Math.round((leftWeight * width) / (rightWeight + leftWeight));
                if (leftView.getLayoutParams().width != newWidth) {
                    v.post(new LayoutWidthSetter(leftView, newWidth));
                }
            }
        }
    }
}
