/*
 * Runnable that SplitWidthLayoutListener posts, so a computed width is applied to a view after the
 * current layout pass.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class LayoutWidthSetter implements Runnable {
    public final View view;
    public final int width;

    public LayoutWidthSetter(View view, int width) {
        this.view = view;
        this.width = width;
    }

    @Override
    public final void run() {
        View view = this.view;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int width = layoutParams.width;
        int newWidth = this.width;
        // An unchanged width skips setLayoutParams, which would request another layout.
        if (width != newWidth) {
            layoutParams.width = newWidth;
            view.setLayoutParams(layoutParams);
        }
    }
}
