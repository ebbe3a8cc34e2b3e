package unnamed;

import android.content.DialogInterface;

/**
 * Dismisses the owning dialog fragment. The clicked button index is not used.
 */
public final class DialogDismissClickListener implements DialogInterface.OnClickListener
{
    public final CastDialogFragment dialogFragment;

    public DialogDismissClickListener(final CastDialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        this.dialogFragment.dismissAllowingStateLoss();
    }
}
