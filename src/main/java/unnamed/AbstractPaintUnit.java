/*
 * Base paint unit that keeps its own bounds, index, visibility and owner, and hands drawing state
 * to up to three child units: a ShapePaintUnit fill, a RoundedRectPaintUnit border and a
 * ForegroundPaintUnit highlight. x rebuilds these children from a native list-item record read
 * with Memory peeks, gated by the animated and hasBorder flags. Bounds changes reach the highlight
 * and then subclasses through onBoundsChanged, while h passes the owner on to the shape.
 */
package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnitOwner;
import com.google.common.base.Supplier;

import java.util.List;

import libcore.io.Memory;

/** Abstract base class for shape-based paint units. */
public abstract class AbstractPaintUnit implements PaintUnit {
  /**
   * Both flags are fixed for the unit's life, and x checks them on every update before it builds a
   * fill shape or a border.
   */
  protected AbstractPaintUnit(boolean animated, boolean hasBorder) {
    this.animated = animated;
    this.hasBorder = hasBorder;
  }

  public int left;
  public int top;
  public int right;
  public int bottom;
  public int index = -1;
  /**
   * Volatile so an owner set by h is seen on other threads; each child that x or A creates copies
   * the owner current at that moment.
   */
  public volatile PaintUnitOwner owner;
  public boolean visible;
  public final boolean animated;
  private final boolean hasBorder;
  public ShapePaintUnit shape;
  public RoundedRectPaintUnit border;
  public ForegroundPaintUnit highlight;

  @Override
  public List w(OptionMessage clientServerExtension) {
    return null;
  }

  @Override
  public FreshMessage b() {
    return null;
  }

  /**
   * Forwards state and hotspot to the shape, which builds its drawable on the first call; with no
   * shape the call does nothing.
   */
  @Override
  public void z(int[] states, float x, float y) {
    ShapePaintUnit s = shape;
    if (s != null) {
      s.z(states, x, y);
    }
  }

  @Override
  public final void B(int index) {
    this.index = index;
  }

  @Override
  public final int s() {
    return index;
  }

  @Override
  public final void y(int left, int top, int right, int bottom) {
    // Equal bounds return early, so repeated layout with the same rectangle neither touches the
    // highlight nor calls onBoundsChanged.
    if (left != this.left || top != this.top || right != this.right || bottom != this.bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
      ForegroundPaintUnit h = highlight;
      if (h != null) {
        h.setBounds(left, top, right, bottom);
      }
      onBoundsChanged();
    }
  }

  @Override
  public final Rect t() {
    return new Rect(left, top, right, bottom);
  }

  protected void onBoundsChanged() {
  }

  @Override
  public void g(boolean visible) {
    if (this.visible != visible) {
      this.visible = visible;
      ForegroundPaintUnit fg = highlight;
      if (fg != null && fg.visible != visible) {
        fg.visible = visible;
        fg.invalidate();
      }
    }
  }

  @Override
  public void h(PaintUnitOwner owner) {
    this.owner = owner;
    ShapePaintUnit s = shape;
    if (s != null) {
      s.owner = owner;
    }
  }

  @Override
  public final PaintUnitOwner u() {
    return owner;
  }

  @Override
  public void close() {}

  /**
   * Creates the shape on first use and gives it the current owner. The supplier is stored only
   * when key differs from the shape's key, and the cached drawable is then dropped so z rebuilds
   * it; an equal key keeps the first supplier.
   */
  @Override
  public void A(Supplier factory, StateSource key) {
    ShapePaintUnit s = shape;
    if (s == null) {
      s = new ShapePaintUnit();
      shape = s;
      PaintUnitOwner owner = this.owner;
      if (owner != null) {
        s.owner = owner;
      }
    }
    if (s.key == null || !s.key.equals(key)) {
      s.drawableSupplier = factory;
      s.drawable = null;
      s.key = key;
    }
  }

  @Override
  public boolean l() {
    return false;
  }

  @Override
  public boolean n() {
    return true;
  }

  @Override
  public boolean C(long first, long second, View view) {
    return false;
  }

  @Override
  public Submessage2 v(float cx, float cy, int flags) {
    return null;
  }

  @Override
  public boolean p(float velocity) {
    return false;
  }

  @Override
  public final void E() {}

  @Override
  public boolean D(MotionEvent ev, View target) {
    return false;
  }

  @Override
  public void x(ListItemMessage listItem) {
    // Every call with animated set and bit 1 of the byte at 8 makes a new shape, so any drawable
    // set up earlier through A is lost; otherwise the shape is dropped.
    if (animated && (Memory.peekByte(listItem.address + 8) & 1) != 0) {
      ShapePaintUnit shape = new ShapePaintUnit();
      int pack = Memory.peekInt(listItem.address + 28, false);
      shape.fillColor = pack;
      int ext4 = Memory.peekByte(listItem.address + 11) & 32;
      // CornerShape.fromItem is used when bit 32 of the byte at 11 is set and the byte at 21 is
      // zero; otherwise the float at 44 and the byte at 20 give the radius.
      if (ext4 != 0 && Memory.peekByte(listItem.address + 21) == 0) {
        shape.shader = CornerShape.fromItem(listItem);
      } else {
        shape.cornerRadius = Float.intBitsToFloat(Memory.peekInt(listItem.address + 44, false));
        shape.relativeRadius = Memory.peekByte(listItem.address + 20) != 0;
      }
      PaintUnitOwner owner = this.owner;
      if (owner != null) {
        shape.owner = owner;
      }
      this.shape = shape;
    } else {
      this.shape = null;
    }
    if (hasBorder && (Memory.peekByte(listItem.address + 8) & 8) != 0) {
      RoundedRectPaintUnit border = new RoundedRectPaintUnit();
      float strokeWidth = Float.intBitsToFloat(Memory.peekInt(listItem.address + 40, false));
      border.strokeWidth = strokeWidth;
      // The stroke is inset by half its width, e.g. width 4.0 gives inset 2.0.
      border.inset = strokeWidth / 2.0f;
      int ext4 = Memory.peekByte(listItem.address + 11) & 32;
      if (ext4 != 0 && Memory.peekByte(listItem.address + 21) == 0) {
        CornerShape shader = CornerShape.fromItem(listItem);
        border.shape = shader;
      } else {
        float radius = Float.intBitsToFloat(Memory.peekInt(listItem.address + 44, false));
        border.radiusFraction = radius;
        boolean proportional = Memory.peekByte(listItem.address + 20) != 0;
        border.proportional = proportional;
      }
      byte flags = Memory.peekByte(listItem.address + 8);
      if ((flags & 2) != 0) {
        int color = Memory.peekInt(listItem.address + 32, false);
        border.strokeColor = color;
      }
      this.border = border;
    } else {
      this.border = null;
    }
    byte flags = Memory.peekByte(listItem.address + 9);
    // Bit 16 wins: one float at 76, truncated, sets all four insets, e.g. 3.7 gives 3 on each
    // side. Any of bits 1, 2, 4 or 8 reads four separate floats instead; with none set, i is not
    // called.
    if ((flags & 16) != 0) {
      float uniformInset = Float.intBitsToFloat(Memory.peekInt(listItem.address + 76, false));
      int inset = (int) uniformInset;
      i(inset, inset, inset, inset);
    } else if ((flags & 1) != 0 || (flags & 2) != 0 || (flags & 4) != 0 || (flags & 8) != 0) {
      i(
          (int) Float.intBitsToFloat(Memory.peekInt(listItem.address + 60, false)),
          (int) Float.intBitsToFloat(Memory.peekInt(listItem.address + 64, false)),
          (int) Float.intBitsToFloat(Memory.peekInt(listItem.address + 68, false)),
          (int) Float.intBitsToFloat(Memory.peekInt(listItem.address + 72, false)));
    }
    // A highlight needs animated, bit 4 of the byte at 13 and a nonzero int at 152. An existing
    // one is reused, and a new one starts with this unit's visibility, bounds and owner.
    if (animated
        && (Memory.peekByte(listItem.address + 13) & 4) != 0
        && Memory.peekInt(listItem.address + 152, false) != 0) {
      ForegroundPaintUnit h = highlight;
      if (h == null) {
        h = new ForegroundPaintUnit();
        boolean visible = this.visible;
        if (h.visible != visible) {
          h.visible = visible;
          h.invalidate();
        }
        h.setBounds(left, top, right, bottom);
        PaintUnitOwner owner = this.owner;
        if (owner != null) {
          h.owner = owner;
        }
        highlight = h;
      }
      // The early return is the only path that keeps the highlight; a false result or a failed
      // gate falls through and clears it.
      if (h.applyUpdate(listItem)) {
        return;
      }
    }
    highlight = null;
  }
}
