/*
 * Enables the text view only while the group has a selection. RadioGroup reports -1 when the check
 * is cleared, which disables the text view.
 */
package unnamed;

import android.widget.RadioGroup;
import android.widget.TextView;

public final class RadioGroupEnabler implements RadioGroup.OnCheckedChangeListener {
    public final TextView textView;

    public RadioGroupEnabler(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        boolean enabled = checkedId != -1;
        textView.setEnabled(enabled);
    }
}
