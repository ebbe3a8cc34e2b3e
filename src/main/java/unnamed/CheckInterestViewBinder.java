/*
 * Copies a CheckInterestItem's flags onto its row view. The view must be a CheckableLinearLayout
 * that contains a CheckInterestOverlayLayout.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.youtube.unplugged.widget.CheckInterestOverlayLayout;
import com.google.android.apps.youtube.unplugged.widget.CheckableLinearLayout;

public final class CheckInterestViewBinder extends KeyedRenderer {
    final CheckInterestItem item;

    /**
     * The first argument supplies the flags read on bind, and the second is the renderer key.
     * CheckInterestFragment passes the same object for both.
     */
    public CheckInterestViewBinder(CheckInterestItem checkInterestItem, CheckInterestItem key) {
        super(2131428205, key);
        this.item = checkInterestItem;
    }

    @Override
    protected final void onBind(View view) {
        CheckableLinearLayout checkableLinearLayout = (CheckableLinearLayout) view;
        CheckInterestItem checkInterestItem = this.item;
        boolean z = checkInterestItem.selected;
        // The checked state and drawable state are touched only when the value actually differs.
        if (checkableLinearLayout.checked != z) {
            checkableLinearLayout.checked = z;
            checkableLinearLayout.refreshDrawableState();
        }
        CheckInterestOverlayLayout checkInterestOverlayLayout = (CheckInterestOverlayLayout) checkableLinearLayout.findViewById(2131429335);
        z = checkInterestItem.selected;
        boolean z2 = checkInterestItem.changed;
        // A disabled overlay is left unchanged. Otherwise setState receives the new selection and
        // whether it was toggled since the last bind.
        if (checkInterestOverlayLayout.enabled && checkInterestOverlayLayout.selected != z) {
            checkInterestOverlayLayout.selected = z;
            checkInterestOverlayLayout.setState(z, z2);
            checkInterestOverlayLayout.refreshDrawableState();
        }
        // The flag is cleared after every bind, so a later rebind without a new toggle passes
        // changed as false.
        checkInterestItem.changed = false;
    }
}
