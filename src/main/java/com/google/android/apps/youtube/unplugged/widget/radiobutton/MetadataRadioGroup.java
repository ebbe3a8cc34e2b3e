package com.google.android.apps.youtube.unplugged.widget.radiobutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import unnamed.ControllerRefHolder;
import unnamed.MetadataRadioGroupController;

/**
 * Vertical group of MetadataRadioButtons (inflated from layout as radio_button_group). Its
 * controller keeps one button selected (selectedButton); controllerRef points at the item holder
 * whose click handler hears of each selection.
 */
public class MetadataRadioGroup extends LinearLayout {
    public final MetadataRadioGroupController controller = new MetadataRadioGroupController(this);

    /** The holder of the item this group shows; null until it is bound. */
    public ControllerRefHolder controllerRef;

    /** The checked button, or null. */
    public MetadataRadioButton selectedButton;

    public MetadataRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
