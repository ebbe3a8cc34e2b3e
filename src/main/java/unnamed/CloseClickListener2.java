/*
 * Closes the given WebViewDialogFragment on each click by calling its closeDialog with the flags
 * true, false and false.
 */
package unnamed;

import android.view.View;

public final class CloseClickListener2 implements View.OnClickListener {
    public final WebViewDialogFragment dialog;

    public CloseClickListener2(WebViewDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.closeDialog(true, false, false);
    }
}
