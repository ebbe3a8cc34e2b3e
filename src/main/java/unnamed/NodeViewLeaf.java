/*
 * A leaf Android View that paints one node from a NodeTreeProcessor. It draws an optional
 * background shape, an ordered list of paint units and an optional stroke outline, all sized to
 * the full view. When a ShadowDrawer layer effect is present, it wraps the normal draw. Touch
 * configuration lives in a TouchHandler2, and the background, outline and shadow are each created
 * only when first needed. The processor binds the view with H, and F resets it for pooling. A
 * paint unit is closed when it is removed, unless the processor still maps its id to that same
 * unit. Invalidations also mark the shadow layer dirty.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.ViewParent;

import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.NodeViewInterface;
import com.google.android.libraries.multiplatform.elements.NodeViewInternalInterface;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnitOwner;
import com.google.common.base.Supplier;

import j$.time.Duration;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import libcore.io.Memory;

public class NodeViewLeaf extends View implements NodeViewInterface, NodeViewInternalInterface, PaintUnitOwner, PositionListener2 {
  /**
   * One provider instance is shared by every leaf view, and invalidateOutline() in J makes the
   * view query it again.
   */
  public static final ViewOutlineProvider outlineProvider = new RoundRectOutlineProvider2();

  /**
   * Identifies this node to the processor. It is read by o(), V(), ah() and the id lookup in f(),
   * and F resets it to 0.
   */
  public int nodeId;

  public NodeTreeProcessor processor;

  public ElementsServices services;
  /**
   * Gates ah(): values are forwarded to the processor only while this is true.
   */
  public boolean listening = false;
  /**
   * Stays null until dW or dX adds a unit, and dY resets it to null, so null means no paint units.
   */
  private ArrayList paintUnits;

  /**
   * Created lazily by w(). T() reports whether it exists, and F drops it.
   */
  private TouchHandler2 touchState;
  public ShadowDrawer layerEffect;
  public ShapePaintUnit backgroundState;
  public RoundedRectPaintUnit foregroundState;

  /**
   * Set by R and returned by m(). NodeViewRecycler stores the factory descriptor type here and
   * uses m() as its pool key. F does not reset it, so a pooled view keeps its type.
   */
  private int depth;
  private final float density;
  public long timestamp;
  private boolean rtl = false;
  /**
   * This value is pushed as the corner radius into the background, the outline's radiusFraction
   * and the shadow layer, so all three stay in step.
   */
  public float elevation;

  public NodeViewLeaf(NodeTreeProcessor processor) {
    super(processor.l().c());
    // Keeps onDraw running, which is where the background and paint units are painted.
    setWillNotDraw(false);
    setOutlineProvider(outlineProvider);
    this.processor = processor;
    this.density = processor.l().a();
    this.services = processor.l();
  }

  /**
   * A unit is closed only when l() is true and the processor does not still map the unit's id s()
   * to this same unit. Without a processor it is closed without calling x(). An IOException is
   * logged, not rethrown.
   */
  protected final void closeDetachedPaintUnit(PaintUnit paintUnit) {
    if (!paintUnit.l()) return;
    NodeTreeProcessor processor = this.processor;
    if (processor != null) {
      if (processor.p(paintUnit.s()) == paintUnit) return;
      processor.x(paintUnit);
    }
    try {
      paintUnit.close();
    } catch (IOException e) {
      ElementsServices services = this.services;
      if (services != null)
        services.n()
            .b(
              LogType.LOG_TYPE_INTERNAL_ERROR,
              "NodeViewLeaf.closeDetachedPaintUnit() paintUnit threw IOException",
              e
            );
    }
  }

  public PaintUnit getRootPaintUnit() {
    return null;
  }

  public boolean isContainer() {
    return false;
  }

  /**
   * Applies the same close rule as closeDetachedPaintUnit but needs a non-null processor. It
   * serves dY and dZ.
   */
  private final void removePaintUnit(PaintUnit paintUnit, NodeTreeProcessor processor) {
    if (processor.p(paintUnit.s()) != paintUnit && paintUnit.l()) {
      processor.x(paintUnit);
      try {
        paintUnit.close();
      } catch (IOException e) {
        ElementsServices services = this.services;
        if (services != null)
          services.n()
              .b(
                LogType.LOG_TYPE_INTERNAL_ERROR,
                "ElementsView.removeAllChildren() paintUnit threw IOException",
                e
              );
      }
    }
  }

  @Override
  public FreshMessage A() {
    return null;
  }

  @Override
  public final String B(NodeTreeProcessor processor) {
    throw null;
  }

  /**
   * Appends to the handler's listener list, creating both if needed. Duplicates are kept.
   */
  @Override
  public final void C(TouchListener listener) {
    TouchHandler2 state = w();
    ArrayList listeners = state.listeners;
    if (listeners == null) state.listeners = listeners = new ArrayList();
    listeners.add(listener);
  }

  /**
   * On API 29 and later the four edges are set in one call. Older versions set each edge
   * separately.
   */
  @Override
  public void D(int left, int top, int right, int bottom) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      setLeftTopRightBottom(left, top, right, bottom);
    } else {
      setLeft(left);
      setTop(top);
      setRight(right);
      setBottom(bottom);
    }
  }

  /**
   * Clears the background's fill and radius but keeps the unit. It does nothing if there is no
   * background.
   */
  @Override
  public final void E() {
    ShapePaintUnit state = backgroundState;
    if (state != null) {
      state.fillColor = 0;
      state.cornerRadius = 0f;
    }
  }

  @Override
  public void F() {
    // Runs first, while processor is still set, because dY closes units only when a processor is
    // present. Called after the next line, it would just drop the list.
    dY(false);
    processor = null;
    elevation = 0f;
    foregroundState = null;
    timestamp = 0L;
    listening = false;
    rtl = false;
    touchState = null;
    nodeId = 0;
    setContextClickable(false);
    setOnContextClickListener(null);
    setClickable(false);
    setLongClickable(false);
    ShapePaintUnit background = backgroundState;
    if (background != null) {
      StateSource existingKey = background.key;
      // Clears the background's drawable, supplier and key the way N does for a null key.
      if (existingKey == null || !existingKey.equals(null)) {
        background.drawableSupplier = null;
        background.drawable = null;
        background.key = null;
      }
    }
    backgroundState = null;
    ShadowDrawer effect = layerEffect;
    if (effect != null) {
      // The shadow layer is detached from this view before being dropped, so the next user starts
      // without it.
      effect.detach(this);
      layerEffect = null;
    }
    // Restores layer type, outline clipping and background to their defaults for reuse.
    setLayerType(LAYER_TYPE_NONE, null);
    setClipToOutline(false);
    setBackground(null);
  }

  @Override
  public final void G(Object tag) {
    // Does nothing when detached, otherwise tags this node's id through the processor.
    NodeTreeProcessor processor = v();
    if (processor != null) processor.w(o(), tag);
  }

  @Override
  public void H(NodeTreeProcessor processor) {
    // Called by NodeViewRecycler when a pooled view is handed out again. services is refreshed as
    // well because F leaves it untouched.
    this.processor = processor;
    services = processor.l();
  }

  @Override
  public final void I(int strokeColor) {
    // A new outline is seeded with the current elevation so its radius matches the background.
    RoundedRectPaintUnit outline = foregroundState;
    if (outline == null) {
      outline = foregroundState = new RoundedRectPaintUnit();
      outline.radiusFraction = elevation;
    }
    outline.strokeColor = strokeColor;
  }

  @Override
  public final void J(float elevation) {
    // The outline is invalidated only when the value changes. The shadow layer below is updated
    // even when it is unchanged.
    if (elevation != this.elevation) {
      this.elevation = elevation;
      ShapePaintUnit state = backgroundState;
      if (state != null) state.cornerRadius = elevation;
      RoundedRectPaintUnit outline = foregroundState;
      if (outline != null) outline.radiusFraction = elevation;
      invalidateOutline();
    }
    ShadowDrawer effect = layerEffect;
    if (effect != null) effect.setCornerRadius(this, elevation);
  }

  @Override
  public final void K(float strokeWidth) {
    RoundedRectPaintUnit outline = foregroundState;
    if (outline == null) {
      outline = foregroundState = new RoundedRectPaintUnit();
      outline.radiusFraction = elevation;
    }
    outline.strokeWidth = strokeWidth;
    // The inset is half the stroke width, for example 4 → 2.
    outline.inset = strokeWidth / 2f;
  }

  @Override
  public final void L(long drawTime) {
    timestamp = drawTime;
  }

  @Override
  public final void M(boolean rtl) {
    // The layout direction is touched only on an actual change.
    if (rtl != this.rtl) {
      this.rtl = rtl;
      this.setLayoutDirection(rtl ? LAYOUT_DIRECTION_RTL : LAYOUT_DIRECTION_LTR);
    }
  }

  @Override
  public final void N(Supplier drawableSupplier, StateSource key) {
    ShapePaintUnit background = z();
    StateSource existingKey = background.key;
    // Only a different key (by equals) replaces the supplier and drops the cached drawable, so the
    // same key keeps the existing drawable.
    if (existingKey == null || !existingKey.equals(key)) {
      background.drawableSupplier = drawableSupplier;
      background.drawable = null;
      background.key = key;
    }
  }

  @Override
  public void O(float blurRadius, int offsetX, float offsetY, float mainColor) {
    ShadowDrawer layerEffect = this.layerEffect;
    // A new shadow drawer captures the current alpha and corner radius before the shadow
    // parameters are applied.
    if (layerEffect == null) {
      layerEffect = this.layerEffect = new ShadowDrawer();
      layerEffect.savedAlpha = getAlpha();
      layerEffect.setCornerRadius(this, elevation);
    }
    layerEffect.setShadow(this, this, blurRadius, offsetX, offsetY, mainColor, elevation);
  }

  @Override
  public final void P(boolean listening) {
    this.listening = listening;
  }

  @Override
  public final void Q(Rect clipBounds) {
    TouchHandler2 state = w();
    // Read only in onAttachedToWindow, so new bounds take effect at the next attach.
    state.touchBounds = clipBounds;
  }

  @Override
  public final void R(int width) {
    // The parameter value is stored in depth, which m() returns.
    this.depth = width;
  }

  @Override
  public void S(int nodeId) {
    this.nodeId = nodeId;
  }

  @Override
  public final boolean T() {
    return touchState != null;
  }

  @Override
  public void U() {}

  @Override
  public final int V() {
    return nodeId;
  }

  /**
   * Paints background, paint units, children and foreground directly, without the shadow wrapper
   * that draw() adds.
   */
  @Override
  public final void drawContent(Canvas canvas) {
    onDraw(canvas);
    dispatchDraw(canvas);
    onDrawForeground(canvas);
  }

  @Override
  public final void X(boolean transformed) {
    ShadowDrawer effect = layerEffect;
    // Same lazy creation as O, then the clip flag is applied and the layer refreshed.
    if (effect == null) {
      effect = layerEffect = new ShadowDrawer();
      effect.savedAlpha = getAlpha();
      effect.setCornerRadius(this, elevation);
    }
    effect.clipToOutline = transformed;
    effect.updateLayer(this);
  }

  @Override
  public final void Y(GestureDetector g) {
    TouchHandler2 state = w();
    state.gestureDetector = g;
  }

  @Override
  public final void Z(TouchGate2 gate) {
    TouchHandler2 state = w();
    state.gate = gate;
  }

  @Override
  public final boolean aa(MotionEvent event) {
    // Skips the FocusHelper routing in dispatchTouchEvent and uses View's own dispatch.
    return super.dispatchTouchEvent(event);
  }

  @Override
  public final void ah(int value) {
    // Dropped unless listening is set and a processor is bound.
    if (listening) {
      NodeTreeProcessor processor = this.processor;
      if (processor != null) processor.E(nodeId, value);
    }
  }

  @Override
  public final PaintUnit dU(int index) {
    // paintUnits is null until a unit is added, so callers must check ed() first.
    return (PaintUnit) paintUnits.get(index);
  }

  @Override
  public final void dV(Closeable closeable) {
    NodeTreeProcessor processor = this.processor;
    // Does nothing while detached. Otherwise the closeable is handed to the processor.
    if (processor != null) processor.s(closeable);
  }

  @Override
  public final void dW(PaintUnit paintUnit) {
    ArrayList paintUnits = this.paintUnits;
    if (paintUnits == null) this.paintUnits = paintUnits = new ArrayList();
    paintUnits.add(paintUnit);
    // h(this) makes this view the unit's owner.
    paintUnit.h(this);
  }

  @Override
  public final void dX(PaintUnit item, int index) {
    ArrayList paintUnits = this.paintUnits;
    if (paintUnits == null) this.paintUnits = paintUnits = new ArrayList();
    // Standard list insertion: index must be in 0..size.
    paintUnits.add(index, item);
    item.h(this);
  }

  @Override
  public final void dY(boolean redraw) {
    NodeTreeProcessor processor = this.processor;
    List paintUnits = this.paintUnits;
    // Units are closed only when a processor exists and C() is true. The list is dropped in every
    // case, so otherwise the units are just released unclosed.
    if (paintUnits != null && processor != null && processor.C()) {
      for (int i = 0, count = paintUnits.size(); i < count; i++) removePaintUnit((PaintUnit) paintUnits.get(i), processor);
    }
    this.paintUnits = null;
    if (redraw) invalidate();
  }

  @Override
  public final void dZ(int index) {
    PaintUnit paintUnit = (PaintUnit) paintUnits.get(index);
    NodeTreeProcessor processor = this.processor;
    // The unit is removed from the list even without a processor, but then it is not closed.
    if (processor != null) removePaintUnit(paintUnit, processor);
    paintUnits.remove(index);
  }

  @Override
  public final boolean dispatchTouchEvent(MotionEvent event) {
    return FocusHelper.dispatchTouchEvent(this, nodeId, processor, false, event);
  }

  @Override
  public final void draw(Canvas canvas) {
    ShadowDrawer effect = layerEffect;
    if (effect != null) {
      // The shadow drawer wraps View.draw through the lambda, so it can paint around and under the
      // normal rendering.
      effect.draw(canvas, this, elevation, receiver -> super.draw(receiver));
    } else {
      super.draw(canvas);
    }
  }

  @Override
  public final void drawableHotspotChanged(float x, float y) {
    super.drawableHotspotChanged(x, y);
    ShapePaintUnit state = backgroundState;
    // Feeds the new hotspot to the background and records it, creating the touch handler if
    // needed.
    if (state != null) state.z(getDrawableState(), x, y);
    TouchHandler2 gesture = w();
    gesture.lastX = x;
    gesture.lastY = y;
  }

  @Override
  protected final void drawableStateChanged() {
    super.drawableStateChanged();
    ShapePaintUnit state = backgroundState;
    if (state != null) {
      TouchHandler2 touch = touchState;
      // Replays the state at the last recorded hotspot, and only when a touch handler exists.
      if (touch != null) state.z(getDrawableState(), touch.lastX, touch.lastY);
    }
  }

  @Override
  public final void ea(Drawable who, Runnable what) {
    // Cancels a runnable that r scheduled.
    removeCallbacks(what);
  }

  @Override
  public final void eb() {
    super.invalidate();
    ShadowDrawer current = layerEffect;
    if (current != null) {
      current.dirty = true;
      ShadowPaintUnit shadowParams = current.shadowParams;
      // The dirty flag stops propagation, so the owner is told only once until something clears
      // it. eb and ec repeat this path.
      if (shadowParams == null || shadowParams.dirty) return;
      shadowParams.dirty = true;
      PaintUnitOwner owner = shadowParams.owner;
      if (owner != null) owner.eb();
    }
  }

  @Override
  public final void ec() {
    super.invalidate();
    ShadowDrawer current = layerEffect;
    if (current != null) {
      current.dirty = true;
      ShadowPaintUnit shadowParams = current.shadowParams;
      if (shadowParams == null || shadowParams.dirty) return;
      shadowParams.dirty = true;
      PaintUnitOwner owner = shadowParams.owner;
      if (owner != null) owner.eb();
    }
  }

  @Override
  public final int ed() {
    ArrayList list = paintUnits;
    // Returns 0 when no unit was ever added.
    return list == null ? 0 : list.size();
  }

  @Override
  public PaintUnit f(int index) {
    PaintUnit state = backgroundState;
    // The background answers when it exists and index equals nodeId. Otherwise the paint units are
    // searched in list order, checking each unit's own id, then recursing into units that own
    // others. For example, with nodeId 5, f(5) returns the background, while f(7) scans the list
    // and returns null if nothing matches.
    if (state == null || nodeId != index) {
      ArrayList list = paintUnits;
      if (list != null) {
        int count = list.size();
        for (int i = 0; i < count; i++) {
          state = (PaintUnit) list.get(i);
          if (state.s() == index) return state;
          if (state instanceof PaintUnitOwner) {
            state = ((PaintUnitOwner) state).f(index);
            if (state != null) return state;
          }
        }
      }
      state = null;
    }
    return state;
  }

  @Override
  public final void getFocusedRect(Rect outRect) {
    // Falls back to View's rect only when FocusHelper cannot map one.
    if (!FocusHelper.mapRectToTarget(services, this, outRect)) super.getFocusedRect(outRect);
  }

  @Override
  public final void invalidate() {
    super.invalidate();
    ShadowDrawer current = layerEffect;
    if (current != null) {
      current.dirty = true;
      ShadowPaintUnit shadowParams = current.shadowParams;
      if (shadowParams == null || shadowParams.dirty) return;
      shadowParams.dirty = true;
      PaintUnitOwner owner = shadowParams.owner;
      if (owner != null) owner.eb();
    }
  }

  @Override
  public final float j() {
    return density;
  }

  @Override
  public final void jumpDrawablesToCurrentState() {
    super.jumpDrawablesToCurrentState();
    ShapePaintUnit state = backgroundState;
    if (state != null) {
      TouchHandler2 touch = touchState;
      if (touch != null) state.z(getDrawableState(), touch.lastX, touch.lastY);
    }
  }

  @Override
  public final int k() {
    NodeTreeProcessor processor = v();
    // Returns -1 while detached.
    return processor != null ? processor.a(o()) : -1;
  }

  @Override
  public final int m() {
    return depth;
  }

  @Override
  public final int o() {
    return nodeId;
  }

  /**
   * Expands the hit rect by touchBounds on each side and installs it on the parent as a
   * TouchDelegate. For example, hit rect (10,10,50,50) with bounds (5,5,5,5) becomes (5,5,55,55).
   * Nothing happens if the parent is not a View.
   */
  @Override
  protected final void onAttachedToWindow() {
    super.onAttachedToWindow();
    TouchHandler2 base = touchState;
    if (base != null) {
      TouchDelegate delegate;
      Rect touchBounds = base.touchBounds;
      if (touchBounds != null && touchBounds != null) {
        ViewParent parent = getParent();
        if (parent instanceof View) {
          View view = (View) parent;
          Rect hitRect = new Rect();
          getHitRect(hitRect);
          hitRect.top -= base.touchBounds.top;
          hitRect.left -= base.touchBounds.left;
          hitRect.bottom += base.touchBounds.bottom;
          hitRect.right += base.touchBounds.right;
          delegate = base.delegate = new TouchDelegate(hitRect, this);
          view.setTouchDelegate(delegate);
        }
      }
    }
  }

  @Override
  protected final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    TouchHandler2 base = touchState;
    // Lets the touch handler clear the delegate installed at attach.
    if (base != null) base.clearDelegate(this);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    ShapePaintUnit background = backgroundState;
    if (background != null) {
      // The background is sized to the whole view before each draw. Its square flag follows
      // outline clipping.
      background.y(0, 0, getWidth(), getHeight());
      background.square = getClipToOutline();
      background.d(canvas);
    }
    ArrayList paintUnits = this.paintUnits;
    if (paintUnits != null) {
      // Units are painted in list order, so later units draw on top.
      for (int i = 0, e = paintUnits.size(); i < e; i++) ((PaintUnit) paintUnits.get(i)).d(canvas);
    }
  }

  @Override
  public final void onDrawForeground(Canvas canvas) {
    // The outline is drawn after the standard foreground, covering the full view, with reverse
    // following outline clipping.
    super.onDrawForeground(canvas);
    RoundedRectPaintUnit outline = foregroundState;
    if (outline != null) {
      int width = getWidth();
      int height = getHeight();
      outline.left = 0;
      outline.top = 0;
      outline.right = width;
      outline.bottom = height;
      outline.reverse = getClipToOutline();
      outline.d(canvas);
    }
  }

  @Override
  public final boolean onGenericMotionEvent(MotionEvent event) {
    TouchHandler2 base = touchState;
    if (base != null) {
      GestureDetector g = base.gestureDetector;
      // The gesture detector gets the first chance, and the event reaches View only if the
      // detector declines.
      if (g != null && g.onGenericMotionEvent(event)) return true;
    }
    return super.onGenericMotionEvent(event);
  }

  @Override
  public final boolean onHoverEvent(MotionEvent event) {
    // Returns false unhandled when HoverState finds an active renderer for services and
    // AccessibilityConstants.resolve gives null for this view.
    if (HoverState.findActiveRenderer(services) != null && AccessibilityConstants.resolve(this) == null) return false;
    return super.onHoverEvent(event);
  }

  /**
   * A leaf has no children to position.
   */
  @Override
  protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {}

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    event.getActionMasked();
    TouchHandler2 base = touchState;
    String.valueOf(base != null ? base.gate : null);
    ShapePaintUnit background = backgroundState;
    // The background sees the touch point before View processes the event.
    if (background != null) background.z(getDrawableState(), event.getX(), event.getY());
    boolean res = super.onTouchEvent(event);
    base = touchState;
    // The touch handler is consulted even when View already handled the event, and either result
    // counts.
    if (base != null) res |= base.onTouch(this, event);

    return res;
  }

  @Override
  public final void onVisibilityChanged(View changedView, int visibility) {}

  @Override
  public final boolean performClick() {
    TouchHandler2 base = touchState;
    if (base != null) {
      TouchGate2 gate = base.gate;
      // A gate that accepts consumes the click, so View's click handling is skipped.
      if (gate != null && gate.accept()) return true;
    }
    return super.performClick();
  }

  @Override
  public final void q(int index) {
    // Unlike dZ, this removes the unit without closing it.
    paintUnits.remove(index);
  }

  @Override
  public final void r(Drawable who, Runnable what, long timestamp) {
    // The delay is the time left until the timestamp minus AnimationDefaults.DELAY, floored at
    // zero. For example, with a target 100 ms away and a DELAY of d ms, the post runs after 100 −
    // d ms, or at once when d ≥ 100.
    Duration remaining = Duration.ofMillis(timestamp - SystemClock.uptimeMillis());
    Duration offset = AnimationDefaults.DELAY;
    Duration delay = remaining.compareTo(offset) <= 0 ? Duration.ZERO : remaining.minus(offset);
    postOnAnimationDelayed(what, delay.toMillis());
  }

  @Override
  public final boolean requestRectangleOnScreen(Rect rectangle, boolean immediate) {
    // Refused whenever FocusHelper reports touch enabled for these services.
    return !FocusHelper.isTouchEnabled(services, null) && super.requestRectangleOnScreen(rectangle, immediate);
  }

  @Override
  public final long s() {
    return timestamp;
  }

  @Override
  public final void setAlpha(float alpha) {
    ShadowDrawer effect = layerEffect;
    if (effect != null) {
      // savedAlpha is recorded whenever a shadow layer exists, even when the view alpha is set
      // normally below.
      effect.savedAlpha = alpha;
      // The shadow layer applies the alpha itself, so the view stays opaque.
      if (effect.blurRadius > 0.01f && !effect.hasRenderEffect) {
        super.setAlpha(1f);
        invalidate();
        return;
      }
    }
    super.setAlpha(alpha);
  }

  @Override
  public void setBackgroundColor(int color) {
    // Sends the color to the background paint unit rather than a View background drawable. The
    // radius is refreshed only when the flag byte is set.
    ShapePaintUnit background = z();
    background.fillColor = color;
    NestedMessageBuilder flags = FlagServices.a;
    // Flag byte read from native flag storage.
    if (Memory.peekByte((flags == null ? FlagServices.a() : flags).address + 91L) != 0) background.cornerRadius = elevation;
  }

  @Override
  public final void setRotation(float rotation) {
    super.setRotation(rotation);
    ShadowDrawer effect = layerEffect;
    // Rotation changes require the shadow layer to be rebuilt.
    if (effect != null) effect.refreshLayer(this);
  }

  @Override
  public final ElementsServices u() {
    return services;
  }

  @Override
  public final NodeTreeProcessor v() {
    return processor;
  }

  @Override
  public final TouchHandler2 w() {
    TouchHandler2 base = touchState;
    // Created lazily, so any call to w() makes T() return true from then on.
    if (base == null) this.touchState = base = new TouchHandler2();
    return base;
  }

  @Override
  public final ShapePaintUnit z() {
    ShapePaintUnit background = backgroundState;
    if (background == null) {
      // A new background takes the current elevation as its radius and this view as its owner.
      background = backgroundState = new ShapePaintUnit();
      background.cornerRadius = elevation;
      background.owner = this;
    }
    return background;
  }
}
