// Stand-in for com.google.android.libraries.multiplatform.elements.paintunit.PaintUnitOwner of the
// internal elements runtime (served by no registry): a view or layer that holds paint units. The
// methods are the ones the tree's implementations (NodeViewLeaf, ElementsView3, ViewTreeHost) override.
package com.google.android.libraries.multiplatform.elements.paintunit;

import android.graphics.drawable.Drawable;
import java.io.Closeable;

public interface PaintUnitOwner {
  PaintUnit dU(int index);

  void dV(Closeable closeable);

  void dW(PaintUnit unit);

  void dX(PaintUnit unit, int index);

  void dY(boolean redraw);

  void dZ(int index);

  void ea(Drawable who, Runnable what);

  void eb();

  void ec();

  int ed();

  PaintUnit f(int id);

  void q(int index);

  void r(Drawable who, Runnable what, long when);
}
