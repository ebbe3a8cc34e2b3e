/*
 * Wraps a child ViewHost2 in a FrameLayout of its own, adding the child's view with the params the
 * child supplies, so the pair can be shown, hidden or placed as one view. The container reports
 * the id it was built with as its label and asks to fill its parent.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class CaptionContainer implements ViewHost2 {
    public final FrameLayout frame;
    private final String tag;

    public CaptionContainer(Context context, ViewHost2 child, String containerId) {
        this.tag = containerId;
        this.frame = new FrameLayout(context);
        FrameLayout container = this.frame;
        View childView = child.asView();
        ViewGroup.LayoutParams params = child.createLayoutParams();
        container.addView(childView, params);
    }

    @Override
    public final ViewGroup.LayoutParams createLayoutParams() {
        // -1 is MATCH_PARENT for both width and height.
        return new ViewGroup.LayoutParams(-1, -1);
    }

    @Override
    public final String getLabel() {
        return this.tag;
    }

    @Override
    public final View asView() {
        return this.frame;
    }
}
