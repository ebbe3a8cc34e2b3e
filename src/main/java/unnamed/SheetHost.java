/*
 * Interface for a sheet's host: dismissing it, and getting its activity, model, id and callbacks.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

interface SheetHost {
    void dismiss();

    FragmentActivity getActivity();

    InteractionLogger getSheetModel();

    String getSheetId();

    void setCallbacks(PanelConfig panelConfig);
}
