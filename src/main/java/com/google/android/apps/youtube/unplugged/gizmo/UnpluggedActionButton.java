/*
 * Action button view that, when constructed, reads a layout resource from its styled attributes
 * and inflates that layout as its own children. If the XML names no layout, it falls back to a
 * default that subclasses choose by overriding getDefaultLayoutId. The one- and two-argument
 * constructors chain to the three-argument one with a null attribute set and a zero default style.
 */
package com.google.android.apps.youtube.unplugged.gizmo;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import unnamed.ActionButtonAttrs;
import unnamed.ActionButtonLayout;

public class UnpluggedActionButton extends ActionButtonLayout implements View.OnClickListener {
    public UnpluggedActionButton(Context context) {
        this(context, null);
    }

    @Override
    public void onClick(View view) {
        throw new NullPointerException();
    }

    public UnpluggedActionButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public UnpluggedActionButton(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        int layoutId;
        TypedArray a = getContext().obtainStyledAttributes(attributeSet, ActionButtonAttrs.STYLEABLE);
        // getDefaultLayoutId is a virtual call, so the subclass override is used even inside this
        // superclass constructor, before any subclass fields are set.
        int defaultLayoutId = getDefaultLayoutId();
        try {
            layoutId = a.getResourceId(1, defaultLayoutId);
            a.getInt(0, 0);
        } finally {
            // Recycled in finally so the TypedArray goes back to the pool even if a read throws.
            a.recycle();
        }
        // With attachToRoot true, the inflated views are added directly under this button.
        LayoutInflater.from(getContext()).inflate(layoutId, this, true);
    }

    protected int getDefaultLayoutId() {
        return 2131623975;
    }
}
