package unnamed;

import android.content.DialogInterface;

/**
 * Dismisses the owning dialog fragment. The clicked button index is not used.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener
{
    public final CastDialogFragment dialogFragment;

    public DismissClickListener(final CastDialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        this.dialogFragment.dismissInternal(true, false, false);
    }
}
