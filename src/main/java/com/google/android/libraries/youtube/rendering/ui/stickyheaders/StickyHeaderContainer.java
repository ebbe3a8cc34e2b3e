package com.google.android.libraries.youtube.rendering.ui.stickyheaders;

import android.content.Context;
import android.view.ViewGroup;

/**
 * The view group that holds a panel's sticky headers; the panel's padding consumers only pad it.
 * Written as the type alone: its layout appears nowhere, so it stays abstract.
 */
public abstract class StickyHeaderContainer extends ViewGroup {
    public StickyHeaderContainer(Context context) {
        super(context);
    }
}
