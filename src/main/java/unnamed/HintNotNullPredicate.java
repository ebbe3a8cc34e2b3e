/*
 * Accepts an index when the hint stored there is not equal to HintRenderer.DEFAULT_INSTANCE; an
 * index outside the list throws.
 */
package unnamed;

import java.util.List;
import java.util.function.IntPredicate;

public final class HintNotNullPredicate implements IntPredicate {
  public final List<HintRenderer> hints;

  public HintNotNullPredicate(List<HintRenderer> hintRendererList) {
    this.hints = hintRendererList;
  }

  @Override
  public final boolean test(int i) {
    return !hints.get(i).equals(HintRenderer.DEFAULT_INSTANCE);
  }
}
