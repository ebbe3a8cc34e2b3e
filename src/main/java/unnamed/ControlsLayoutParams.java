/*
 * Margin layout params for the controls: the no-argument form uses -1 by -1, which Android reads
 * as MATCH_PARENT in both directions, while the other two copy their values from XML attributes or
 * from existing params.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ControlsLayoutParams extends ViewGroup.MarginLayoutParams {
    public ControlsLayoutParams() {
        super(-1, -1);
    }

    public ControlsLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public ControlsLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
