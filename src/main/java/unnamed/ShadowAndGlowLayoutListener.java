package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.apps.youtube.unplugged.widget.ShadowAndGlowView;

/**
 * Keeps a ShadowAndGlowView's shadow and glow drawables sized to the view. They reach shadowExtent
 * beyond each edge, the same margin by which onDraw widens the clip before drawing them.
 */
public final class ShadowAndGlowLayoutListener implements View.OnLayoutChangeListener {
  private final ShadowAndGlowView view;

  public ShadowAndGlowLayoutListener(ShadowAndGlowView view) {
    this.view = view;
  }

  @Override
  public final void onLayoutChange(View v, int left, int top, int right, int bottom,
      int oldLeft, int oldTop, int oldRight, int oldBottom) {
    ShadowAndGlowView view = this.view;
    int extent = view.shadowExtent;
    int width = right - left;
    int height = bottom - top;
    Drawable shadow = view.shadowDrawable;
    if (shadow != null) {
      shadow.setBounds(-extent, -extent, width + extent, height + extent);
    }
    Drawable glow = view.glowDrawable;
    if (glow != null) {
      glow.setBounds(-extent, -extent, width + extent, height + extent);
    }
  }
}
