/*
 * Dismisses the tracked popup whenever the view it is attached to is clicked.
 */
package unnamed;

import android.view.View;

public final class DismissClickListener3 implements View.OnClickListener {
    private final ContextualSheetPopup2 tracker;

    public DismissClickListener3(ContextualSheetPopup2 tracker) {
        this.tracker = tracker;
    }

    public final void onClick(View view) {
        tracker.dismiss();
    }
}
