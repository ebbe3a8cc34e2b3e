/*
 * Routes touch events from node-backed host views to an active touch target, a NodeTreeProcessor
 * and PaintUnits, and sets and clears pressed state on those units. dispatchTouchEvent first lets
 * the active target from the services' TouchTargetRegistry see a copy of the event shifted to
 * screen coordinates. It then maps the point into processor space, hit-tests it and sends press or
 * release to the resolved unit through forwardToUnit, before falling back to the view's own
 * dispatch. Per-view TouchState2 objects sit in a weakly keyed map and carry slop, cached screen
 * position, the down point and per-pointer units across events. mapRectToTarget and isTouchEnabled
 * query the same active target.
 */
package unnamed;

import static android.view.MotionEvent.ACTION_CANCEL;
import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_MOVE;
import static android.view.MotionEvent.ACTION_POINTER_UP;
import static android.view.MotionEvent.ACTION_UP;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.NodeViewInterface;
import com.google.android.libraries.multiplatform.elements.NodeViewInternalInterface;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnitOwner;

import j$.util.Map$_EL;
import j$.util.Objects;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import libcore.io.Memory;

public final class FocusHelper {

    public static final int NONE = 0;

    /**
     * Weakly keyed set of hosts whose ACTION_DOWN was handled by dispatchToView; an up or cancel
     * removes the host, and the result of that removal feeds the hit-test decision.
     */
    private static final Set attachedViews =
            Collections.newSetFromMap(new WeakHashMap<>());

    /**
     * State set passed to a unit's z on press; the empty array below is passed on release or
     * cancel to clear it.
     */
    private static final int[] pressedState =
            new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled};

    private static final int[] emptyState = new int[0];

    /**
     * Map from view to TouchState2 with weak keys, so a view's state goes when the view does;
     * entries are created lazily through TouchStateFactory.
     */
    private static final WeakHashMap touchStates = new WeakHashMap<>();

    /**
     * Returns false unless an active target exists, its paintUnit.k is set and its selectionMode
     * is not 1. For a different view, rect is moved from the target view's screen position to
     * view's: with the target at (100,200) and view at (40,50), rect is offset by (60,150).
     */
    public static boolean mapRectToTarget(ElementsServices elementsServices,
                                           View view, Rect rect) {
        var cacheSupplier = elementsServices != null ? elementsServices.t() : null;
        var registry = cacheSupplier != null ? (TouchTargetRegistry) cacheSupplier.get() : null;
        var target = registry != null ? registry.activeTouchTarget : null;
        if (target == null) return false;
        if (!((SelectionController) target).paintUnit.k
                || ((SelectionController) target).selectionMode == 1) {
            return false;
        }

        var activeView = target.getView();
        if (activeView == null) return false;

        // The same view needs no offset, so rect comes back unchanged.
        if (!activeView.equals(view)) {
            // Root views are compared only when both views are attached; a detached view relies on
            // the ancestor test alone.
            if (activeView.isAttachedToWindow() && view.isAttachedToWindow()) {
                if (!Objects.equals(activeView.getRootView(), view.getRootView())) {
                    return false;
                }
            }

            // This requires view to be an ancestor of the active view, not the reverse.
            if (!isAncestor(view, activeView)) {
                return false;
            }

            int[] activeLoc = new int[2];
            int[] curLoc = new int[2];
            activeView.getLocationOnScreen(activeLoc);
            view.getLocationOnScreen(curLoc);

            rect.offset(activeLoc[0] - curLoc[0], activeLoc[1] - curLoc[1]);
        }
        return true;

    }

    /**
     * Returns true as soon as a stage takes the event, in this order: the active target, a hit
     * unit whose D returns true, processor.c, the view's own dispatch, then two processor
     * fallbacks for events the view ignored. A null processor skips all node logic after the
     * active-target stage.
     */
    public static boolean dispatchTouchEvent(View hostView, int rootNodeId,
            NodeTreeProcessor processor, boolean isFlat, MotionEvent ev) {
        if (hostView instanceof NodeViewInterface) {
            var nodeView = (NodeViewInterface) hostView;
            // The scroll-intent detector runs first, so parent interception is settled even when a
            // later stage returns early.
            if (nodeView.T()) {
                var gestureState = nodeView.w();
                var intercept = gestureState.interceptor;
                if (intercept != null) {
                    intercept.interceptParent(hostView, ev);
                }
            }
        }

        var action = ev.getActionMasked();
        var cancel = ACTION_UP == action || ACTION_CANCEL == action;

        NativeFlags flags = FlagServices.renderConfig;
        // The render-config byte at offset 67 is read from native memory; when it is nonzero,
        // ACTION_POINTER_UP also counts as pointer cleanup and units are tracked per pointer.
        var multiPointer =
                Memory.peekByte((flags == null ? FlagServices.getRenderConfig() : flags).address + 67L) != 0;
        var pointerCleanup = cancel || multiPointer && ACTION_POINTER_UP == action;

        // Removal happens only on up or cancel; shouldRemove is true when this host had a handled
        // down recorded.
        var shouldRemove = cancel ? attachedViews.remove(hostView) : false;

        // Services come from the processor when one is given, else from the node view, whose u()
        // may throw NullPointerException, then from a ViewTreeHost.
        ElementsServices services = null;
        if (processor != null) {
            services = processor.l();
        } else {
            if (hostView instanceof NodeViewInterface) {
                var nodeView = (NodeViewInterface) hostView;
                try {
                    if (nodeView.u() != null) {
                        services = nodeView.u();
                    }
                } catch (NullPointerException e) {
                    // Fall back to the ViewTreeHost lookup below.
                }
            }
            if (services == null && hostView instanceof ViewTreeHost) {
                services = ((ViewTreeHost) hostView).services;
            }
        }
        var cacheSupplier = services != null ? services.t() : null;
        var registry = cacheSupplier != null ? (TouchTargetRegistry) cacheSupplier.get() : null;
        var activeTarget = registry != null ? registry.activeTouchTarget : null;

        // Let the active touch target see the event first.
        if (isFlat && activeTarget != null) {

            var state = (TouchState2) Map$_EL.computeIfAbsent(touchStates, hostView,
                new TouchStateFactory());

            // Slop is resolved once per state: first from the b field of services.O(), else from
            // ViewConfiguration, and that value is written back into O() for later lookups.
            if (state.touchSlop < 0) {
                var viewContext = services.O();
                int slop = viewContext != null ? viewContext.b : -1;
                if (slop < 0) {
                    // Fallback: derive slop from the view's Context
                    slop = ViewConfiguration.get(hostView.getContext())
                        .getScaledTouchSlop();
                    if (services.O() != null) {
                        services.O().b = slop;
                    }
                }
                state.touchSlop = slop;
            }

            // Screen position is fetched again on each down and after an up or cancel clears
            // locationCached, so a view that moved between gestures is found; within a gesture the
            // cached value is reused.
            if (action == ACTION_DOWN || !state.locationCached) {
                hostView.getLocationOnScreen(state.screenOffset);
                state.locationCached = true;
            }
            int[] loc = state.screenOffset;

            // The shifted copy is recycled after use, so ev itself stays in view coordinates for
            // the later stages.
            var offsetEvent = MotionEvent.obtain(ev);
            offsetEvent.offsetLocation(loc[0], loc[1]);
            boolean consumed = activeTarget.onTouchEvent(offsetEvent);
            offsetEvent.recycle();

            // If the target took the event, or selectionMode is 2 or 5, every ancestor is told not
            // to intercept; only taking the event ends dispatch here.
            if (consumed || ((SelectionController) activeTarget).selectionMode == 2
                    || ((SelectionController) activeTarget).selectionMode == 5) {
                ViewParent parent = hostView.getParent();
                while (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                    parent = parent.getParent();
                }
                if (consumed) {
                    return true;
                }
            }

            if (action == ACTION_DOWN) {
                state.downX = ev.getX();
                state.downY = ev.getY();
                state.moved = false;
                // In modes 3 and 4, a down outside the target, tested in screen coordinates,
                // resets it.
                if (((SelectionController) activeTarget).selectionMode == 4
                        || ((SelectionController) activeTarget).selectionMode == 3) {
                    if (!activeTarget.containsPoint(
                            loc[0] + state.downX, loc[1] + state.downY)) {
                        activeTarget.reset();
                    }
                }
            } else if (action == ACTION_MOVE) {
                if (!state.moved) {
                    float dx = ev.getX() - state.downX;
                    float dy = ev.getY() - state.downY;
                    // Example: slop 8 and a down at (10,10); a move to (15,16) gives hypot(5,6) ≈
                    // 7.8 and stays a tap, while (16,17) gives ≈ 9.2 and sets moved.
                    if (Math.hypot(dx, dy) > state.touchSlop) {
                        state.moved = true;
                    }
                }
            } else if (action == ACTION_UP) {
                // Only an up with no move past slop, landing outside the target, resets it.
                if (!state.moved) {
                    if (((SelectionController) activeTarget).selectionMode == 4
                            || ((SelectionController) activeTarget).selectionMode == 3) {
                        if (!activeTarget.containsPoint(
                                loc[0] + ev.getX(), loc[1] + ev.getY())) {
                            activeTarget.reset();
                        }
                    }
                }
                state.locationCached = false;
            } else if (action == ACTION_CANCEL) {
                state.locationCached = false;
            }
        }

        if (processor == null) {
            return dispatchToView(hostView, ev);
        }

        float[] coords = new float[2];
        int rootId = processor.b();
        // For pointer down and up the action index selects the pointer that changed; other actions
        // use index 0.
        int pointerIndex = ev.getActionIndex();
        float payloadX = ev.getX(pointerIndex);
        float payloadY = ev.getY(pointerIndex);
        coords[0] = payloadX;
        coords[1] = payloadY;

        // Root node: padding is subtracted, so padding (16,8) maps (100,50) to (84,42). Child
        // node: the left and top of the rectangle f returns for that node are added instead.
        boolean isRoot = rootNodeId == rootId;
        if (isRoot) {
            coords[0] = payloadX - hostView.getPaddingLeft();
            coords[1] -= hostView.getPaddingTop();
        } else {
            var childBounds = processor.f(rootNodeId);
            coords[0] += childBounds.left;
            coords[1] += childBounds.top;
        }

        // Fails fast when a binding is registered for this view.
        if (registry != null
                && (TouchTargetBinding) registry.touchTargets.get(hostView) != null) {
            throw null;
        }

        // The value from e, kept as scrollTarget, is compared below with rootNodeId, -2 and zero.
        long scrollTarget = processor.e(coords[0], coords[1]);
        int hitId = -1;
        PaintUnit unit = null;
        // Hit-test unless the event belongs to another scroll target.
        boolean hitTest = !((!pointerCleanup || shouldRemove) && scrollTarget != rootNodeId)
                || scrollTarget == -2L && isFlat;
        // Hit-testing therefore runs when scrollTarget equals rootNodeId, when an up, cancel or
        // cleanup pointer-up arrives for a host with no handled down recorded, or for a flat host
        // when e returned -2.
        if (hitTest) {
          hitId = processor.d(coords[0], coords[1]);

          // Only a PaintUnitOwner host can supply a unit for the hit node; other hosts go straight
          // to the processor decision.
          unit = hostView instanceof PaintUnitOwner
                  ? ((PaintUnitOwner) hostView).f(hitId) : null;
          if (unit != null) {
            var bounds = processor.f(hitId);
            var transformed = MotionEvent.obtain(ev);

            flags = FlagServices.renderConfig;
            // With the offset-52 byte set, the copy is offset so that the action pointer lands at
            // node-local coordinates and the other pointers shift with it; otherwise setLocation
            // places pointer 0 at that point instead.
            if (Memory.peekByte((flags == null ? FlagServices.getRenderConfig() : flags).address + 52L) != 0) {
                float relDx = coords[0] - bounds.left - ev.getX(pointerIndex);
                float relDy = coords[1] - bounds.top - ev.getY(pointerIndex);
                transformed.offsetLocation(relDx, relDy);
            } else {
                transformed.setLocation(
                        coords[0] - bounds.left, coords[1] - bounds.top);
            }

            // When D returns true, pressed state is still updated through forwardToUnit before
            // returning.
            boolean handled = unit.D(transformed, hostView);
            transformed.recycle();
            if (handled) {
                forwardToUnit(
                        hostView, hitId, ev, processor, coords);
                return true;
            }
          }

          boolean dispatchToProcessor;
          // Flat hosts go to the processor only when e returned -2 and a node was hit; nested
          // hosts only when scrollTarget is this node, the hit is another node and the offset-82
          // byte is set.
          if (isFlat) {
            dispatchToProcessor = scrollTarget == -2L && hitId != -1;
          } else if (scrollTarget == rootNodeId && hitId != rootNodeId) {
            flags = FlagServices.renderConfig;
            dispatchToProcessor =
                    Memory.peekByte((flags == null ? FlagServices.getRenderConfig() : flags).address + 82L) != 0
                    && hitId != -1;
          } else {
            dispatchToProcessor = false;
          }
          // Cleanup events always reach processor.c; a result of -1 means no node was named and
          // dispatch continues.
          if (unit != null || dispatchToProcessor || pointerCleanup) {
            int dispatchTarget = processor.c(action,
                coords[0], coords[1], ev.getEventTime());
            if (dispatchTarget != -1) {
              forwardToUnit(hostView, dispatchTarget, ev,
                  processor, coords);
              return true;
            }
          }
        }

        // Release the press state of every unit still held by a pointer.
        if (cancel && multiPointer) {
          // On up or cancel, each unit still held by a pointer gets the empty state at the current
          // coordinates made local to its own node, then the map is emptied; units whose weak
          // reference is already cleared are skipped.
          var state = (TouchState2) touchStates.get(hostView);
          if (state != null && state.pointers.size() > 0) {
            for (int i = 0; i < state.pointers.size(); i++) {
              var ap = (ActivePointer) state.pointers.valueAt(i);
              var pointerUnit = (PaintUnit) ap.unitRef.get();
              if (pointerUnit != null) {
                float relX = coords[0];
                float relY = coords[1];
                var nodeBounds = processor.f(ap.unitIndex);
                pointerUnit.z(emptyState, relX - nodeBounds.left,
                    relY - nodeBounds.top);
              }
            }
            state.pointers.clear();
          }
        }

        // The view's own dispatch runs only if no earlier stage returned; a handled down is
        // recorded so that the matching up skips hit-testing when scrollTarget is another node.
        var handled = dispatchToView(hostView, ev);
        if (handled && ACTION_DOWN == action) {
          attachedViews.add(hostView);
        }

        // Let the processor handle root-node events that the view ignored.
        if (!handled && !isFlat && unit == null && scrollTarget == rootNodeId && hitId == rootNodeId && hitId != -1) {
          flags = FlagServices.renderConfig;
          if (Memory.peekByte((flags == null ? FlagServices.getRenderConfig() : flags).address + 82L) != 0) {
            int dispatchTarget = processor.c(action,
                coords[0], coords[1], ev.getEventTime());
            if (dispatchTarget != -1) {
              forwardToUnit(hostView, dispatchTarget, ev,
                  processor, coords);
              return true;
            }
          }
        }

        // Let the processor handle events outside the scroll target's bounds.
        if (!handled && scrollTarget > 0L && (scrollTarget != rootNodeId || isFlat)) {
          flags = FlagServices.renderConfig;
          if (Memory.peekByte((flags == null ? FlagServices.getRenderConfig() : flags).address + 82L) != 0) {
            var targetBounds = processor.f((int) scrollTarget);
            // Half-open test: a point on left or top is inside, one on right or bottom is outside,
            // and only points outside the scroll target's rectangle are offered to the processor.
            if (!(coords[0] >= targetBounds.left && coords[0] < targetBounds.right
                    && coords[1] >= targetBounds.top && coords[1] < targetBounds.bottom)) {
                int dispatchTarget = processor.c(action,
                        coords[0], coords[1], ev.getEventTime());
                if (dispatchTarget != -1) {
                    forwardToUnit(hostView, dispatchTarget, ev,
                            processor, coords);
                    return true;
                }
            }
          }
        }
        return handled;
    }

    /**
     * Returns true only when an active target with paintUnit.k set and selectionMode other than 1
     * exists, and view is unrelated to the target's view: not the same view, not an ancestor or
     * descendant of it, and not a sibling under the same non-null parent. A null view skips the
     * relation checks.
     */
    public static boolean isTouchEnabled(ElementsServices elementsServices,
            View view) {
        var cacheSupplier = elementsServices != null ? elementsServices.t() : null;
        var registry = cacheSupplier != null ? (TouchTargetRegistry) cacheSupplier.get() : null;
        var target = registry != null ? registry.activeTouchTarget : null;
        if (target == null
                || !((SelectionController) target).paintUnit.k
                || ((SelectionController) target).selectionMode == 1) {
            return false;
        }
        if (view != null) {
            var activeView = target.getView();
            if (activeView != null
                    && (activeView.equals(view)
                        || isAncestor(activeView, view)
                        || isAncestor(view, activeView)
                        || view.getParent() != null
                            && Objects.equals(activeView.getParent(), view.getParent()))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Internal node views dispatch through aa, a ViewTreeHost through safeDispatchTouch; any other
     * view reports the event as unhandled.
     */
    private static boolean dispatchToView(View view, MotionEvent ev) {
        if (view instanceof NodeViewInternalInterface) {
            return ((NodeViewInternalInterface) view).aa(ev);
        }
        if (view instanceof ViewTreeHost safe) {
            return safe.safeDispatchTouch(ev);
        }
        return false;
    }

    /**
     * The walk starts at leaf's parent, so a view is never counted as its own ancestor.
     */
    private static boolean isAncestor(View candidate, View leaf) {
        for (ViewParent p = leaf.getParent(); p != null; p = p.getParent()) {
            if (p.equals(candidate)) return true;
        }
        return false;
    }

    /**
     * Finds the PaintUnit for dispatchNodeId, then sets pressed state on down and clears it on up,
     * on cancel, or on pointer up when the offset-67 byte is set; other actions change nothing.
     * Lookup order: the host's own unit when the offset-87 byte is set and o() matches, the host
     * as PaintUnitOwner, the host's own unit again, then ancestors.
     */
    private static void forwardToUnit(View hostView, int dispatchNodeId,
            MotionEvent ev, NodeTreeProcessor processor,
            float[] coords) {
        PaintUnit unit = null;

        // With this flag set, the host's own unit is tried first.
        NativeFlags flags = FlagServices.renderConfig;
        var ownUnitFirst =
                Memory.peekByte((flags == null ? FlagServices.getRenderConfig() : flags).address + 87L) != 0;
        var cachePopulated = ownUnitFirst
            && hostView instanceof NodeViewInterface && ((NodeViewInterface) hostView).o() == dispatchNodeId
            ? ((NodeViewInterface) hostView).z() : null;
        unit = cachePopulated;

        if (unit == null && hostView instanceof PaintUnitOwner) {
            unit = ((PaintUnitOwner) hostView).f(dispatchNodeId);
        }
        if (unit == null && hostView instanceof NodeViewInterface
                && ((NodeViewInterface) hostView).o() == dispatchNodeId) {
            unit = ((NodeViewInterface) hostView).z();
        }
        // The ancestor walk stops at the first NodeViewInterface whose o() matches or at the first
        // ViewTreeHost, even if that finds nothing; a PaintUnitOwner ancestor ends the walk only
        // when it returns a unit.
        if (unit == null) {
            ViewParent hostParent = hostView.getParent();
            while (hostParent instanceof View parentView) {
                if (parentView instanceof NodeViewInterface
                        && ((NodeViewInterface) parentView).o() == dispatchNodeId) {
                    unit = ((NodeViewInterface) parentView).z();
                    break;
                }
                if (parentView instanceof ViewTreeHost) {
                    unit = ((ViewTreeHost) parentView).findPaintUnit(dispatchNodeId);
                    break;
                }
                if (parentView instanceof PaintUnitOwner) {
                    var owner = (PaintUnitOwner) parentView;
                    PaintUnit resolved = owner.f(dispatchNodeId);
                    if (resolved != null) { unit = resolved; break; }
                }
                hostParent = parentView.getParent();
            }
        }
        if (unit != null) {
            int actionMasked = ev.getActionMasked();
            float globalX = ev.getX();
            float globalY = ev.getY();
            // coords already hold processor coordinates, so subtracting the node's left and top
            // gives unit-local ones.
            var consumedBounds = processor.f(dispatchNodeId);
            float localX = coords[0] - consumedBounds.left;
            float localY = coords[1] - consumedBounds.top;
            flags = FlagServices.renderConfig;
            boolean multiPointer =
                    Memory.peekByte((flags == null ? FlagServices.getRenderConfig() : flags).address + 67L) != 0;
            boolean atomicEvent = ACTION_UP == actionMasked
                    || ACTION_CANCEL == actionMasked
                    || (multiPointer && ACTION_POINTER_UP == actionMasked);
            if (actionMasked == ACTION_DOWN) {
                unit.z(pressedState, localX, localY);
                // The unit is recorded under the pointer id so that a later up or cancel in
                // dispatchTouchEvent can clear it.
                if (multiPointer) {
                    int ptrId = ev.getPointerId(ev.getActionIndex());
                    var state = (TouchState2) Map$_EL.computeIfAbsent(touchStates, hostView,
                        new TouchStateFactory());
                    state.pointers.put(ptrId, new ActivePointer(unit, dispatchNodeId));
                }
            } else if (atomicEvent) {
                unit.z(emptyState, localX, localY);
                if (multiPointer) {
                    var state = (TouchState2) touchStates.get(hostView);
                    if (state != null) {
                        // A pointer up drops only that pointer's entry; an up or cancel drops
                        // every entry.
                        if (ACTION_POINTER_UP == actionMasked) {
                            int ptrId = ev.getPointerId(ev.getActionIndex());
                            state.pointers.remove(ptrId);
                        } else {
                            state.pointers.clear();
                        }
                    }
                }
            }
        }
    }
}
