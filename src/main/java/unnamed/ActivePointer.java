package unnamed;

import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;

import java.lang.ref.WeakReference;

/** Tracks an active pointer's target unit for press-state forwarding. */
final class ActivePointer {
  /**
   * Weak, so a tracked pointer never keeps its unit alive; get() can return null.
   */
  final WeakReference unitRef;
  final int unitIndex;

  public ActivePointer(PaintUnit unit, int unitIndex) {
    this.unitRef = new WeakReference(unit);
    this.unitIndex = unitIndex;
  }
}
