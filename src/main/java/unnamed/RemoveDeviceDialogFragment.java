/*
 * Confirmation dialog for removing one paired device. Its message is built from the screenName
 * argument, and its positive button triggers RemoveDeviceConfirmListener.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;

public final class RemoveDeviceDialogFragment extends DialogFragment {
    /**
     * Set by RemoveDeviceClickListener before the dialog is added, and read by the confirm
     * listener.
     */
    ManualPairingControllerHolder controllerHolder;

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // Html.fromHtml parses markup in the formatted string, and toString then drops the
        // styling, leaving plain text.
        return new  AlertDialog.Builder(getActivity()).setMessage(Html.fromHtml(getString(R.string.youtube_tv_remove_device_confirm_message, getArguments().getString("screenName"))).toString()).setPositiveButton(R.string.youtube_tv_remove_device_confirm_button, new RemoveDeviceConfirmListener(this)).setNegativeButton(android.R.string.cancel, null).create();
    }
}
