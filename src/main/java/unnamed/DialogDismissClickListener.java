package unnamed;

import android.content.DialogInterface;

/**
 * Dismisses the owning dialog fragment. The clicked button index is not used.
 */
public final class DialogDismissClickListener implements DialogInterface.OnClickListener
{
    public final CastDialogFragment dialogFragment;

    /**
     * A listener with no fragment, as the overflow overlay's dialogs take it for their negative
     * button: the dialog closes itself on that click, so there is nothing more to dismiss.
     */
    public DialogDismissClickListener() {
        this.dialogFragment = null;
    }

    public DialogDismissClickListener(final CastDialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        if (this.dialogFragment != null) this.dialogFragment.dismissAllowingStateLoss();
    }
}
