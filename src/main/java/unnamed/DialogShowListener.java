/*
 * Registers the DialogCallback with the host's dialog carrier under an empty key when the dialog
 * is shown, the key DialogDismissListener unregisters with; off the main thread it throws
 * IllegalStateException.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Looper;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final ElementsDialogHost dialogHost;
    public final DialogCallback dialogCallback;

    public DialogShowListener(ElementsDialogHost elementsDialogHost, DialogCallback dialogCallback) {
        this.dialogHost = elementsDialogHost;
        this.dialogCallback = dialogCallback;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dialogHost.dialogCarrier.callbacks.register("", dialogCallback);
            return;
        }
        throw new IllegalStateException("Not in application's main thread");
    }
}
