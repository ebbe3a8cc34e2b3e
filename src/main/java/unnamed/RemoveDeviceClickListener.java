/*
 * Click handler for a device row's remove button. It logs a tap interaction for the row's visual
 * element, then shows a non-cancelable confirmation dialog that carries the device id and name and
 * targets the list fragment. The device comes from the button's tag, which is set during binding.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import android.os.Bundle;
import android.view.View;

public final class RemoveDeviceClickListener implements View.OnClickListener {
    public final ManualPairingListController controller;

    public RemoveDeviceClickListener(ManualPairingListController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        VisualElementRef rem = ElementTypes.getVisualElement(27858);
        LoggingEventBuilder loggingEventBuilder = (LoggingEventBuilder) VisualElementProto.DEFAULT_INSTANCE.createBuilder();
        int i = rem.elementId;
        // copyOnWrite comes before the instance is mutated, so the shared default message stays
        // untouched.
        loggingEventBuilder.copyOnWrite();
        VisualElementProto visualElementProto = (VisualElementProto) loggingEventBuilder.instance;
        visualElementProto.bitField0 |= 2;
        visualElementProto.visualElementId = i;
        VisualElementProto message = (VisualElementProto) loggingEventBuilder.build();
        LoggedVisualElement visualElement = new LoggedVisualElement(message, null);
        ManualPairingListController controller = this.controller;
        controller.eventLogger.logInteraction(3, visualElement, null);

        // The tag must have been set by binding and must be a PairedScreen, or the cast or the
        // field access below fails.
        PairedScreen entry = (PairedScreen) view.getTag();
        RemoveDeviceDialogFragment dialog = new RemoveDeviceDialogFragment();
        // The dialog reaches the controller through this holder, and the confirm listener reads it
        // back from there.
        dialog.controllerHolder = new ManualPairingControllerHolder(controller);

        Bundle args = new Bundle();
        CloudScreenInfo screenInfo = entry.cloudScreenInfo;
        args.putString("deviceId", screenInfo.loungeDeviceId.id);
        args.putString("screenName", screenInfo.name);

        Fragment fragment = controller.fragment;
        // The target fragment, together with the tag confirmRemoveDialog, lets the lifecycle
        // observer find and re-target the dialog after recreation.
        dialog.setTargetFragment(fragment, 0);
        dialog.setArguments(args);
        FragmentManager fragmentManager = fragment.getActivity().getSupportFragmentManager();
        // The dialog is not cancelable, so only its buttons close it.
        dialog.setCancelable(false);
        dialog.setShowsDialog(true);
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.setReorderingAllowed(true);
        ft.add(dialog, "confirmRemoveDialog");
        // commitNow runs the transaction synchronously, so the dialog is attached before onClick
        // returns.
        ft.commitNow();
    }
}
