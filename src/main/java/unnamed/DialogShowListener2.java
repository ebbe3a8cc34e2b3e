/*
 * When the dialog is shown, turns off all-caps on its positive (-1, BUTTON_POSITIVE) and negative
 * (-1 minus 1, BUTTON_NEGATIVE) buttons; it waits for show because getButton needs the views that
 * show creates.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;

public final class DialogShowListener2 implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;

    public DialogShowListener2(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        final AlertDialog inner_dialog = this.dialog;
        final int SDK_MAGIC = -1;
        inner_dialog.getButton(SDK_MAGIC).setAllCaps(false);
        inner_dialog.getButton(SDK_MAGIC - 1).setAllCaps(false);
    }
}
