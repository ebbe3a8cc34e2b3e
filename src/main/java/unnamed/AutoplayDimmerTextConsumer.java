/*
 * Forwards each received value, cast to String, to the dimmer view's updateDimming with the flag
 * set to true; a value that is not a String fails the cast with ClassCastException.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.lenses.widget.HighlightAutoplayDimmerView;

public final class AutoplayDimmerTextConsumer implements ValueConsumer {
   public final HighlightAutoplayDimmerView view;

   public AutoplayDimmerTextConsumer(HighlightAutoplayDimmerView view) {
      this.view = view;
   }

   @Override
   public final void accept(Object text) {
      view.updateDimming((String)text, true);
   }
}
