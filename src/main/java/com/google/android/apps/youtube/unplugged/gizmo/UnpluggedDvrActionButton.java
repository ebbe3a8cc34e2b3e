/*
 * Action button variant that has its own default layout and also implements Refreshable.
 * Construction goes through UnpluggedActionButton, which reads the attributes and inflates the
 * layout.
 */
package com.google.android.apps.youtube.unplugged.gizmo;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.Refreshable;

public class UnpluggedDvrActionButton extends UnpluggedActionButton implements Refreshable {
    public UnpluggedDvrActionButton(Context context) {
        this(context, null);
    }

    @Override
    public final void refresh() {
        throw new NullPointerException();
    }

    public UnpluggedDvrActionButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public UnpluggedDvrActionButton(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    /**
     * Returned to the superclass constructor as the fallback layout when the attribute set does
     * not name one; final, so it cannot be overridden further.
     */
    @Override
    protected final int getDefaultLayoutId() {
        return 2131623976;
    }
}
