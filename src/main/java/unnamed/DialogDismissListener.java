/*
 * Cleans up after an elements dialog closes. onDismiss disposes the DisposableBag and marks the
 * optional player data as dismissed. On the main thread it then unregisters the DialogCallback
 * under the same empty key that DialogShowListener registers with. It puts the host activity back
 * to its saved orientation when the host's current dialog is this one or null and the command
 * params hold an orientation other than -1. Off the main thread it throws IllegalStateException.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Looper;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final ElementsDialogHost dialogHost;
    public final DisposableBag disposable;
    public final ElementsPlayerData dialogContext;
    public final DialogCallback dialogCallback;
    public final ElementsCommandParams dialogOrientationState;

    public DialogDismissListener(ElementsDialogHost elementsDialogHost, DisposableBag disposable, ElementsPlayerData elementsPlayerData, DialogCallback dialogCallback, ElementsCommandParams elementsCommandParams) {
        this.dialogHost = elementsDialogHost;
        this.disposable = disposable;
        this.dialogContext = elementsPlayerData;
        this.dialogCallback = dialogCallback;
        this.dialogOrientationState = elementsCommandParams;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        hz dialog;
        // Disposal and the dismissed flag run before the thread check, so they take effect even
        // when the call then throws.
        disposable.dispose();
        // The player data may be null; when present it must be a SyncRequestHandler, or the cast
        // fails.
        if (dialogContext != null) {
            ((SyncRequestHandler) dialogContext).dismissed = true;
        }
        ElementsDialogHost elementsDialogHost = dialogHost;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            elementsDialogHost.dialogCarrier.callbacks.unregister("", dialogCallback);
            dialog = elementsDialogHost.dialog;
            // Restores the orientation only when this dialog was the one that changed it.
            if ((dialog == null || dialog == dialogInterface) && ((ElementsCommandParamsImpl) dialogOrientationState).orientation != -1) {
                // An orientation of -1 leaves the activity's orientation untouched.
                elementsDialogHost.activity.setRequestedOrientation(elementsDialogHost.originalOrientation);
                return;
            }
            return;
        }
        throw new IllegalStateException("Not in application's main thread");
    }
}
