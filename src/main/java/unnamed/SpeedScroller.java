/*
 * A smooth scroller with a fixed scroll time for any distance: speed × 1000 ms, so a speed of 0.25
 * gives 250 ms.
 */
package unnamed;

import android.content.Context;

final class SpeedScroller extends ContextSmoothScroller {
  final float speed;

  public SpeedScroller(Context context, float speed) {
    super(context);
    this.speed = speed;
  }

  @Override
  protected final int calculateTimeForScrolling(int distance) {
    return (int) (this.speed * 1000.0F);
  }
}
