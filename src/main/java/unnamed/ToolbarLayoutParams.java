/*
 * Layout parameters for toolbar children that add a viewType tag to GravityLayoutParams. The copy
 * constructors copy viewType only from another ToolbarLayoutParams and copy margins explicitly
 * when the source is a MarginLayoutParams.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;

public final class ToolbarLayoutParams extends GravityLayoutParams {
    /**
     * Zero by default; ToolbarMenuPresenter.expandItem sets 2 on the views it adds and keeps every
     * child tagged 2 when it hides the others.
     */
    public int viewType = 0;

    public ToolbarLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public ToolbarLayoutParams() {
        // The default gravity is start-aligned and vertically centered.
        this.gravity = Gravity.START
                | Gravity.CENTER_VERTICAL;
    }

    public ToolbarLayoutParams(GravityLayoutParams source) {
        super(source);
    }

    public ToolbarLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public ToolbarLayoutParams(ToolbarLayoutParams source) {
        super(source);
        this.viewType = source.viewType;
    }

    public ToolbarLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
        this.leftMargin = source.leftMargin;
        this.topMargin = source.topMargin;
        this.rightMargin = source.rightMargin;
        this.bottomMargin = source.bottomMargin;
    }
}
