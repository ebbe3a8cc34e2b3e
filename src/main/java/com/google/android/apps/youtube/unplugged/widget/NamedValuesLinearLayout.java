/*
 * Lays out a row of label/value items built from a NamedValuesModel. Each item is inflated from a
 * styleable item layout, optionally labelled, and its text view is bound to one ScoreSegment.
 * populate rebuilds the row from scratch and records the bound text views, so setSequenceState
 * reaches exactly the current items. Items either share the width equally by weight or sit at
 * their natural width with a start margin.
 */
package com.google.android.apps.youtube.unplugged.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.google.android.apps.youtube.unplugged.lenses.widget.UpdatableTextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.NamedValuesModel;
import unnamed.StyleableAttrs;
import unnamed.ScoreSegment;

public class NamedValuesLinearLayout extends LinearLayout {
    private int labelLayoutId;
    private int marginResId;
    /**
     * Holds the bound text views of the current items only; populate clears it together with the
     * child views.
     */
    private final List views = new ArrayList();

    public NamedValuesLinearLayout(Context context) {
        this(context, null);
    }

    public NamedValuesLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NamedValuesLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            // Attribute indices 0 and 1 fall back to the same default resources used when no
            // attributes are given.
            TypedArray attributes = getContext().getTheme().obtainStyledAttributes(attrs, StyleableAttrs.namedValuesLinearLayout, defStyleAttr, 0);
            try {
                this.labelLayoutId = attributes.getResourceId(0, 2130968703);
                this.marginResId = attributes.getResourceId(1, 2131624807);
                // The finally block still recycles the TypedArray after this early return, which
                // skips the defaults below.
                return;
            } finally {
                attributes.recycle();
            }
        }
        this.labelLayoutId = 2130968703;
        this.marginResId = 2131624807;
    }

    public final void populate(NamedValuesModel sequenceAndLabelsList) {
        int i;
        removeAllViews();
        // Both clears are needed: stale entries in views would keep receiving sequence-state
        // updates after their items were removed.
        this.views.clear();
        if (!sequenceAndLabelsList.getValues().isEmpty()) {
            int element = sequenceAndLabelsList.getValues().size();
            setWeightSum(1.0f);
            // For 4 values, weightSum is 1.0 and each item gets weight 0.25. An empty list adds
            // nothing and leaves the row empty.
            float weightValue = 1.0f / ((float) element);
            for (i = 0; i < sequenceAndLabelsList.getValues().size(); i++) {
                LayoutParams lp;
                LinearLayout item = (LinearLayout) LayoutInflater.from(getContext()).inflate(this.labelLayoutId, this, false);
                UnpluggedTextView label = (UnpluggedTextView) item.findViewById(R.id.label);
                if (sequenceAndLabelsList.getLabels() != null && label != null) {
                    // Labels are read by the same index as values, so a non-null labels list must
                    // have at least as many entries as values.
                    label.setText((CharSequence) sequenceAndLabelsList.getLabels().get(i));
                }
                UpdatableTextView textView = (UpdatableTextView) item.findViewById(R.id.text);
                if (textView != null) {
                    textView.bindSegment((ScoreSegment) sequenceAndLabelsList.getValues().get(i));
                    // Items without an R.id.text view are still added but are never bound or
                    // updated.
                    this.views.add(textView);
                }
                if (sequenceAndLabelsList.isWeighted()) {
                    lp = (LayoutParams) item.getLayoutParams();
                    if (lp == null) {
                        // -2 is WRAP_CONTENT; width is then forced to 0 so the weight alone
                        // decides each item's width.
                        lp = new LayoutParams(-2, -2);
                    }
                    lp.weight = weightValue;
                    lp.width = 0;
                    item.setLayoutParams(lp);
                } else {
                    // With more than five values the default margin replaces the styled one. For
                    // example, 6 values always use the default margin.
                    int margin = sequenceAndLabelsList.getValues().size() <= 5 ? this.marginResId : 2131624807;
                    if (item.getLayoutParams() == null) {
                        item.setLayoutParams(new LayoutParams(-2, -2));
                    }
                    ((LayoutParams) item.getLayoutParams()).setMarginStart(getResources().getDimensionPixelSize(margin));
                }
                addView(item);
            }
        }
    }

    public final void setSequenceState(boolean isSequenceEvent, CharSequence eventLabel) {
        for (UpdatableTextView updateTextView : (List<UpdatableTextView>) this.views) {
            updateTextView.setSequenceState(isSequenceEvent, eventLabel);
        }
    }
}
