package unnamed;

import com.google.android.apps.youtube.unplugged.widget.radiobutton.MetadataRadioButton;
import com.google.android.apps.youtube.unplugged.widget.radiobutton.MetadataRadioGroup;

/**
 * Handles selection of buttons within a {@link MetadataRadioGroup}.
 */
public final class MetadataRadioGroupController
{
    final MetadataRadioGroup group;

    public MetadataRadioGroupController(MetadataRadioGroup group) {
        this.group = group;
    }

    /**
     * Notifies the group's click handler of the selected button, then unchecks the previously
     * selected button and remembers the new one.
     */
    public final void selectButton(MetadataRadioButton button)
    {

        MetadataRadioGroup group = this.group;
        ControllerRefHolder refHolder = group.controllerRef;

        // The click handler runs first, while group.selectedButton still holds the previous
        // button.
        if (refHolder != null)
        {
            DisplayItemViewHolder controller = refHolder.controller;
            ItemClickListener2 clickListener =
                    controller.clickHandler;
            if (clickListener != null) {
                clickListener.onItemClick(controller, button);
            }
        }

        MetadataRadioButton prevChecked = group.selectedButton;
        // Selecting the current button again leaves its checked state as it is.
        if (button != prevChecked)
        {
            if (prevChecked != null) {
                prevChecked.radioButton.setChecked(false);
                prevChecked.updateCheckedState(false);
            }
            group.selectedButton = button;
        }
    }
}
