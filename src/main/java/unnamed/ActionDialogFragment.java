package unnamed;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;

import android.app.Dialog;
import android.os.Bundle;

public class ActionDialogFragment extends DialogFragment
{

    /**
     * Dismisses this dialog if it is still added, allowing state loss once the state is saved;
     * does nothing after removal. ExpressSignInDialogFragment overrides it; its dismiss buttons,
     * runnables and accessibility action call it.
     */
    public void dismissSafely()
    {
        if (isAdded()) {
            if (isStateSaved()) {
                dismissAllowingStateLoss();
            } else {
                dismiss();
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        return new AppCompatDialog(this.getContext(), getTheme());
    }

    @Override
    public final void setupDialog(Dialog dialog, int style)
    {
        // Only AppCompatDialog dialogs are handled here; any other dialog goes to super.setupDialog.
        if (dialog instanceof AppCompatDialog) {
            AppCompatDialog appcompatdialog = (AppCompatDialog)dialog;
            // Styles 1, 2 and 3 reach the delegate setup, and style 3 also adds window flags 24.
            // Any other style returns with no change.
            if (style != 1 && style != 2)
            {
                if (style != 3)
                {
                    return;
                }
                dialog.getWindow().addFlags(24);
            }
            // The dialog's delegate drops its action bar and takes no title; this has to run
            // before content is added.
            appcompatdialog.supportRequestWindowFeature(1);
            return;
        } else
        {
            super.setupDialog(dialog, style);
            return;
        }
    }
}
