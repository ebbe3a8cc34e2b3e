/*
 * On dialog show, attaches the sheet's delegate to the activity unless that activity is destroyed
 * or finishing.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/** Listener for when the sheet starts to show. */
public final class SheetShowListener implements DialogInterface.OnShowListener {
    public final BaseBottomSheetDialogFragment fragment;
    public final Activity activity;

    public SheetShowListener(
            BaseBottomSheetDialogFragment fragment, Activity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        Activity activity = this.activity;
        // Attaching is skipped for an activity that is going away, and also when the fragment has
        // no delegate.
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            OverlayHost sheetDelegate = fragment.sheetDelegate;
            if (sheetDelegate != null) {
                sheetDelegate.attach(activity);
            }
        }
    }
}
