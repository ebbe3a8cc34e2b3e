/*
 * Click listener that has the bottom sheet's fragment run em(), either at once or posted to the
 * fragment's container view.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class BottomSheetDismissClickListener implements View.OnClickListener {
    public final BottomSheetController host;

    public BottomSheetDismissClickListener(BottomSheetController bottomSheetController) {
        this.host = bottomSheetController;
    }

    @Override
    public final void onClick(View view) {
        BaseBottomSheetDialogFragment fragment = this.host.fragment;
        ViewGroup container = fragment.R;
        // With no container, em() runs at once; otherwise posting queues it to run after this
        // click returns.
        if (container == null) {
            fragment.em();
        } else {
            container.post(() -> fragment.em());
        }
    }
}
