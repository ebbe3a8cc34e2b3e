package unnamed;

import androidx.fragment.app.DialogFragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

/**
 * Shows a simple alert: a fixed message plus a positive button whose click listener is handed this
 * fragment.
 */
public final class CastDialogFragment extends DialogFragment
{
    @Override
    public final Dialog onCreateDialog(final Bundle bundle) {
        return new AlertDialog.Builder(this.getActivity()).setMessage(2132018048).setPositiveButton(2132018047, new DialogDismissClickListener(this)).create();
    }
}
