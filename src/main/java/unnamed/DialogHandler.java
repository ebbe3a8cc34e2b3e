package unnamed;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Delivers a dialog's button messages. A button id calls the listener carried as obj with the
 * dialog; message 1 dismisses the dialog it carries.
 */
final class DialogHandler extends Handler {
    private static final int MSG_DISMISS_DIALOG = 1;

    private final WeakReference dialog;

    public DialogHandler(DialogInterface dialog) {
        this.dialog = new WeakReference(dialog);
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case DialogInterface.BUTTON_NEUTRAL:
            case DialogInterface.BUTTON_NEGATIVE:
            case DialogInterface.BUTTON_POSITIVE:
                ((DialogInterface.OnClickListener) msg.obj).onClick((DialogInterface) this.dialog.get(), msg.what);
                return;
            case MSG_DISMISS_DIALOG:
                ((DialogInterface) msg.obj).dismiss();
                return;
            default:
                return;
        }
    }
}
