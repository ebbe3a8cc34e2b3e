/*
 * A FrameLayout implementing Expandable whose every method shown, including the protected
 * constructor's call to FrameLayout with a null context, has no working body: each method body is
 * throw null, which raises NullPointerException.
 */
package com.google.android.apps.youtube.unplugged.widget;

import android.widget.FrameLayout;

import unnamed.Expandable;

public class ExpandableFrameLayout extends FrameLayout implements Expandable {
    @Override
    public final void setExpanded(boolean b) {
        throw null;
    }

    @Override
    public final boolean isExpanded() {
        throw null;
    }

    @Override
    protected final void onFinishInflate() {
        throw null;
    }

    @Override
    protected final void onSizeChanged(int i, int i2, int i3, int i4) {
        throw null;
    }

    public void setCurrentHeight(int i) {
        throw null;
    }

    protected ExpandableFrameLayout() {
        super(null);
    }
}
