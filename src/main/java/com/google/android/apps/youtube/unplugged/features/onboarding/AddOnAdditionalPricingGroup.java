/*
 * Vertical layout that makes the compound buttons reporting to it act as a single-choice group,
 * and passes each button's PricingTag to the selection listener as a select or deselect. The
 * listener is a public field set from outside and is cast to AddOnSelectionController, so any
 * other implementation fails with a ClassCastException. Buttons without a PricingTag still take
 * part in the single-choice behaviour but report nothing.
 */
package com.google.android.apps.youtube.unplugged.features.onboarding;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import unnamed.PricingTag;
import unnamed.AddOnSelectionController;
import unnamed.AddOnSelectionListener;

public class AddOnAdditionalPricingGroup extends LinearLayout implements CompoundButton.OnCheckedChangeListener {
    public AddOnSelectionListener selectionListener;
    private Checkable checkedView;

    public AddOnAdditionalPricingGroup(Context context) {
        this(context, null, 0);
    }

    public AddOnAdditionalPricingGroup(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public AddOnAdditionalPricingGroup(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        setOrientation(1);
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // If the old button also reports here, unchecking it fires its callback first. While that
        // runs, checkedView is still the old button, so the nested call only deselects the old
        // tag. The assignment below then records the new button.
        if (!(this.checkedView == null || this.checkedView == compoundButton)) {
            this.checkedView.setChecked(false);
        }
        this.checkedView = compoundButton;
        if (this.selectionListener != null && (compoundButton.getTag() instanceof PricingTag)) {
            AddOnSelectionListener addOnSelectionListener = this.selectionListener;
            PricingTag pricingTag = (PricingTag) compoundButton.getTag();
            if (pricingTag == null) {
                throw new NullPointerException();
            } else if (isChecked) {
                ((AddOnSelectionController) addOnSelectionListener).selector.select(pricingTag);
            } else {
                ((AddOnSelectionController) addOnSelectionListener).selector.deselect(pricingTag);
            }
        }
    }
}
