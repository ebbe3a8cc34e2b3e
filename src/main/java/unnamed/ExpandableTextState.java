/*
 * Holds ExpandableTextComponent's expanded flag. A state update of type 0 flips it, and every
 * other update type is ignored.
 */
package unnamed;

import com.facebook.litho.StateContainer;
import com.facebook.litho.annotations.Comparable;

final class ExpandableTextState extends StateContainer {
  @Comparable(type = 13)
  Boolean expanded;

  public ExpandableTextState() {}

  @Override
  public final void applyStateUpdate(StateContainer.StateUpdate update) {
    Object[] data = update.params;
    if (update.type == 0) {
      // Toggles the expanded flag; an unset flag becomes false.
      Boolean current = this.expanded;
      // From the initial FALSE, the first tap gives true and the next gives false.
      this.expanded = current != null && !current;
    }
  }

  public ExpandableTextState(int unused) {
    super();
  }
}
