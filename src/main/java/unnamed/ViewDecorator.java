package unnamed;

import android.view.View;

/**
 * Decorates a bound view, for example with a ripple or shimmer foreground. When overrideView is
 * not null, it is decorated instead of view.
 */
interface ViewDecorator {
  void decorate(View view, View overrideView);
}
