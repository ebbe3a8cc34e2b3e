package unnamed;

import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;

/**
 * Element node view that shows one paint unit. The unit is kept among the leaf's paint units, so
 * it is drawn and released like the others; binding another unit swaps it in place.
 */
public class ElementNodeBase extends NodeViewLeaf {
  public PaintUnit paintUnit;

  public ElementNodeBase(NodeTreeProcessor processor, PaintUnit paintUnit) {
    super(processor);
    setPaintUnit(paintUnit);
  }

  /**
   * Replaces the shown unit. The old one leaves the leaf (and is released when its processor no
   * longer holds it) before the new one is added.
   */
  public final void setPaintUnit(PaintUnit unit) {
    PaintUnit old = this.paintUnit;
    if (old == unit) {
      return;
    }
    if (old != null) {
      for (int i = ed() - 1; i >= 0; i--) {
        if (dU(i) == old) {
          dZ(i);
          break;
        }
      }
    }
    this.paintUnit = unit;
    if (unit != null) {
      dW(unit);
    }
    invalidate();
  }

  /** Whether the node paints a background color of its own; subclasses that do say so. */
  public boolean supportsBackground() {
    return false;
  }
}
