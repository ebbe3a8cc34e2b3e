package unnamed;

import android.app.Dialog;

/**
 * Runnable that forwards a dismiss to the fragment held by the owner's provider, but only when
 * that fragment has a dialog.
 */
final class DialogDismissRunnable implements Runnable {
    final BaseFragment owner;

    public DialogDismissRunnable(BaseFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        BaseFragment fragment = ((FragmentHolder) this.owner.foregroundNotificationProvider).fragment;
        Dialog dialog = fragment.dialog;
        // A null dialog makes this a no-op, so onDismiss never receives null.
        if (dialog != null) {
            fragment.onDismiss(dialog);
        }
    }
}
