/*
 * Acts only on a Boolean true while the layout has a non-null hideRunnable. A false value, any
 * other type or a null runnable leaves this observer registered, so a later update can still post
 * the runnable.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.apptour.widget.TooltipFlexboxLayout;

import java.util.Observable;

/**
 * Implementation of {@link ObserverListener} that posts the layout's pending runnable once the
 * observed value becomes true.
 */
public final class HintLayoutVisibilityObserver implements ObserverListener {
  final TooltipFlexboxLayout layout;

  public HintLayoutVisibilityObserver(TooltipFlexboxLayout layout) {
    this.layout = layout;
  }

  @Override
  public final void update(Observable observable, Object obj) {
    if (obj instanceof Boolean) {
      if (((Boolean) obj).booleanValue()) {
        TooltipFlexboxLayout tooltipFlexboxLayout = layout;
        Runnable runnable = tooltipFlexboxLayout.hideRunnable;
        if (runnable != null) {
          tooltipFlexboxLayout.postDelayed(runnable, TooltipFlexboxLayout.DELAY_MILLIS);
          // Removing itself right after posting keeps later true values from posting the runnable
          // a second time.
          observable.deleteObserver(this);
        }
      }
    }
  }
}
