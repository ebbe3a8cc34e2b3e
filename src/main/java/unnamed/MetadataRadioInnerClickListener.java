package unnamed;

import android.view.View;

import com.google.android.apps.youtube.unplugged.widget.radiobutton.MetadataRadioButton;

/** Maps a click to the radio control inside a {@link MetadataRadioButton}. */
public final class MetadataRadioInnerClickListener
        implements View.OnClickListener
{
    public final MetadataRadioButton button;

    public MetadataRadioInnerClickListener(MetadataRadioButton button)
    {
        this.button = button;
    }

    @Override
    public final void onClick(View v)
    {
        // A click on the outer view is forwarded to the radio control, so the control's own click
        // handling and checked toggle run.
        button.radioButton.performClick();
    }
}
