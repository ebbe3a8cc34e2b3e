/*
 * Builds a non-cancelable alert for a failed connection, choosing its title and message from the
 * "status_code" argument. In onStart it recolours one dialog button from a theme attribute. A code
 * found in SupportedIds.supportedIds gets text that includes the "device_name" argument. Codes 401
 * and 404 each get their own pair of texts. Any other code is formatted into a generic message,
 * and the single positive button dismisses the dialog.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;

public final class ConnectionErrorDialogFragment extends DialogFragment {
    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        int i;
        String str;
        Bundle arguments = getArguments();
        String str2 = "";
        // With no arguments the code stays 0 and the device name stays empty, so 0 takes the
        // generic branch unless SupportedIds.supportedIds contains it.
        if (arguments != null) {
            i = arguments.getInt("status_code");
            str2 = arguments.getString("device_name");
        } else {
            i = 0;
        }
        String str3;
        // The set lookup runs before the 401 and 404 checks, so a code that is in the set gets the
        // device text even if it is 401 or 404.
        if (SupportedIds.supportedIds.contains(Integer.valueOf(i))) {
            str = getString(2132017385);
            str3 = getString(2132017384, new Object[]{str2});
        } else {
            if (i == 401) {
                str = getString(2132017548);
                str3 = getString(2132017551);
            } else if (i == 404) {
                str = getString(2132017549);
                str3 = getString(2132017552);
            } else {
                str = getString(2132017547);
                str3 = getString(2132017550, new Object[]{Integer.valueOf(i)});
            }
        }
        // With setCancelable(false), a back press or an outside tap does not close the dialog;
        // only the positive button's listener dismisses it.
        return new AlertDialog.Builder(getActivity()).setTitle(str).setMessage(str3).setPositiveButton(2132017546, new DismissClickListener2()).setCancelable(false).create();
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog() can return null, and then no styling is done; when the theme attribute does
        // not resolve, the button keeps its current default text colour.
        if (dialog != null) {
            Button button = (Button) dialog.findViewById(16908313);
            Context activity = getActivity();
            // getClass() is used only for its side effect: it throws NullPointerException when the
            // fragment has no activity, before any resources are read.
            activity.getClass();
            button.setTextColor(((Integer) ThemeColors.resolveColor(activity.getResources(), activity.getTheme(), 2130971024).orElse(Integer.valueOf(button.getTextColors().getDefaultColor()))).intValue());
        }
    }
}
