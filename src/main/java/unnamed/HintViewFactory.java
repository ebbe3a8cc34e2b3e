/*
 * Maps a hint index to a payload pairing that hint with the layout child at the same index, so
 * hint order must match child order. A null hint or an absent child throws NullPointerException
 * naming what is missing.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.youtube.unplugged.apptour.widget.TooltipFlexboxLayout;

import java.util.List;
import java.util.function.IntFunction;

public final class HintViewFactory implements IntFunction {
  public final TooltipFlexboxLayout layout;
  public final List<HintRenderer> hints;

  public HintViewFactory(TooltipFlexboxLayout layout, List<HintRenderer> list) {
    this.layout = layout;
    this.hints = list;
  }

  @Override
  public final Object apply(int i) {
    HintRenderer hint = this.hints.get(i);
    if (hint == null) {
      throw new NullPointerException("Null hintRenderer");
    }
    View anchorView = layout.getChildAt(i);
    if (anchorView == null) {
      throw new NullPointerException("Null anchorView");
    }
    return new AutoValue_HintPayload(hint, anchorView);
  }
}
