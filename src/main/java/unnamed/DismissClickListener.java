/*
 * Handles a tap on the overflow sheet's device row. It logs the tap against the presenter's header
 * element, clears the route selection and closes the dialog. Outside mode "m" it also shows
 * serviceHolder with the fragment's textState.
 */
package unnamed;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final DevicePickerOverflowMenuFragment fragment;

    public DismissClickListener(DevicePickerOverflowMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        DevicePickerOverflowMenuFragment fragment = this.fragment;

        DevicePickerPresenter presenter = fragment.host.presenter;
        VisualElementRef smartTvCancelButtonElement = presenter.headerElement;
        ElementTypes.forId(210363);
        InteractionLogger interactionLogger = presenter.interactionLogger;
        // Nothing is logged when there is no logger or the header element was not attached.
        if (interactionLogger != null && smartTvCancelButtonElement != null) {
            interactionLogger.logIndexedEvent(3, smartTvCancelButtonElement, null);
        }

        fragment.host.selectionController.clearSelection();
        fragment.host.dismissDialog(fragment.getActivity());

        if (!fragment.host.presenter.mode.equals("m")) {
            fragment.serviceHolder.show(fragment.textState);
        }
    }
}
