/*
 * Handles an accessibility action by dismissing the bound sheet fragment and always reporting it
 * as handled.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** Accessibility action handler that dismisses the sheet. */
public final class ScreenAccessibilityListener implements TouchListener2 {
    public final BaseBottomSheetDialogFragment fragment;

    public ScreenAccessibilityListener(BaseBottomSheetDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v) {
        BaseBottomSheetDialogFragment fragment = this.fragment;
        ViewGroup contentContainer = fragment.contentContainer;
        // With no content container the fragment dismisses at once; otherwise dismissal is posted
        // to the container's message queue and runs after the current event.
        if (contentContainer == null) {
            fragment.dismiss();
        } else {
            contentContainer.post(
                    () -> fragment.dismiss());
        }
        return true;
    }
}
