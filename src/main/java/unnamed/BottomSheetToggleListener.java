/*
 * Click handler that holds one BottomSheetBehavior, which it reads and sets on each click.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Toggles the bottom sheet between the expanded and collapsed states.
 */
public final class BottomSheetToggleListener implements View.OnClickListener {
    public final BottomSheetBehavior sheet;

    public BottomSheetToggleListener(BottomSheetBehavior sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        BottomSheetBehavior sheet = this.sheet;
        int state = sheet.getState();
        // State 4 (collapsed) moves to 3 (expanded), and 3 moves to 4. Dragging, settling, hidden
        // and any other state are left alone, so a click during a transition does nothing.
        if (state != 4) {
            if (state == 3) {
                sheet.setState(4);
            }
        } else {
            sheet.setState(3);
        }
    }
}
