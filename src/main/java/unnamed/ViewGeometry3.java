/*
 * Immutable snapshot of a view's geometry: coverage and volume numbers plus viewport, app, screen
 * and visible rectangles, compared by value.
 */
package unnamed;

import android.graphics.Rect;

import j$.util.Objects;

public final class ViewGeometry3 {
  public final Rect appRect;
  public final double coverage;
  public final Rect screenRect;
  public final Rect viewportRect;
  public final Rect visibleRect;
  public final double volume;

  public ViewGeometry3(final double coverage, final double volume, final Rect viewportRect, final Rect appRect, final Rect screenRect, final Rect visibleRect) {
    this.coverage = coverage;
    this.volume = volume;
    this.viewportRect = viewportRect;
    this.appRect = appRect;
    this.screenRect = screenRect;
    this.visibleRect = visibleRect;
  }

  public final boolean equals(final Object obj) {
    boolean z = true;
    if (!(obj instanceof ViewGeometry3)) {
      return false;
    }
    ViewGeometry3 other = (ViewGeometry3) obj;
    // Doubles are compared with primitive ==. Rectangles go through Objects.equals, which accepts
    // nulls on both sides and otherwise uses Rect's coordinate equality.
    if (this.coverage != other.coverage || this.volume != other.volume || !Objects.equals(this.viewportRect, other.viewportRect) || !Objects.equals(this.appRect, other.appRect) || !Objects.equals(this.screenRect, other.screenRect) || !Objects.equals(this.visibleRect, other.visibleRect)) {
      z = false;
    }
    return z;
  }

  public final int hashCode() {
    // Boxes the two doubles so they hash together with the four rectangles.
    return Objects.hash(new Object[]{this.coverage, this.volume, this.viewportRect, this.appRect, this.screenRect, this.visibleRect});
  }
}
