/*
 * Dismiss action that forwards to the onDismiss of the fragment held behind the owner's
 * foregroundNotificationProvider, but only while that fragment still has a dialog, since onDismiss
 * needs a non-null dialog.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;

import android.app.Dialog;

final class DialogDismissRunnable implements Runnable {
    final DialogFragment owner;

    public DialogDismissRunnable(DialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        DialogFragment fragment = ((FragmentHolder) this.owner.foregroundNotificationProvider).fragment;
        Dialog dialog = fragment.getDialog();
        if (dialog != null) {
            fragment.onDismiss(dialog);
        }
    }
}
