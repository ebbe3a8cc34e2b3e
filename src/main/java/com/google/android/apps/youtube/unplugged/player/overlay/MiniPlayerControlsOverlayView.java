/*
 * Supplies the controls overlay for the mini player as a hosting frame layout that reports a fixed
 * label and asks to fill its parent.
 */
package com.google.android.apps.youtube.unplugged.player.overlay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import unnamed.PlayerOverlayView;

/** The controls overlay shown over the mini player view. */
public class MiniPlayerControlsOverlayView extends unnamed.ViewHostFrameLayout {
  public MiniPlayerControlsOverlayView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public final String getLabel() {
    return "player_overlay_mini_player_controls";
  }

  @Override
  public final ViewGroup.LayoutParams createLayoutParams() {
    // Both dimensions match the parent, so the overlay covers the full area of its container.
    return new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
  }
}
