package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * A view whose layout params MarginAnimator changes, with the params class the caller expects them
 * to be (ViewGroup.MarginLayoutParams, RelativeLayout.LayoutParams, ...).
 */
public final class ViewLayoutTarget {
    public final Class paramsClass;
    public final View view;

    public ViewLayoutTarget(Class paramsClass, View view) {
        this.paramsClass = paramsClass;
        this.view = view;
    }

    /** The view's current layout params, cast to the expected class. */
    public final ViewGroup.LayoutParams getParams() {
        return (ViewGroup.LayoutParams) this.paramsClass.cast(this.view.getLayoutParams());
    }

    /** Hands the params back to the view, which lays itself out again. */
    public final void setParams(ViewGroup.LayoutParams params) {
        this.view.setLayoutParams(params);
    }
}
