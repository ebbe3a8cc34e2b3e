// Stand-in for com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit of the internal
// elements runtime (served by no registry): a drawable unit that a PaintUnitOwner holds. The methods
// are the ones the tree's implementations (AbstractPaintUnit, ShapePaintUnit) override.
package com.google.android.libraries.multiplatform.elements.paintunit;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import com.google.common.base.Supplier;
import java.io.Closeable;
import java.util.List;
import unnamed.FreshMessage;
import unnamed.ListItemMessage;
import unnamed.OptionMessage;
import unnamed.StateSource;

public interface PaintUnit extends Closeable {
  void A(Supplier supplier, StateSource key);

  void B(int index);

  boolean C(long first, long second, View view);

  boolean D(MotionEvent event, View view);

  void E();

  FreshMessage b();

  void d(Canvas canvas);

  void g(boolean visible);

  void h(PaintUnitOwner owner);

  void i(int left, int top, int right, int bottom);

  boolean l();

  boolean n();

  boolean p(float value);

  int s();

  Rect t();

  PaintUnitOwner u();

  /** The hit result; its type is left open here (implementations narrow it). */
  Object v(float x, float y, int flags);

  List w(OptionMessage message);

  void x(ListItemMessage message);

  void y(int left, int top, int right, int bottom);

  void z(int[] states, float x, float y);
}
