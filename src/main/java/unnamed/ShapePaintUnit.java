/*
 * Holds the fill color, corner description, optional border and drawable for one rectangle. x
 * copies fill and border settings from a native list-item record, y pushes bounds to the border
 * and drawable, z builds the drawable from its supplier on first use and updates its state, and d
 * draws the fill, then the border, then the drawable. The Paint, Path and radii array are static
 * and shared by every instance, so d must not run on two instances at once.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnitOwner;
import com.google.common.base.Supplier;

import java.util.List;

import libcore.io.Memory;

/**
 * PaintUnit that draws a filled rectangle, optionally with rounded corners or a custom shape, a
 * border and a drawable.
 */
public final class ShapePaintUnit implements PaintUnit {
  // Shared fill paint.
  static final Paint sPaint = new Paint();

  static {
    // Starts transparent; d sets the color before each fill.
    sPaint.setStyle(Paint.Style.FILL);
    sPaint.setColor(0);
    sPaint.setAntiAlias(true);
  }

  // Reusable scratch arrays/objects for drawing.
  private static Path sPath;

  /**
   * Eight floats, an x and y radius per corner in the order Path.addRoundRect takes, allocated on
   * first need.
   */
  private static float[] sRadii;

  /**
   * ARGB; a zero alpha byte means d draws no fill.
   */
  public int fillColor;
  public CornerShape shader;
  public float cornerRadius;
  public boolean relativeRadius;
  /**
   * When true, d draws a plain rectangle even if corner data is present.
   */
  public boolean square;
  /**
   * Gets its bounds from y, and from x when x builds it.
   */
  public RoundedRectPaintUnit border;

  public int left;
  public int top;
  public int right;
  public int bottom;
  public int index = -1;
  public PaintUnitOwner owner;
  public StateSource key;
  public Drawable drawable;
  public Supplier drawableSupplier;
  /**
   * Kept in a field as well as on the drawable, which holds its callback only weakly.
   */
  private Drawable.Callback callback;

  @Override
  public final void A(Supplier drawableSupplier, StateSource config) {
    if (key == null || !key.equals(config)) {
      this.drawableSupplier = drawableSupplier;
      drawable = null;
      key = config;
    }
  }

  @Override
  public final void B(int i) {
    index = i;
  }

  @Override
  public final int s() {
    return index;
  }

  @Override
  public final void y(int left, int top, int right, int bottom) {
    // Unchanged bounds return early; otherwise the border and drawable follow so all three cover
    // the same rectangle.
    if (left == this.left && top == this.top && right == this.right && bottom == this.bottom)
      return;
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
    RoundedRectPaintUnit border = this.border;
    if (border != null) {
      border.left = left;
      border.top = top;
      border.right = right;
      border.bottom = bottom;
    }
    Drawable drawable = this.drawable;
    if (drawable != null) {
      drawable.setBounds(left, top, right, bottom);
    }
  }

  @Override
  public final Rect t() {
    return new Rect(left, top, right, bottom);
  }

  @Override
  public final void i(int l, int t, int r, int b) {}

  @Override
  public final void h(PaintUnitOwner owner) {
    this.owner = owner;
  }

  @Override
  public final PaintUnitOwner u() {
    return owner;
  }

  @Override
  public final boolean l() {
    return false;
  }

  @Override
  public final boolean n() {
    return true;
  }

  @Override
  public final FreshMessage b() {
    return null;
  }

  @Override
  public final void z(int[] states, float x, float y) {
    // The supplier is used once and cleared after get, so a null result leaves no drawable until A
    // supplies another. A built drawable gets a DrawableInvalidator callback and the current
    // bounds before state and hotspot are applied.
    Drawable d = drawable;
    if (d == null) {
      Supplier supplier = drawableSupplier;
      if (supplier == null) return;
      d = (Drawable) supplier.get();
      drawable = d;
      drawableSupplier = null;
      if (d != null) {
        d.setCallback(null);
        drawable = d;
        DrawableInvalidator callback = new DrawableInvalidator(this);
        this.callback = callback;
        d.setCallback(callback);
        d.setBounds(left, top, right, bottom);
      }
    }
    d = drawable;
    if (d != null) {
      d.setState(states);
      drawable.setHotspot(x, y);
    }
  }

  /**
   * With bit 1 clear, every fill field is reset so stale values are not drawn. A border is
   * replaced when bit 8 is set and cleared otherwise. It copies the current bounds, because y only
   * pushes bounds to it on a later change.
   */
  @Override
  public final void x(ListItemMessage listItem) {
    // Read fill
    byte flags = Memory.peekByte(listItem.address + 8);
    if ((flags & 1) != 0) {
      int pack = Memory.peekInt(listItem.address + 28, false);
      fillColor = pack;
      int ext4 = Memory.peekByte(listItem.address + 11) & 32;
      // Zeroing the scalar radius here keeps d from taking the cornerRadius branch when the
      // CornerShape has neither a path nor corner radii.
      if (ext4 != 0 && Memory.peekByte(listItem.address + 21) == 0) {
        cornerRadius = 0.0f;
        relativeRadius = false;
        shader = CornerShape.fromItem(listItem);
      } else {
        float radius = Float.intBitsToFloat(Memory.peekInt(listItem.address + 44, false));
        cornerRadius = radius;
        boolean proportional = Memory.peekByte(listItem.address + 20) != 0;
        relativeRadius = proportional;
        shader = null;
      }
    } else {
      fillColor = 0;
      shader = null;
      cornerRadius = 0.0f;
      relativeRadius = false;
    }
    // Read border
    byte flags2 = Memory.peekByte(listItem.address + 8);
    if ((flags2 & 8) != 0) {
      RoundedRectPaintUnit border = new RoundedRectPaintUnit();
      int sl = left;
      int st = top;
      int sr = right;
      int sb = bottom;
      border.left = sl;
      border.top = st;
      border.right = sr;
      border.bottom = sb;
      float strokeWidth = Float.intBitsToFloat(Memory.peekInt(listItem.address + 40, false));
      border.strokeWidth = strokeWidth;
      // Half the stroke width, e.g. 6.0 gives 3.0.
      border.inset = strokeWidth / 2.0f;
      int ext4 = Memory.peekByte(listItem.address + 11) & 32;
      if (ext4 != 0 && Memory.peekByte(listItem.address + 21) == 0) {
        border.radiusFraction = 0.0f;
        border.proportional = false;
        CornerShape shader2 = CornerShape.fromItem(listItem);
        border.shape = shader2;
      } else {
        float radius = Float.intBitsToFloat(Memory.peekInt(listItem.address + 44, false));
        border.radiusFraction = radius;
        boolean proportional = Memory.peekByte(listItem.address + 20) != 0;
        border.proportional = proportional;
        border.shape = null;
      }
      byte flags3 = Memory.peekByte(listItem.address + 8);
      // Without bit 2 the new border keeps its default stroke color.
      if ((flags3 & 2) != 0) {
        int color = Memory.peekInt(listItem.address + 32, false);
        border.strokeColor = color;
      }
      this.border = border;
    } else {
      this.border = null;
    }
  }

  /**
   * Draws the shape: fills the background (rectangle, rounded rectangle or custom shape), then the
   * optional border and drawable.
   */
  @Override
  public final void d(Canvas canvas) {
    ArenaMessage cfgMsg = FlagServices.renderConfig;
    if (cfgMsg == null) cfgMsg = FlagServices.getRenderConfig();
    // With the byte at 74 of the render config nonzero, d returns early on empty bounds, or when
    // there is no fill alpha, no drawable and no border that has a positive width, an
    // opaque-enough color and non-empty bounds. The same byte later gates the border check and
    // picks how non-uniform radii are drawn.
    if (Memory.peekByte(cfgMsg.address + 74) != 0) {
      if (left >= right || top >= bottom) return;
      int fc = fillColor;
      if ((fc & ~0xFFFFFF) == 0 && drawable == null) {
        RoundedRectPaintUnit border = this.border;
        // Negated so a NaN width is rejected along with zero and negative widths.
        if (border == null || !(border.strokeWidth > 0.0f)) return;
        int sc = border.strokeColor;
        if ((sc & ~0xFFFFFF) == 0) return;
        if (border.left >= border.right || border.top >= border.bottom) return;
      }
    }

    int fc = fillColor;
    // Tests the alpha byte, e.g. 0x00FF0000 draws nothing while 0x80FF0000 fills.
    if ((fc & ~0xFFFFFF) != 0) {
      sPaint.setColor(fc);
      CornerShape shader = this.shader;
      // Path shapes go through the shared scratch Path, reset before each reuse.
      if (shader != null && shader.isPathShape()) {
        if (!square) {
          Path scratch = sPath;
          if (scratch == null) {
            scratch = new Path();
            sPath = scratch;
          } else {
            scratch.reset();
          }
          RectF rectF = new RectF(left, top, right, bottom);
          shader.addToPath(rectF, sPath, Path.Direction.CW);
          sPaint.setAntiAlias(true);
          canvas.drawPath(sPath, sPaint);
        } else {
          canvas.drawRect(left, top, right, bottom, sPaint);
        }
      } else if ((shader != null && shader.hasCornerRadii()) || cornerRadius > 0.0f) {
        if (!square) {
          if (shader != null) {
            float[] radii = sRadii;
            if (radii == null) {
              radii = new float[8];
              sRadii = radii;
            }
            // Fills the shared array for the current width and height.
            shader.getCornerRadii(right - left, bottom - top, radii);
            if (radii == null) {
              canvas.drawRect(left, top, right, bottom, sPaint);
            } else {
              ArenaMessage cfgMsg2 = FlagServices.renderConfig;
              if (cfgMsg2 == null) cfgMsg2 = FlagServices.getRenderConfig();
              boolean noPath = Memory.peekByte(cfgMsg2.address + 74) != 0;
              // With the config byte zero a new Path is made for every draw.
              if (!noPath) {
                Path path = new Path();
                path.addRoundRect(left, top, right, bottom, radii, Path.Direction.CW);
                canvas.drawPath(path, sPaint);
              } else {
                float tlx = radii[0];
                float tly = radii[1];
                // If every corner shares the top-left x and y radii, one drawRoundRect is enough;
                // otherwise the scratch path takes per-corner radii.
                boolean uniform =
                    radii[2] == tlx
                        && radii[4] == tlx
                        && radii[6] == tlx
                        && radii[3] == tly
                        && radii[5] == tly
                        && radii[7] == tly;
                if (uniform) {
                  canvas.drawRoundRect(left, top, right, bottom, tlx, tly, sPaint);
                } else {
                  Path scratch = sPath;
                  if (scratch == null) {
                    scratch = new Path();
                    sPath = scratch;
                  } else {
                    scratch.reset();
                  }
                  sPath.addRoundRect(left, top, right, bottom, radii, Path.Direction.CW);
                  canvas.drawPath(sPath, sPaint);
                }
              }
            }
          } else {
            float cr = cornerRadius;
            int width = right - left;
            int height = bottom - top;
            // A relative radius scales with the size: 0.1 on a 200 by 50 rectangle gives radii of
            // 20 and 5.
            if (!relativeRadius) {
              canvas.drawRoundRect(left, top, right, bottom, cr, cr, sPaint);
            } else {
              canvas.drawRoundRect(left, top, right, bottom, cr * width, cr * height, sPaint);
            }
          }
        } else {
          canvas.drawRect(left, top, right, bottom, sPaint);
        }
      } else {
        canvas.drawRect(left, top, right, bottom, sPaint);
      }
    }
    RoundedRectPaintUnit border = this.border;
    if (border != null) {
      boolean doDraw = true;
      ArenaMessage cfgMsg2 = FlagServices.renderConfig;
      if (cfgMsg2 == null) cfgMsg2 = FlagServices.getRenderConfig();
      if (Memory.peekByte(cfgMsg2.address + 74) != 0) {
        if (!(border.strokeWidth > 0.0f)
            || (border.strokeColor & ~0xFFFFFF) == 0
            || border.left >= border.right
            || border.top >= border.bottom) {
          doDraw = false;
        }
      }
      // The border is drawn over the fill, and the drawable last, over both.
      if (doDraw) {
        border.d(canvas);
      }
    }
    Drawable drawable = this.drawable;
    if (drawable != null) drawable.draw(canvas);
  }

  @Override
  public final void g(boolean visible) {}

  @Override
  public final Submessage2 v(float cx, float cy, int flags) {
    return null;
  }

  @Override
  public final List w(OptionMessage clientServerExtension) {
    return null;
  }

  @Override
  public final void E() {}

  @Override
  public final boolean C(long first, long second, View view) {
    return false;
  }

  @Override
  public final boolean p(float velocity) {
    return false;
  }

  @Override
  public final boolean D(MotionEvent event, View view) {
    return false;
  }

  @Override
  public final void close() {}
}
