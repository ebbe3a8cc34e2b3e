package unnamed;

import android.view.ViewGroup;

/**
 * One change to a view's layout params, which MarginAnimator applies to the params a
 * ViewLayoutTarget reads (MarginUpdate is one; BarLayoutConsumer lists width and size changes
 * under this type).
 */
public interface LayoutParamsUpdate {
    /** Writes the change into the given params, which are of the class the caller named. */
    void applyTo(ViewGroup.LayoutParams params);
}
