/*
 * Click listener for the negative button that only dismisses its dialog, allowing state loss.
 */
package unnamed;

import android.view.View;

final class DismissClickListener8 implements View.OnClickListener {
    final ButtonDialogFragment dialog;

    public DismissClickListener8(ButtonDialogFragment button) {
        dialog = button;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismissAllowingStateLoss();
    }
}
