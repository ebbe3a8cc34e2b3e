/*
 * Handles a tap on the microphone button. It logs the tap against the presenter's microphone
 * element when both that element and a logger exist, then opens the smart remote with starting UI
 * mode 2.
 */
package unnamed;

import android.view.View;

final class MicButtonClickListener implements View.OnClickListener {
    final DevicePickerPlaybackButtonsController controller;

    public MicButtonClickListener(DevicePickerPlaybackButtonsController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        DevicePickerPlaybackButtonsController controller = this.controller;

        DevicePickerPresenter presenter = controller.host.presenter;
        VisualElementRef microphoneButtonElement = presenter.microphoneElement;
        ElementTypes.forId(78759);

        InteractionLogger interactionLogger = presenter.interactionLogger;
        if (interactionLogger != null && microphoneButtonElement != null) {
            interactionLogger.logIndexedEvent(3, microphoneButtonElement, null);
        }

        // The controller's own context is passed, so it must be a FragmentActivity for the dismiss
        // inside launchSmartRemote.
        controller.launchSmartRemote(controller.context, 2);
    }
}
