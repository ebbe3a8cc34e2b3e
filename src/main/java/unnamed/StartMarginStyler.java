/*
 * Gives LinearLayout items a start margin taken from a dimension resource, plus fixed selected and
 * unselected background drawables; index-based backgrounds are not used.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

public final class StartMarginStyler implements ItemStyler {
    /**
     * Pixel size cached after the first lookup; zero means not loaded yet, so a resource of zero
     * pixels would be looked up again on every call.
     */
    private int startMargin;

    @Override
    public final void applyItemLayout(View view) {
        if (view.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            if (startMargin == 0) {
                startMargin = view.getResources().getDimensionPixelSize(2131168394);
            }
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            layoutParams.setMarginStart(startMargin);
        }
    }

    @Override
    public final void applySelectedBackground(View view) {
        view.setBackgroundResource(2131232738);
    }

    @Override
    public final void applyUnselectedBackground(View view) {
        view.setBackgroundResource(2131232737);
    }

    @Override
    public final void applyIndexedBackground(View view, int index, int count, int position1, int position2) {
    }

}
