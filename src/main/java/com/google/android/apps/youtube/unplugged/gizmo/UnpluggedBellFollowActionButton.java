/*
 * Action button variant that changes only the default layout. Constructor chaining, attribute
 * reading and inflation all come from UnpluggedActionButton.
 */
package com.google.android.apps.youtube.unplugged.gizmo;

import android.content.Context;
import android.util.AttributeSet;


public class UnpluggedBellFollowActionButton extends UnpluggedActionButton {
    public UnpluggedBellFollowActionButton(Context context) {
        this(context, null);
    }

    public UnpluggedBellFollowActionButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public UnpluggedBellFollowActionButton(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    /**
     * The superclass constructor reads this value, so it applies whenever the attribute set gives
     * no layout; being final, no further subclass can change it.
     */
    @Override
    protected final int getDefaultLayoutId() {
        return 2131623974;
    }
}
