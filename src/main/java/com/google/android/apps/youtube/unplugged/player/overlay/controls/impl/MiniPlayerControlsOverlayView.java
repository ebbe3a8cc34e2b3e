/*
 * A full-size frame that hosts the mini player's controls as one player overlay, labelled
 * "player_overlay_mini_player_controls".
 */
package com.google.android.apps.youtube.unplugged.player.overlay.controls.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import unnamed.PlayerOverlayView;

public final class MiniPlayerControlsOverlayView extends unnamed.ViewHostFrameLayout {
    public MiniPlayerControlsOverlayView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final ViewGroup.LayoutParams createLayoutParams() {
        // -1 is MATCH_PARENT, so the overlay fills its parent in both directions.
        return new FrameLayout.LayoutParams(-1, -1);
    }

    @Override
    public final String getLabel() {
        return "player_overlay_mini_player_controls";
    }
}
