/*
 * Dialog fragment that shows a layout with a clickable TextView. Back and outside touches cannot
 * cancel it; a click on the TextView dismisses it, allowing state loss. onStart sizes the window
 * to a width from a dimension resource and a wrap-content height.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

public final class DismissDialogFragment extends DialogFragment implements View.OnClickListener {
    @Override
    public final void onClick(View view_0) {
        dismissAllowingStateLoss();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View root_view = layoutInflater.inflate(2131624292, viewGroup, false);
        ((TextView) root_view.findViewById(2131429131)).setOnClickListener(this);
        // The fragment flag applies to the dialog during later setup, and the direct call covers a
        // dialog that already exists.
        setCancelable(false);
        Dialog currentDialog = getDialog();
        if (currentDialog != null) {
            final boolean cancelable = false;
            currentDialog.setCancelable(cancelable);
        }
        return root_view;
    }

    @Override
    public final void onStart() {
        super.onStart();
        final int MagicNumber = -2;
        final int creator_output_dimen_0 = this.getResources().getDimensionPixelSize(2131165784);
        // getDialog() must be non-null here, so this assumes the fragment is shown as a dialog; -2
        // is WRAP_CONTENT.
        getDialog().getWindow().setLayout(creator_output_dimen_0, MagicNumber);
    }
}
