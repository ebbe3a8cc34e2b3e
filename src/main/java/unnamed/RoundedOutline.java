/*
 * Gives views a rounded-rectangle outline whose radius is divided by the view's scaleX, so the
 * drawn corner keeps the constructed radius. For example, radius 16 at scaleX 0.5 outlines with
 * 32.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

final class RoundedOutline extends ViewOutlineProvider {
  final float radius;

  public RoundedOutline(float radius) {
    this.radius = radius;
  }

  @Override
  public final void getOutline(View view, Outline outline) {
    float scaledRadius = radius / view.getScaleX();
    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), scaledRadius);
  }
}
