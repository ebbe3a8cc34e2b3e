// Stand-in for com.google.android.libraries.multiplatform.elements.paintunit.PaintUnitLayer of the
// internal elements runtime (served by no registry): a paint unit that holds paint units itself.
// The methods are the ones the tree's implementation (PaintUnitRenderLayer) overrides and callers call.
package com.google.android.libraries.multiplatform.elements.paintunit;

import java.util.List;

public interface PaintUnitLayer extends PaintUnit, PaintUnitOwner {
  List getUnits();

  void invalidate();
}
