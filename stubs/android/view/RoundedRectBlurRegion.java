// Stand-in for android.view.RoundedRectBlurRegion, a platform class newer than android-all 15 (so
// absent from the Robolectric runtime): a rounded rectangle of blurred background. Real work: a value
// class holding its bounds, alpha, blur radius and corner radii.
package android.view;

import android.graphics.RectF;

public final class RoundedRectBlurRegion {
  private final RectF bounds;
  private final float alpha;
  private final float blurRadius;
  private final float[] cornerRadii;

  public RoundedRectBlurRegion(RectF bounds, float alpha, float blurRadius, float[] cornerRadii) {
    this.bounds = bounds;
    this.alpha = alpha;
    this.blurRadius = blurRadius;
    this.cornerRadii = cornerRadii;
  }

  public RectF getBounds() {
    return bounds;
  }

  public float getAlpha() {
    return alpha;
  }

  public float getBlurRadius() {
    return blurRadius;
  }

  public float[] getCornerRadii() {
    return cornerRadii;
  }
}
