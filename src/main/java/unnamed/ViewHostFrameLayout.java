/*
 * Abstract FrameLayout base for ViewHost2 that returns itself as the view and null as the label.
 * Subclasses supply createLayoutParams, and unlike the sibling bases they may override getLabel,
 * which is not final here.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public abstract class ViewHostFrameLayout extends FrameLayout implements ViewHost2 {

    public ViewHostFrameLayout(Context context) {
        super(context);
    }

    public ViewHostFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * variant is ignored, so this behaves like the one-argument constructor.
     */
    public ViewHostFrameLayout(Context context, int variant) {
        super(context);
    }

    @Override
    public String getLabel() {
        return null;
    }

    @Override
    public final View asView() {
        return this;
    }
}
