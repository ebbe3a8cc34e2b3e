/*
 * Draws optional shadow and glow drawables beyond the view's own edges. The constructor reads both
 * drawables and a pixel extent from styled attributes, or uses none and zero when there are no
 * attributes, then attaches a layout-change listener. onDraw widens the clip by that extent and
 * draws the shadow first, then the glow on top.
 */
package com.google.android.apps.youtube.unplugged.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ShadowAndGlowLayoutListener;
import unnamed.Styleables;

/** A view that draws shadow and glow drawables around itself. */
public class ShadowAndGlowView extends View {

  public ShadowAndGlowView(Context context) {
    this(context, null);
  }

  public ShadowAndGlowView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ShadowAndGlowView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    if (attrs != null) {
      // The indices select entries of the styleable array, and recycle releases the typed array
      // once the values are read.
      TypedArray ta = context.obtainStyledAttributes(attrs, Styleables.shadowAndGlowView);
      shadowDrawable = ta.getDrawable(1);
      glowDrawable = ta.getDrawable(0);
      shadowExtent = ta.getDimensionPixelSize(2, 0);
      ta.recycle();
    } else {
      shadowDrawable = null;
      glowDrawable = null;
      shadowExtent = 0;
    }

    addOnLayoutChangeListener(new ShadowAndGlowLayoutListener(this));
  }

  @Override
  public final void onDraw(Canvas canvas) {
    if (shadowDrawable != null || glowDrawable != null) {
      canvas.save();
      canvas.getClipBounds(clipBounds);

      // A negative inset grows the rectangle on every side, so a 100 by 40 clip with an extent of
      // 8 becomes 116 by 56.
      clipBounds.inset(-shadowExtent, -shadowExtent);
      // The replace operation, which discards the parent's clip, runs only on API levels below 26.
      if (Build.VERSION.SDK_INT < 26) {
        canvas.clipRect(clipBounds, Region.Op.REPLACE);
      }

      if (shadowDrawable != null) {
        shadowDrawable.draw(canvas);
      }
      if (glowDrawable != null) {
        glowDrawable.draw(canvas);
      }

      canvas.restore();
    }
  }

  public final Drawable shadowDrawable;
  public final Drawable glowDrawable;
  public final int shadowExtent;
  private final Rect clipBounds = new Rect();
}
