package com.google.android.apps.youtube.unplugged.widget.radiobutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * The radio group of the single-selection dialog layouts; the dialog adds one UnpluggedRadioButton per option
 * and reads the checked one through getCheckedRadioButtonId.
 */
public class UnpluggedRadioGroup extends RadioGroup {
    public UnpluggedRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
