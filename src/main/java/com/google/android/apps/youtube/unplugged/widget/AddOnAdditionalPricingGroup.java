/*
 * Vertical LinearLayout that acts as a single-choice group for compound buttons that report to it
 * as their OnCheckedChangeListener, keeping at most one of them checked.
 */
package com.google.android.apps.youtube.unplugged.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

public class AddOnAdditionalPricingGroup extends LinearLayout implements CompoundButton.OnCheckedChangeListener {
    private Checkable checkedView;

    public AddOnAdditionalPricingGroup(Context context) {
        this(context, null, 0);
    }

    public AddOnAdditionalPricingGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddOnAdditionalPricingGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(1);
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // A different earlier button gets unchecked. A repeat event from the same button leaves it
        // alone.
        if (!(this.checkedView == null || this.checkedView == buttonView)) {
            this.checkedView.setChecked(false);
        }
        // The sender is recorded whether it was checked or unchecked.
        this.checkedView = buttonView;
    }
}
