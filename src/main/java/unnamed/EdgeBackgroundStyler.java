/*
 * Zeroes each item's start margin and gives only the first and last items their edge backgrounds;
 * selection backgrounds are left alone.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

public final class EdgeBackgroundStyler implements ItemStyler {

    @Override
    public final void applyItemLayout(View view) {
        // Only LinearLayout children have their margin changed; other layout params are left as
        // they are.
        if (view.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
            params.setMarginStart(0);
        }
    }

    @Override
    public final void applySelectedBackground(View view) {
    }

    @Override
    public final void applyUnselectedBackground(View view) {
    }

    @Override
    public final void applyIndexedBackground(View view, int index, int count, int startBackgroundRes, int endBackgroundRes) {
        // With count 1 the first branch wins, so a lone item gets only the start background; with
        // count 3, index 1 keeps its current background.
        if (index == 0) {
            view.setBackgroundResource(startBackgroundRes);
        } else if (index == count - 1) {
            view.setBackgroundResource(endBackgroundRes);
        }
    }
}
