/*
 * Player view that records every item attached through it and leaves touch input unhandled.
 */
package com.google.android.apps.youtube.unplugged.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.BasePlayerView;
import unnamed.PlayerController;
import unnamed.PlayerItem;

public class UnpluggedPlayerView extends BasePlayerView {
    public PlayerController playerController;
    /**
     * Only grows, and attaching an item twice records it twice.
     */
    private final List attachedItems = new ArrayList();

    public UnpluggedPlayerView(Context context) {
        this(context, null);
    }

    public UnpluggedPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void attachItems(PlayerItem... items) {
        super.attachItems(items);
        // Runs after the base call, so if that call throws, nothing is recorded.
        attachedItems.addAll(Arrays.asList(items));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false consumes no touch, so Android passes the gesture to parent views.
        return false;
    }
}
