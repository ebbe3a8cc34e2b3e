/*
 * A full-size frame that hosts the playback controls overlay, labelled
 * "player_overlay_playback_controls". Before each touch interception it cancels the controls'
 * auto-hide through touchHandler. On each size change it resets the time text's padding through
 * paddingAdjuster. Both hooks are public fields and are skipped while null.
 */
package com.google.android.apps.youtube.unplugged.player.overlay.controls.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import unnamed.PaddingUpdater2;
import unnamed.PlayerOverlayView;
import unnamed.ShowControlsAction;
import unnamed.bwqh;

public final class UnpluggedPlayerControlsOverlayView extends unnamed.ViewHostFrameLayout {
    public bwqh paddingAdjuster;
    public Function0 touchHandler;
    /** The key handler the player controls overlay installs; it hands key events back to the overlay. */
    public unnamed.OverlayKeyHandler keyHandler;

    public UnpluggedPlayerControlsOverlayView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final ViewGroup.LayoutParams createLayoutParams() {
        return new FrameLayout.LayoutParams(-1, -1);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // touchHandler must be a ShowControlsAction or the cast fails. The superclass result is
        // returned unchanged, so interception is left to the superclass.
        if (this.touchHandler != null) {
            ((ShowControlsAction) this.touchHandler).controller.cancelAutoHide();
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public final String getLabel() {
        return "player_overlay_playback_controls";
    }

    @Override
    protected final void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        if (this.paddingAdjuster != null) {
            TextView messageText = ((PaddingUpdater2) this.paddingAdjuster).controller.controlsViews.timeText;
            // Horizontal padding is a sixth of the new width.
            int horizontalPadding = (int) (i * 0.16666667F);
            // For a 1200 px width each side gets 200 px, with a fixed 10 px at top and bottom.
            messageText.setPadding(horizontalPadding, 10, horizontalPadding, 10);
        }
    }
}
