/*
 * Renders one node of a tree driven by a NodeTreeProcessor as a ViewGroup. It draws a background
 * ShapePaintUnit, an optional foreground, a list of attached PaintUnits and a RoundedRectPaintUnit
 * overlay, and an optional ShadowDrawer wraps draw(). The node-interface setters create these
 * state objects on first use and copy the corner value held in elevation into them; J keeps them
 * in step when that value changes. Touch state (TouchHandler2) is also created lazily and feeds
 * onTouchEvent, performClick, generic motion and a widened touch delegate that is installed on
 * attach. F clears most per-node state so the view can be bound to another processor through H,
 * and dY removes children and hands NodeViewInterface children to the services' recycler.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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

public class ElementsView3 extends ViewGroup implements NodeViewInterface, NodeViewInternalInterface, PaintUnitOwner, PositionListener2 {
    public static final int NONE;

    /**
     * Shared by every instance and set in the constructor; invalidateOutline in J makes the view
     * ask it again after the corner value changes.
     */
    private static final ViewOutlineProvider RoundOutlineProvider;
    /**
     * Used as a corner radius. It is copied into the background, overlay and shadow state, passed
     * to the shadow drawer in O and draw, and reset to 0 by F.
     */
    public float elevation;
    /**
     * Null until a touch-related setter runs; T reports whether it exists, and F drops it.
     */
    private TouchHandler2 touchState;
    /**
     * Set by P; ah forwards a direction to the processor only while this is true.
     */
    public boolean pressed = false;
    public boolean rtl = false;
    public NodeTreeProcessor processor;
    public ElementsServices services;
    public ForegroundPaintUnit foregroundState;
    public RoundedRectPaintUnit overlayState;
    /**
     * Read once from the services in the constructor and returned unchanged by j; rebinding
     * through H does not refresh it.
     */
    private final float baseElevation;
    public ShadowDrawer shadowState;
    public String name;
    /**
     * Memoized result of processor.q(nodeId) from B; F clears it so a reused view looks the name
     * up again.
     */
    private String cachedName;
    public long timestamp;
    public int nodeId;
    /**
     * Set by R and returned by m; F does not reset it.
     */
    private int tag;
    public ShapePaintUnit backgroundState;
    /**
     * Null until dW or dX adds a unit; ed reports 0 while it is null.
     */
    public ArrayList<PaintUnit> paintUnits;

    public ElementsView3(NodeTreeProcessor nodeTreeProcessor) {
        super(nodeTreeProcessor.l().c());
        // ViewGroup skips onDraw by default, and onDraw here paints the background and the paint
        // units, so drawing must be enabled explicitly.
        this.setWillNotDraw(false);
        // Children may draw outside this view's bounds.
        this.setClipChildren(false);
        this.setOutlineProvider(RoundOutlineProvider);
        this.processor = nodeTreeProcessor;
        this.baseElevation = nodeTreeProcessor.l().a();
        this.services = nodeTreeProcessor.l();
    }

    /**
     * Units are passed to removePaintUnit only when a processor is bound and its C() returns true.
     * The list reference is dropped in every case.
     */
    private final void detachPaintUnits() {
        ArrayList paintUnits = this.paintUnits;
        NodeTreeProcessor processor = this.processor;
        if (paintUnits != null && processor != null && processor.C()) {
            int count = paintUnits.size();
            int i = 0;
            while (i < count) {
                this.removePaintUnit((PaintUnit)paintUnits.get(i), processor);
                ++i;
            }
        }

        this.paintUnits = null;
    }

    @Override
    public LayerInfo A() {
        return null;
    }

    @Override
    public final String B(NodeTreeProcessor processor) {
        // The lookup runs once per binding; later calls return the stored string even if a
        // different processor is passed.
        String cachedName = this.cachedName;
        if (cachedName == null) {
            cachedName = processor.q(this.nodeId);
            this.cachedName = cachedName;
        }

        return cachedName;
    }

    @Override
    public final void C(TouchListener value) {
        // Creates the touch handler and its listener list on demand; adding the same listener
        // twice stores it twice.
        TouchHandler2 touchHandler = this.touchState;
        TouchHandler2 state;
        if(touchHandler == null){
            state = new TouchHandler2();
            this.touchState = state;
        }
        else{
            state = touchHandler;
        }

        ArrayList listeners = state.listeners;
        if (listeners == null) {
            listeners = new ArrayList();
            state.listeners = listeners;
        }

        listeners.add(value);
    }

    @Override
    public void D(int left, int top, int right, int bottom) {
        // Sets the bounds directly without a layout pass. On API 29 and later BoundsHelper
        // receives all four edges in one call; on older versions each edge is set separately.
        if (Build.VERSION.SDK_INT >= 29) {
            BoundsHelper.setBounds(this, left, top, right, bottom);
        }  else {
            this.setLeft(left);
            this.setTop(top);
            this.setRight(right);
            this.setBottom(bottom);
        }

    }

    @Override
    public final void E() {
        // Only clears an existing background's fill and does not create one.
        ShapePaintUnit backgroundState = this.backgroundState;
        if (backgroundState != null) {
            backgroundState.fillColor = 0;
        }

    }

    @Override
    public void F() {
        // Paint units are detached before the processor is cleared, because detachPaintUnits needs
        // the processor to release them.
        this.detachPaintUnits();
        this.processor = null;
        this.elevation = 0.0F;
        this.overlayState = null;
        this.timestamp = 0L;
        this.pressed = false;
        this.touchState = null;
        this.nodeId = 0;
        this.name = null;
        this.cachedName = null;
        this.setContextClickable(false);
        this.setOnContextClickListener(null);
        this.setClickable(false);
        this.setLongClickable(false);
        ShapePaintUnit backgroundState = this.backgroundState;
        if (backgroundState != null) {
            StateSource key = backgroundState.key;
            if (key == null || !key.equals(null)) {
                // The background's drawable source is dropped and its owner unset, so the unit
                // keeps no reference to this view.
                backgroundState.drawableSupplier = null;
                backgroundState.drawable = null;
                backgroundState.key = null;
            }

            backgroundState.owner = null;
            this.backgroundState = null;
        }

        this.foregroundState = null;
        this.rtl = false;
        ShadowDrawer shadowState = this.shadowState;
        if (shadowState != null) {
            // The drawer is given this view before the reference is dropped.
            shadowState.reset(this);
            this.shadowState = null;
        }

        // Layer type 0 is View.LAYER_TYPE_NONE.
        this.setLayerType(0, null);
        this.setClipToOutline(false);
        this.setBackground(null);
        // The transition name is only written when one is set.
        if (this.getTransitionName() != null) {
            this.setTransitionName(null);
        }
    }

    @Override
    public final void G(Object value) {
        // Does nothing when no processor is bound; otherwise the value is forwarded together with
        // this node's id.
        NodeTreeProcessor treeProcessor = this.v();
        if (treeProcessor != null) {
            treeProcessor.w(this.o(), value);
        }
    }

    @Override
    public void H(NodeTreeProcessor processor) {
        // Rebinds a view previously cleared by F; services are refreshed from the new processor.
        this.processor = processor;
        this.services = processor.l();
    }

    @Override
    public void U() {
    }

    @Override
    public final int V() {
        return this.nodeId;
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // Same order as View.draw (own content, then children, then foreground and overlay), but
        // without the shadow wrapper in draw().
        this.onDraw(canvas);
        this.dispatchDraw(canvas);
        this.onDrawForeground(canvas);
    }

    @Override
    public final void I(int color) {
        // The overlay is created on first use with the current corner value so it matches the
        // background's shape.
        RoundedRectPaintUnit overlayState = this.overlayState;
        if (overlayState == null) {
            overlayState = new RoundedRectPaintUnit();
            this.overlayState = overlayState;
            overlayState.cornerRadius = this.elevation;
        }

        overlayState.color = color;
    }

    @Override
    public final void K(float value) {
        RoundedRectPaintUnit overlayState = this.overlayState;
        if (overlayState == null) {
            overlayState = new RoundedRectPaintUnit();
            this.overlayState = overlayState;
            overlayState.cornerRadius = this.elevation;
        }

        overlayState.strokeWidth = value;
        // The half width is precomputed for the overlay; for example, a stroke of 3 stores 1.5.
        overlayState.halfStrokeWidth = value / 2.0F;
    }

    @Override
    public final void J(float value) {
        // Propagation and outline invalidation only happen on a real change, but the shadow drawer
        // below is updated on every call.
        if (value != this.elevation) {
            this.elevation = value;
            ShapePaintUnit backgroundState = this.backgroundState;
            if (backgroundState != null) {
                backgroundState.cornerRadius = value;
            }

            RoundedRectPaintUnit overlayState = this.overlayState;
            if (overlayState != null) {
                overlayState.cornerRadius = value;
            }

            this.invalidateOutline();
        }

        ShadowDrawer shadowState = this.shadowState;
        if (shadowState != null) {
            shadowState.setCornerRadius(this, value);
        }
    }

    @Override
    public final void L(long drawTime) {
        this.timestamp = drawTime;
    }

    @Override
    public final void M(boolean value) {
        if (value != this.rtl) {
            this.rtl = value;
            // 1 and 0 are View.LAYOUT_DIRECTION_RTL and LAYOUT_DIRECTION_LTR.
            this.setLayoutDirection(value ? 1 : 0);
        }
    }

    @Override
    public final void N(Supplier drawable, StateSource key) {
        ShapePaintUnit backgroundState = this.backgroundState;
        ShapePaintUnit state;
        if(backgroundState == null){
            state  = new ShapePaintUnit();
            this.backgroundState = state;
            state.cornerRadius = this.elevation;
            state.owner = this;
        }
        else{
            state = backgroundState;
        }

        StateSource cacgedKey = state.key;
        // The supplier is replaced and the resolved drawable cleared only when the key differs. A
        // second call with an equal key keeps the first supplier and any drawable already resolved
        // from it.
        if (cacgedKey == null || !cacgedKey.equals(key)) {
            state.drawableSupplier = drawable;
            state.drawable = null;
            state.key = key;
        }

    }

    @Override
    public final void O(float offsetX, int offsetY, float offsetZ, float offsetW) {
        // Creates the shadow drawer on first use; this view is passed both as the target view and
        // as its owner, along with the current corner value.
        this.getShadowState().setShadow(this, this, offsetX, offsetY, offsetZ, offsetW, this.elevation);
    }

    @Override
    public final void P(boolean focusable) {
        boolean pressed = this.pressed;
        this.pressed = focusable;
        // onPressedChanged runs only on an actual transition, not on repeated equal values.
        if (pressed != focusable) {
            this.onPressedChanged();
        }

    }

    @Override
    public final void Q(Rect bounds) {
        TouchHandler2 gestureState = this.w();
        // Only onAttachedToWindow reads these bounds, so a change while attached takes effect at
        // the next attach.
        gestureState.touchBounds = bounds;
    }

    @Override
    public final void R(int id) {
        this.tag = id;
    }

    @Override
    public int k() {
        NodeTreeProcessor treeProcesor = this.v();
        // Returns -1 when no processor is bound.
        return treeProcesor != null ? treeProcesor.a(this.o()) : -1;
    }

    @Override
    public void S(int id) {
        this.nodeId = id;
    }

    @Override
    public final boolean T() {
        return this.touchState != null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        TouchHandler2 touchState = this.touchState;
        // Each edge of the stored rect widens the hit rect outward. For example, a hit rect
        // (10,10,50,50) with touch bounds (5,5,5,5) becomes (5,5,55,55). The delegate replaces any
        // touch delegate already set on the parent.
        if (touchState != null && touchState.touchBounds != null && touchState.touchBounds != null) {
            ViewParent parent = this.getParent();
            if (parent instanceof View) {
                View parentView = (View) parent;
                Rect bounds = new Rect();
                this.getHitRect(bounds);
                bounds.top -= touchState.touchBounds.top;
                bounds.left -= touchState.touchBounds.left;
                bounds.bottom += touchState.touchBounds.bottom;
                bounds.right += touchState.touchBounds.right;
                touchState.delegate = new InWindowTouchDelegate(bounds, this, this, bounds);
                parentView.setTouchDelegate(touchState.delegate);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        TouchHandler2 touchState = this.touchState;
        if (touchState != null) {
            // The handler clears the delegate installed on attach, using this view.
            touchState.clearDelegate(this);
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        ShapePaintUnit backgroundState = this.backgroundState;
        if (backgroundState != null) {
            // Each frame the background is sized to the whole view, and its square flag follows
            // clipToOutline.
            backgroundState.y(0, 0, this.getWidth(), this.getHeight());
            backgroundState.square = this.getClipToOutline();
            backgroundState.d(canvas);
        }

        ForegroundPaintUnit foregroundState = this.foregroundState;
        if (foregroundState != null) {
            foregroundState.y(0, 0, this.getWidth(), this.getHeight());
            foregroundState.d(canvas);
        }

        // Paint units draw after the background and foreground, in list order, so later units
        // paint over earlier ones.
        List paintUnits = this.paintUnits;
        if (paintUnits != null) {
            int count = paintUnits.size();

            for(int i = 0; i < count; ++i) {
                PaintUnit paintUnit = (PaintUnit)paintUnits.get(i);
                paintUnit.d(canvas);
            }
        }

    }

    @Override
    public final void onDrawForeground(Canvas canvas) {
        super.onDrawForeground(canvas);
        // The overlay is drawn after super's foreground so it sits above the foreground drawable
        // and the children.
        RoundedRectPaintUnit overlayState = this.overlayState;
        if (overlayState != null) {
            int width = this.getWidth();
            int height = this.getHeight();
            overlayState.left = 0;
            overlayState.top = 0;
            overlayState.right = width;
            overlayState.bottom = height;
            overlayState.clipToOutline = this.getClipToOutline();
            overlayState.d(canvas);
        }
    }

    /**
     * Layout passes do not move children; bounds are set through D instead.
     */
    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Override
    public final void r(Drawable who, Runnable what, long time) {
        // Example: a target 100 ms in the future and a DELAY of d ms posts after 100 − d ms, or
        // after 0 ms when d is 100 or more.
        Duration delay = Duration.ofMillis(time - SystemClock.uptimeMillis());
        Duration minimumDelay = ShortDelayConstants.DELAY;
        // Post slightly earlier than requested, never with a negative delay.
        this.postOnAnimationDelayed(what, (delay.compareTo(minimumDelay) <= 0 ? Duration.ZERO : delay.minus(minimumDelay)).toMillis());
    }

    @Override
    public final void ea(Drawable who, Runnable what) {
        // Cancels a callback scheduled through r.
        this.removeCallbacks(what);
    }

    @Override
    public final void requestChildFocus(View child, View focused) {
        ElementsServices services = this.u();
        // Focus moves into a child only when FocusHelper.isTouchEnabled returns false for the
        // focused view.
        if (!FocusHelper.isTouchEnabled(services, focused)) {
            super.requestChildFocus(child, focused);
        }

    }

    @Override
    public final boolean requestRectangleOnScreen(Rect rectangle, boolean immediate) {
        ElementsServices services = this.u();
        boolean handled;
        // When isTouchEnabled is true, no scrolling is requested and false is returned.
        if (FocusHelper.isTouchEnabled(services, null)) {
            handled = false;
        } else {
            handled = super.requestRectangleOnScreen(rectangle, immediate);
        }

        return handled;
    }

    @Override
    public final void getFocusedRect(Rect rect) {
        ElementsServices services = this.u();
        // Falls back to View's own focused rect when FocusHelper does not map the rect.
        if (!FocusHelper.mapRectToTarget(services, this, rect)) {
            super.getFocusedRect(rect);
        }

    }

    @Override
    public final float j() {
        return this.baseElevation;
    }

    public boolean isPaintingEnabled() {
        return false;
    }

    @Override
    public final void drawableHotspotChanged(float hotspotX, float hotspotY) {
        super.drawableHotspotChanged(hotspotX, hotspotY);
        // The hotspot is recorded on the touch handler, which w() creates if needed, so
        // drawableStateChanged and jumpDrawablesToCurrentState can reuse the last position.
        ShapePaintUnit backgroundState = this.backgroundState;
        if (backgroundState != null) {
            backgroundState.z(this.getDrawableState(), hotspotX, hotspotY);
        }

        TouchHandler2 touchState = this.w();
        touchState.lastX = hotspotX;
        touchState.lastY = hotspotY;
    }

    @Override
    protected final void drawableStateChanged() {
        super.drawableStateChanged();
        ShapePaintUnit backgroundState = this.backgroundState;
        if (backgroundState != null) {
            TouchHandler2 touchState = this.touchState;
            // Without a touch handler there is no recorded hotspot, so the background is not
            // updated.
            if (touchState != null) {
                backgroundState.z(this.getDrawableState(), touchState.lastX, touchState.lastY);
            }
        }

    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        event.getActionMasked();
        TouchHandler2 touchState = this.touchState;
        String.valueOf(touchState != null ? touchState.gate : null);
        ShapePaintUnit backgroundState = this.backgroundState;
        if (backgroundState != null) {
            // The background gets the event coordinates before super handles the event.
            backgroundState.z(this.getDrawableState(), event.getX(), event.getY());
        }

        boolean handled = super.onTouchEvent(event);
        touchState = this.touchState;
        // A non-short-circuit OR, so the handler sees every event even when super already handled
        // it.
        return touchState != null ? handled | touchState.onTouch(this, event) : handled;
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }

    @Override
    public final boolean performClick() {
        TouchHandler2 touchState = this.touchState;
        if (touchState != null) {
            TouchGate2 gate = touchState.gate;
            // A gate that consumes the click stops super.performClick, so no click listener or
            // click sound runs.
            if (gate != null && gate.consumeClick()) {
                return true;
            }
        }

        return super.performClick();
    }

    public void requestVirtualFocus(int id) {
        // None of the virtual-view hooks is supported; each throws.
        throw new UnsupportedOperationException("Virtual views are not supported");
    }

    public void setVirtualParent(View parent) {
        throw new UnsupportedOperationException("Virtual views are not supported");
    }

    public int getVirtualChildCount() {
        throw new UnsupportedOperationException("Virtual views are not supported");
    }

    public View getVirtualChild(int index) {
        throw new UnsupportedOperationException("Virtual views are not supported");
    }

    public void addVirtualChild(View child, int index) {
        throw new UnsupportedOperationException("Virtual views are not supported");
    }

    public final ShadowDrawer getShadowState() {
        ShadowDrawer shadowDrawer = this.shadowState;
        ShadowDrawer state;
        if(shadowDrawer == null){
            state = new ShadowDrawer();
            this.shadowState = state;
            // A new drawer records the view's current alpha and corner value.
            state.savedAlpha = this.getAlpha();
            state.setCornerRadius(this, this.elevation);
        }
        else{
            state = shadowDrawer;
        }

        return state;
    }

    @Override
    public PaintUnit dU(int index) {
        // Requires a unit to have been added; with no list this throws NullPointerException.
        return (PaintUnit)this.paintUnits.get(index);
    }

    public final void removePaintUnit(PaintUnit unit, NodeTreeProcessor processor) {
        // A unit is unregistered and closed only when the processor's lookup by its s() does not
        // return this same unit and its l() returns true.
        if (processor.p(unit.s()) != unit && unit.l()) {
            processor.x(unit);
            try {
                // Lets the IOException handler compile although close() does not declare it.
                if (false) {
                    throw (IOException) null;
                }
                unit.close();
            } catch (IOException e) {
                // Without services the exception is dropped silently.
                ElementsServices services = this.services;
                if (services != null) {
                    services.n().b(LogType.LOG_TYPE_INTERNAL_ERROR,
                            "ElementsView.removeAllChildren() paintUnit threw IOException", e);
                }
            }
        }
    }

    @Override
    public final void dV(Closeable closeable) {
        NodeTreeProcessor processor = this.processor;
        if (processor != null) {
            // The closeable is dropped when no processor is bound.
            processor.s(closeable);
        }

    }

    @Override
    public void dW(PaintUnit unit) {
        ArrayList paintUnits = this.paintUnits;
        if (paintUnits == null) {
            paintUnits = new ArrayList();
            this.paintUnits = paintUnits;
        }

        paintUnits.add(unit);
        // unit.h receives this view after the unit is appended.
        unit.h(this);
    }

    @Override
    public void dX(PaintUnit unit, int index) {
        ArrayList paintUnits = this.paintUnits;
        if (paintUnits == null) {
            paintUnits = new ArrayList();
            this.paintUnits = paintUnits;
        }

        // The index must lie between 0 and the current size; ArrayList throws otherwise.
        paintUnits.add(index, unit);
        unit.h(this);
    }

    @Override
    public void dZ(int index) {
        // The unit is released only when a processor is bound, but it leaves the list in both
        // cases.
        PaintUnit paintUnit = (PaintUnit)this.paintUnits.get(index);
        NodeTreeProcessor processor = this.processor;
        if (processor != null) {
            this.removePaintUnit(paintUnit, processor);
        }

        this.paintUnits.remove(index);
    }

    @Override
    public void q(int index) {
        // Unlike dZ, the unit is removed from the list without being released.
        this.paintUnits.remove(index);
    }

    @Override
    public void dY(boolean invalidate) {
        ElementsServices services = this.services;
        int i = 0;
        List recycledViews = null;
        // Collect the child node views so they can be handed back for reuse after removal.
        if (services != null && services.K() != null) {
            recycledViews = new ArrayList<>(this.getChildCount());
            for (int childIndex = 0; childIndex < this.getChildCount(); childIndex++) {
                View child = this.getChildAt(childIndex);
                if (child instanceof NodeViewInterface) {
                    recycledViews.add((NodeViewInterface) child);
                }
            }
        }

        this.removeAllViews();
        if (invalidate) {
            // Same invalidation and shadow-dirtying as invalidate().
            super.invalidate();
            ShadowDrawer shadowState = this.shadowState;
            if (shadowState != null) {
                shadowState.dirty = true;
                ShadowPaintUnit shadowParams = shadowState.shadowParams;
                if (shadowParams != null && !shadowParams.dirty) {
                    shadowParams.dirty = true;
                    PaintUnitOwner owner = shadowParams.owner;
                    if (owner != null) {
                        owner.eb();
                    }
                }
            }
        }

        // Recycling runs last, after the children have been removed and the paint units released.
        this.detachPaintUnits();
        if (recycledViews != null) {
            ViewRecycler recycler = this.services.K();
            if (recycler != null) {
                int count = recycledViews.size();
                for (; i < count; i++) {
                    recycler.recycle((NodeViewInterface) recycledViews.get(i));
                }
            }
        }
    }

    @Override
    public final int ed() {
        ArrayList paintUnits = this.paintUnits;
        // Returns 0 when no unit was ever added.
        return paintUnits == null ? 0 : paintUnits.size();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Touch dispatch goes through FocusHelper with this node's id and processor; aa exposes
        // the ViewGroup dispatch that this override bypasses.
        return FocusHelper.dispatchTouchEvent(this, this.nodeId, this.processor, false, event);
    }

    @Override
    public boolean aa(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    @Override
    public PaintUnit f(int index) {
        PaintUnit unit = this.backgroundState;
        // The background is returned when this node's id equals the index. Otherwise the search
        // goes depth-first through the paint units, matching by s() and descending into nested
        // owners, then into child views that are owners. It returns null when nothing matches.
        if (unit == null || this.nodeId != index) {
            List paintUnits = this.paintUnits;
            if (paintUnits != null) {
                int count = paintUnits.size();
                for (int i = 0; i < count; i++) {
                    unit = (PaintUnit)paintUnits.get(i);
                    if (unit.s() == index) {
                        return unit;
                    }

                    if (unit instanceof PaintUnitOwner) {
                        unit = ((PaintUnitOwner)unit).f(index);
                        if (unit != null) {
                            return unit;
                        }
                    }
                }
            }

            for (int i = 0; i < this.getChildCount(); i++) {
                View child = this.getChildAt(i);
                if (child instanceof PaintUnitOwner) {
                    unit = ((PaintUnitOwner)child).f(index);
                    if (unit != null) {
                        return unit;
                    }
                }
            }

            unit = null;
        }

        return unit;
    }

    @Override
    public final void Y(GestureDetector value) {
        // Creates the touch handler on demand so the detector can be stored before any touch.
        TouchHandler2 gestureState = this.w();
        gestureState.gestureDetector = value;
    }

    @Override
    public final void Z(TouchGate2 value) {
        TouchHandler2 gestureState = this.w();
        gestureState.gate = value;
    }

    @Override
    public final void X(boolean value) {
        // Creates the shadow drawer if needed, then applies the new clip setting to its layer.
        ShadowDrawer shadowState = this.getShadowState();
        shadowState.clipToOutline = value;
        shadowState.updateLayer(this);
    }

    @Override
    public final void setBackgroundColor(int color) {
        // super is not called, so View's background drawable is left untouched and the color goes
        // into the paint unit.
        ShapePaintUnit backgroundState = this.z();
        backgroundState.fillColor = color;
        NativeFlags flags = FlagServices.renderConfig;
        // Feature flag read from the native flag block.
        if (Memory.peekByte((flags == null ? FlagServices.getRenderConfig() : flags).address + 91L) != 0) {
            backgroundState.cornerRadius = this.elevation;
        }
    }

    @Override
    public final long s() {
        return this.timestamp;
    }

    @Override
    public final boolean onGenericMotionEvent(MotionEvent event) {
        TouchHandler2 touchState = this.touchState;
        if (touchState != null) {
            GestureDetector gestureDetector = touchState.gestureDetector;
            // A detector that consumes the event stops the default handling.
            if (gestureDetector != null && gestureDetector.onGenericMotionEvent(event)) {
                return true;
            }
        }

        return super.onGenericMotionEvent(event);
    }

    @Override
    public final boolean onHoverEvent(MotionEvent event) {
        // Returns false when hover handlers exist for these services and the view has no delegate;
        // otherwise View handles the hover.
        return HoverHandlers.forServices(this.services) != null && ViewDelegates.delegateOf(this) == null ? false : super.onHoverEvent(event);
    }

    @Override
    public final void ah(int direction) {
        // Directions are forwarded only while pressed and bound to a processor.
        if (this.pressed) {
            NodeTreeProcessor processor = this.processor;
            if (processor != null) {
                processor.E(this.nodeId, direction);
            }
        }

    }

    public void onPressedChanged() {
    }

    @Override
    public final void setAlpha(float alpha) {
        ShadowDrawer shadowState = this.shadowState;
        if (shadowState != null) {
            ShadowDrawer state = shadowState;
            shadowState.savedAlpha = alpha;
            // With a blur radius above 0.01 and no render effect, the view itself stays opaque and
            // the requested value is kept only in savedAlpha; the shadow is then marked dirty.
            if (state.blurRadius > 0.01F && !state.hasRenderEffect) {
                super.setAlpha(1.0F);
                super.invalidate();
                shadowState = this.shadowState;
                if (shadowState != null) {
                    state = shadowState;
                    shadowState.dirty = true;
                    ShadowPaintUnit shadowParams = state.shadowParams;
                    if (shadowParams != null && !shadowParams.dirty) {
                        shadowParams.dirty = true;
                        PaintUnitOwner owner = shadowParams.owner;
                        if (owner != null) {
                            owner.eb();
                        }
                    }
                }
                return;
            }
        }

        super.setAlpha(alpha);
    }

    @Override
    public final void setRotation(float rotation) {
        // The shadow layer is refreshed after each rotation change.
        super.setRotation(rotation);
        ShadowDrawer shadowState = this.shadowState;
        if (shadowState != null) {
            shadowState.refreshLayer(this);
        }

    }

    @Override
    public final void ec() {
        super.invalidate();
        ShadowDrawer shadowState = this.shadowState;
        if (shadowState != null) {
            // The drawer is marked dirty and the dirty state is pushed once to the shadow
            // parameters' owner; the !dirty check stops repeated propagation until that flag is
            // cleared.
            shadowState.dirty = true;
            ShadowPaintUnit shadowParams = shadowState.shadowParams;
            if (shadowParams != null && !shadowParams.dirty) {
                shadowParams.dirty = true;
                PaintUnitOwner owner = shadowParams.owner;
                if (owner != null) {
                    owner.eb();
                }
            }
        }

    }

    @Override
    public final void invalidate() {
        super.invalidate();
        ShadowDrawer shadowState = this.shadowState;
        if (shadowState != null) {
            // Same propagation as ec, so a normal invalidation also redraws the shadow.
            shadowState.dirty = true;
            ShadowPaintUnit shadowParams = shadowState.shadowParams;
            if (shadowParams != null && !shadowParams.dirty) {
                shadowParams.dirty = true;
                PaintUnitOwner owner = shadowParams.owner;
                if (owner != null) {
                    owner.eb();
                }
            }
        }

    }

    @Override
    public final void eb() {
        super.invalidate();
        ShadowDrawer shadowState = this.shadowState;
        if (shadowState != null) {
            // Runs when a child's shadow parameters mark this view as their owner; the chain
            // continues upward through each owner.
            shadowState.dirty = true;
            ShadowPaintUnit shadowParams = shadowState.shadowParams;
            if (shadowParams != null && !shadowParams.dirty) {
                shadowParams.dirty = true;
                PaintUnitOwner owner = shadowParams.owner;
                if (owner != null) {
                    owner.eb();
                }
            }
        }

    }

    @Override
    public final void draw(Canvas canvas) {
        ShadowDrawer shadowState = this.shadowState;
        if (shadowState != null) {
            // With a drawer present, super.draw runs inside the drawer's callback on the canvas it
            // supplies.
            shadowState.draw(canvas, this, this.elevation, shadowCanvas -> super.draw(shadowCanvas));
        } else {
            super.draw(canvas);
        }

    }

    @Override
    public final void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        ShapePaintUnit backgroundState = this.backgroundState;
        if (backgroundState != null) {
            TouchHandler2 touchState = this.touchState;
            if (touchState != null) {
                // Re-applies the last recorded hotspot so the background matches the new state
                // without animating.
                backgroundState.z(this.getDrawableState(), touchState.lastX, touchState.lastY);
            }
        }

    }

    @Override
    public final ElementsServices u() {
        ElementsServices services = this.services;

        // getClass() throws NullPointerException when no services are set, so callers never
        // receive null.
        services.getClass();

        return services;
    }

    @Override
    public final NodeTreeProcessor v() {
        return this.processor;
    }

    @Override
    public final int m() {
        return this.tag;
    }

    @Override
    public final int o() {
        return this.nodeId;
    }

    @Override
    public final TouchHandler2 w() {
        // Same lazy creation as C uses.
        TouchHandler2 touchHandler = this.touchState;
        TouchHandler2 state;
        if(touchHandler == null){
           state = new TouchHandler2();
           this.touchState = state;
        }
        else{
            state = touchHandler;
        }

        return state;
    }

    @Override
    public final ShapePaintUnit z() {
        // Same initialization as in N: the current corner value and this view as owner.
        ShapePaintUnit backgroundState = this.backgroundState;
        ShapePaintUnit state;
        if(backgroundState == null){
            state = new ShapePaintUnit();
            this.backgroundState = state;
            state.cornerRadius = this.elevation;
            state.owner = this;
        }
        else{
            state = backgroundState;
        }

        return state;
    }

    static {
        NONE = 0;
        RoundOutlineProvider = new RoundOutlineProvider();
    }

}
