/*
 * A mutable holder for a single view, assigned directly by callers.
 */
package unnamed;

import android.view.View;

public final class SeekGestureController {
    public View anchorView;
}
