/*
 * Item click handler for an AppCompatSpinner's popup list: it selects the clicked position,
 * forwards a click to the spinner's own listener if one is set, then closes and resets the popup.
 */
package unnamed;

import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.SpinnerAdapter;

final class SpinnerItemClickListener implements AdapterView.OnItemClickListener {

    final AppCompatSpinnerPopup owner;

    public SpinnerItemClickListener(AppCompatSpinnerPopup ref) {
        owner = ref;
    }

    @Override
    public final void onItemClick(AdapterView adapter, View view, int pos, long id) {
        AppCompatSpinnerPopup popup = owner;
        AppCompatSpinner spinner = popup.spinner;
        spinner.setSelection(pos);
        if (spinner.getOnItemClickListener() != null) {
            SpinnerAdapter spinnerAdapter = ((SpinnerAdapterOwner)popup.adapter).spinnerAdapter;
            long argLong;
            // With no wrapped adapter the id passed on is -1; otherwise position 2 sends
            // getItemId(2).
            if (spinnerAdapter == null) {
                argLong = -1;
            } else {
                argLong = spinnerAdapter.getItemId(pos);
            }
            spinner.performItemClick(view, pos, argLong);
        }
        PopupWindow window = popup.popupWindow;
        window.dismiss();
        // After the dismiss, the content view and dropDownAdapter are cleared and any pending
        // dismissRunnable is removed, so it cannot fire on the closed popup.
        window.setContentView(null);
        popup.dropDownAdapter = null;
        popup.handler.removeCallbacks(popup.dismissRunnable);
    }
}
