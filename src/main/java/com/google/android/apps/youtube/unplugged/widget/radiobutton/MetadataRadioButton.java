package com.google.android.apps.youtube.unplugged.widget.radiobutton;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.google.android.apps.youtube.unplugged.widget.UnpluggedTextView;

import unnamed.MetadataRadioClickListener;
import unnamed.MetadataRadioGroupController;
import unnamed.MetadataRadioInnerClickListener;
import unnamed.RadioButtonInfoBase;

/**
 * One option of a MetadataRadioGroup: a radio control next to a primary text, a toggle text and a
 * success text. The group's item binder fills the texts and buttonInfo (the option it stands for,
 * whose command runs when the option is tapped). A click on the whole view is forwarded to the
 * radio control; a click on the radio control syncs this view's state and notifies groupController.
 */
public class MetadataRadioButton extends LinearLayout {
    public final AppCompatRadioButton radioButton;
    public final UnpluggedTextView primaryTextView;
    public final UnpluggedTextView toggleView;
    public final UnpluggedTextView successTextView;

    /** The group's selection controller; null when the button is not in a group. */
    public MetadataRadioGroupController groupController;

    /** The option this button stands for; null until it is bound. */
    public RadioButtonInfoBase buttonInfo;

    public MetadataRadioButton(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        radioButton = new AppCompatRadioButton(context);
        primaryTextView = new UnpluggedTextView(context);
        toggleView = new UnpluggedTextView(context);
        successTextView = new UnpluggedTextView(context);

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.addView(primaryTextView);
        texts.addView(toggleView);
        texts.addView(successTextView);

        addView(radioButton);
        addView(texts, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        setOnClickListener(new MetadataRadioInnerClickListener(this));
        radioButton.setOnClickListener(new MetadataRadioClickListener(this));
    }

    /** Keeps this view's selected state in step with the radio control's checked state. */
    public final void updateCheckedState(boolean checked) {
        setSelected(checked);
    }
}
