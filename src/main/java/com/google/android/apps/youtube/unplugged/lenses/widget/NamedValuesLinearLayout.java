/*
 * LinearLayout holding a list of values; it resolves the layout resource used for each value from
 * styled attributes, falling back to a default resource.
 */
package com.google.android.apps.youtube.unplugged.lenses.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import com.google.common.collect.ImmutableMap;
import unnamed.AttrIds2;

public class NamedValuesLinearLayout extends LinearLayout {
    public static final ImmutableMap columnWidths = ImmutableMap.of(Integer.valueOf(2), Integer.valueOf(32), Integer.valueOf(3), Integer.valueOf(26), Integer.valueOf(4), Integer.valueOf(26), Integer.valueOf(9), Integer.valueOf(14));
    public final List values = new ArrayList();
    /**
     * Layout resource for a value, from attribute index 1 when an AttributeSet is given, otherwise
     * the default.
     */
    public int valueLayoutRes;

    public NamedValuesLinearLayout(Context context) {
        this(context, (AttributeSet) null);
    }

    public NamedValuesLinearLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public NamedValuesLinearLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = getContext().getTheme().obtainStyledAttributes(attributeSet, AttrIds2.paddingAttrs, i, 0);
            try {
                this.valueLayoutRes = obtainStyledAttributes.getResourceId(1, 2131624130);
                obtainStyledAttributes.getResourceId(0, 2131168386);
            } finally {
                // Recycling in finally releases the TypedArray even when a lookup throws.
                obtainStyledAttributes.recycle();
            }
        } else {
            this.valueLayoutRes = 2131624130;
        }
    }
}
