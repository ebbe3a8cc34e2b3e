/*
 * Handles a tap on the remote button. It logs the tap against the presenter's remote element when
 * both that element and a logger exist, then opens the smart remote with starting UI mode 4.
 */
package unnamed;

import android.view.View;

final class RemoteButtonClickListener implements View.OnClickListener {
    final DevicePickerPlaybackButtonsController controller;

    public RemoteButtonClickListener(DevicePickerPlaybackButtonsController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        DevicePickerPlaybackButtonsController controller = this.controller;

        DevicePickerPresenter presenter = controller.host.presenter;
        VisualElementRef remoteButtonElement = presenter.remoteElement;
        ElementTypes.forId(78760);

        InteractionLogger interactionLogger = presenter.interactionLogger;
        if (interactionLogger != null && remoteButtonElement != null) {
            interactionLogger.logIndexedEvent(3, remoteButtonElement, null);
        }

        // As with the mic listener, launchSmartRemote casts this context to FragmentActivity.
        controller.launchSmartRemote(controller.context, 4);
    }
}
