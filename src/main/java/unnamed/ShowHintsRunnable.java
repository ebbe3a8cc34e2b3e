/*
 * Starts HintSequencer's walk for the layout, but only when its sequencer exists and holds a
 * non-null, non-empty hint list; otherwise running it does nothing.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.apptour.widget.TooltipFlexboxLayout;

import java.util.List;

public final class ShowHintsRunnable implements Runnable {
  public final TooltipFlexboxLayout layout;

  public ShowHintsRunnable(TooltipFlexboxLayout tooltipFlexboxLayout) {
    this.layout = tooltipFlexboxLayout;
  }

  @Override
  public final void run() {
    HintSequencer sequencer = layout.flexState;

    if (sequencer != null) {
      List list = sequencer.hints;

      if (list != null && !list.isEmpty()) {
        sequencer.showNextHint();
      }
    }
  }
}
