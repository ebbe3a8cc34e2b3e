package unnamed;

import com.google.android.apps.youtube.unplugged.lenses.widget.HighlightAutoplayDimmerView;

public final class AutoplayDimmerTextConsumer implements Consumer2 {
   public final HighlightAutoplayDimmerView view;

   public AutoplayDimmerTextConsumer(HighlightAutoplayDimmerView view) {
      this.view = view;
   }

   @Override
   public final void accept(Object text) {
      view.updateDimming((String)text, true);
   }
}
