/*
 * Lifts its view by the combined mini-player and navigation-bar height, scaled by how far a
 * sibling tagged with an ExpansionState is from fully expanded. layoutDependsOn picks siblings by
 * that tag. onDependentViewChanged recomputes the offset from the tag's progress each time the
 * coordinator reports that sibling changed.
 */
package com.google.android.apps.youtube.unplugged.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import unnamed.ExpansionState;

public class VoiceFabDodgeBoxBehavior extends CoordinatorLayout.Behavior {
    private final int miniPlayerHeight;
    private final int persistentNavBarHeight;

    /**
     * Layout inflation uses this two-argument constructor for behaviors named in XML. The
     * mini-player height is truncated from the float dimension, while the bar height is rounded to
     * pixels.
     */
    public VoiceFabDodgeBoxBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Resources resources = context.getResources();
        this.miniPlayerHeight = (int) resources.getDimension(2131167652);
        this.persistentNavBarHeight = resources.getDimensionPixelSize(2131168039);
    }

    private final boolean hasExpansionProgress(View view) {
        return view.getTag(2131429823) instanceof ExpansionState;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout coordinatorLayout, View view, View view2) {
        return hasExpansionProgress(view2);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout coordinatorLayout, View view, View view2) {
        if (!hasExpansionProgress(view2)) {
            return false;
        }
        view.setTranslationY(getVoiceFabTranslationY(view2));
        return true;
    }

    private final float getVoiceFabTranslationY(View view) {
        Object tag = view.getTag(2131429823);
        if (tag instanceof ExpansionState) {
            // Progress 1 gives 0. With heights of 64 and 56 px, progress 0.25 gives -(0.75 × 120)
            // = -90, lifting the view 90 px.
            return -(1.0f - ((ExpansionState) tag).progress) * ((float) (this.miniPlayerHeight + this.persistentNavBarHeight));
        }
        return 0.0f;
    }
}
