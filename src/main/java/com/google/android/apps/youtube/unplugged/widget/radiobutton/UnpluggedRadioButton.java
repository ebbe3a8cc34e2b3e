package com.google.android.apps.youtube.unplugged.widget.radiobutton;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import unnamed.RadioButtonInfoBase;

/**
 * A radio button inflated from layout for one option of a single-selection dialog; it carries the option it
 * stands for in optionInfo (set by the dialog when it adds the button, read back for the checked one).
 */
public class UnpluggedRadioButton extends AppCompatRadioButton {
    /** The option this button stands for; null until the dialog sets it. */
    public RadioButtonInfoBase optionInfo;

    public UnpluggedRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
