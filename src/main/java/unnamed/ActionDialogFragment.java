package unnamed;

import androidx.fragment.app.DialogFragment;

import android.app.Dialog;
import android.os.Bundle;
import android.util.AndroidRuntimeException;

public class ActionDialogFragment extends DialogFragment
{

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        return new jd(this.getContext(), cZ());
    }

    @Override
    public final void setupDialog(Dialog dialog, int style)
    {
        // Only jd dialogs are handled here; any other dialog goes to super.setupDialog.
        if (dialog instanceof jd) {
            jd appcompatdialog = (jd)dialog;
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
            if (appcompatdialog.b == null)
            {
                appcompatdialog.b = new jb(appcompatdialog.getContext(), appcompatdialog.getWindow(), appcompatdialog, appcompatdialog);
            }
            jb dialogdelegate = (jb)appcompatdialog.b;
            boolean flag = dialogdelegate.C;
            if (dialogdelegate.y)
            {
                dialogdelegate.y = false;
            }
            // Throws when w is set. Per the message, this has to run before content is added.
            if (dialogdelegate.w)
            {
                throw new AndroidRuntimeException("Window feature must be requested before adding content");
            }
            dialogdelegate.C = true;
            return;
        } else
        {
            super.setupDialog(dialog, style);
            return;
        }
    }
}
