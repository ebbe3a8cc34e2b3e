/*
 * Shows accessibility services only the topmost visible child, plus the primary layer child while
 * primaryLayerEnabled is true, and hides every other child's subtree. The constructor reads the
 * two layer ids and a flag from styled attributes, then installs an AccessibilityLayerDelegate and
 * a hierarchy-change listener. updateChildImportance marks each child by asking isAccessibleLayer.
 */
package com.google.android.libraries.youtube.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;

import unnamed.AccessibilityLayerDelegate;
import unnamed.AccessibilityLayerHierarchyListener;
import unnamed.CommonUiStyleable;

public class AccessibilityLayerLayout extends FrameLayout {
    public int primaryLayerId;
    public final int secondaryLayerId;
    public final boolean layerFlag;
    public View primaryLayer;
    public View secondaryLayer;
    public boolean primaryLayerEnabled = false;

    public AccessibilityLayerLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, CommonUiStyleable.AccessibilityLayerLayout);
        this.primaryLayerId = obtainStyledAttributes.getResourceId(0, 0);
        this.secondaryLayerId = obtainStyledAttributes.getResourceId(1, 0);
        this.layerFlag = obtainStyledAttributes.getBoolean(2, false);
        obtainStyledAttributes.recycle();
        this.primaryLayer = findViewById(this.primaryLayerId);
        this.secondaryLayer = findViewById(this.secondaryLayerId);
        AccessibilityDelegateCompat delegate = new AccessibilityLayerDelegate(this);
        if (getImportantForAccessibility() == 0) {
            setImportantForAccessibility(1);
        }
        // The layout itself stays important (1 is IMPORTANT_FOR_ACCESSIBILITY_YES), so the custom
        // delegate's node is exposed whatever the XML set.
        ViewCompat.setAccessibilityDelegate(this, delegate);
        setImportantForAccessibility(1);
        setOnHierarchyChangeListener(new AccessibilityLayerHierarchyListener(this));
    }

    /** A view is accessible if it is the topmost visible child, or the enabled primary layer. */
    public final boolean isAccessibleLayer(View view) {
        boolean z = false;
        if (view != null) {
            // Scans from the last child, which draws on top, down to the first VISIBLE (0) one.
            // When no child is visible, the result is null and only the enabled primary layer can
            // qualify.
            int childCount = getChildCount() - 1;
            View view2;
            while (true) {
                if (childCount < 0) {
                    view2 = null;
                    break;
                }
                view2 = getChildAt(childCount);
                if (view2.getVisibility() == 0 && view2 != null) {
                    break;
                }
                childCount--;
            }
            // The primary layer counts only while primaryLayerEnabled is true, so it can stay
            // reachable beneath a covering layer.
            boolean z2 = this.primaryLayerEnabled && view == this.primaryLayer;
            if (view == view2 || z2) {
                z = true;
            }
        }
        return z;
    }

    public final void updateChildImportance() {
        for (int i = 0; i < getChildCount(); i++) {
            View childAt = getChildAt(i);
            if (isAccessibleLayer(childAt)) {
                // 0 (AUTO) lets the system decide, and 4 (NO_HIDE_DESCENDANTS) removes the child
                // and its whole subtree. For children A, B and C where C is GONE, B stays AUTO and
                // A is hidden unless it is the enabled primary layer.
                childAt.setImportantForAccessibility(0);
            } else {
                childAt.setImportantForAccessibility(4);
            }
        }
    }
}
