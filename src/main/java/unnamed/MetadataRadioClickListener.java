package unnamed;

import android.view.View;

import com.google.android.apps.youtube.unplugged.widget.radiobutton.MetadataRadioButton;

/**
 * Click listener that forwards a click to the selection handler of a
 * {@link MetadataRadioButton}.
 */
public final class MetadataRadioClickListener
        implements View.OnClickListener
{
    public final MetadataRadioButton button;

    public MetadataRadioClickListener(MetadataRadioButton button)
    {
        this.button = button;
    }

    @Override
    public final void onClick(View v)
    {
        // Syncs the button's state with its radio control, then notifies the handler.
        MetadataRadioButton button = this.button;
        // Without a selection handler the click does nothing, including the checked-state sync.
        if (button.groupController != null)
        {
            button.updateCheckedState(button.radioButton.isChecked());
            button.groupController.selectButton(button);
        }
    }
}
