/*
 * Wraps a single child component and turns touch, pointer, click, accessibility and view-pair
 * events into calls on the listener lists it receives as props. setup builds the shared gesture
 * state: a TouchState, atomic holders for a tap detector, a scale detector and a rotation tracker,
 * the last down/up position and event, and two flags. initialize fills the detector holders
 * lazily. buildRenderNode copies the prop lists into TouchState slots and attaches an event
 * handler only when the related lists or checks call for one. Each attached handler carries an id
 * that dispatchOnEventImpl switches on to reach the matching case, and reset disposes the
 * disposables and empties the slots.
 */
package unnamed;

import com.facebook.litho.HasEventDispatcher;

import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import android.content.Context;
import android.graphics.PointF;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityNodeInfo;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The props below are read in buildRenderNode and, inside dispatchOnEventImpl, through the target
 * instance taken from the handler's dispatch info rather than through this. Several list props are
 * copied into TouchState slots whose names differ from the prop names, so the prop name alone does
 * not tell which callback reads it.
 */
final class ElementWithGestureEvent extends GeneratedComponent {
    /**
     * Copied into TouchState.doubleTapListeners by buildRenderNode. The long-click case and the
     * accessibility long-click action call these as ValueCallback and OR their boolean results.
     */
    @ComparisonType(value = 5)
    @PropField(resourceType = ResourceType.NONE)
    List longClickListeners;
    /**
     * Copied into TouchState.rotateListeners. These are called as RotateEndCallback when a stream
     * that was rotating ends with an up or down event, but not with a cancel, and only while the
     * weak view reference still holds a view.
     */
    @ComparisonType(value = 5)
    @PropField(resourceType = ResourceType.NONE)
    List rotationEndListeners;
    /**
     * Copied into the TouchState.flingListeners slot, which the touch case's return value tests.
     * It is distinct from the flingListeners prop further down.
     */
    @ComparisonType(value = 5)
    @PropField(resourceType = ResourceType.NONE)
    List rotationListeners;
    /**
     * Copied into the TouchState.scrollListeners slot.
     */
    @ComparisonType(value = 5)
    @PropField(resourceType = ResourceType.NONE)
    List scaleEndListeners;
    /**
     * Copied into the TouchState.hoverListeners slot. During an active scale gesture the touch
     * case reads that slot and calls each entry as PinchCallback with the cumulative scale.
     */
    @ComparisonType(value = 5)
    @PropField(resourceType = ResourceType.NONE)
    List scaleListeners;
    /**
     * Copied into the TouchState.focusListeners slot, which the touch case's return value tests.
     */
    @ComparisonType(value = 5)
    @PropField(resourceType = ResourceType.NONE)
    List gestureListeners;
    /**
     * Copied into TouchState.dragStartListeners. The tap case and the accessibility click action
     * call these as TapCallback.
     */
    @ComparisonType(value = 5)
    @PropField(resourceType = ResourceType.NONE)
    List clickListeners;
    /**
     * Copied into the TouchState.longPressListeners slot. The pointer case calls each entry as
     * DragEndCallback on ACTION_CANCEL.
     */
    @ComparisonType(value = 5)
    @PropField(resourceType = ResourceType.NONE)
    List pointerCancelListeners;
    /**
     * Called by the pointer case when the first pointer of a stream goes down.
     */
    @ComparisonType(value = 5)
    @PropField(resourceType = ResourceType.NONE)
    List pointerDownListeners;
    /**
     * Called by the pointer case on moves, and only while pointer index 0 is the active pointer.
     */
    @ComparisonType(value = 5)
    @PropField(resourceType = ResourceType.NONE)
    List pointerMoveListeners;
    /**
     * Called by the pointer case when the active pointer lifts.
     */
    @ComparisonType(value = 5)
    @PropField(resourceType = ResourceType.NONE)
    List pointerUpListeners;
    /**
     * Together with hoverListeners, a non-null value here decides whether a view-pair handler or
     * flag is attached. These listeners run on every view-pair or content event.
     */
    @ComparisonType(value = 5)
    @PropField(resourceType = ResourceType.NONE)
    List viewPairListeners;
    /**
     * When non-null, the touch case uses its stored down position, its distance threshold (startX)
     * and its angle range (startY to startZ) to decide whether to ask the parent view not to
     * intercept the stream.
     */
    @ComparisonType(value = 13)
    @PropField(resourceType = ResourceType.NONE)
    AnchorPoint2 gestureHelper;
    /**
     * A non-null value attaches the node-info handler by itself. The node-info case casts it to
     * AccessibilityParameters to read the checked state and the state description.
     */
    @ComparisonType(value = 13)
    @PropField(resourceType = ResourceType.NONE)
    AccessibilitySpec accessibilityHelper;
    /**
     * The only child handed to the wrapper component. makeShallowCopy replaces it with its own
     * shallow copy.
     */
    @ComparisonType(value = 10)
    @PropField(resourceType = ResourceType.NONE)
    Component childNode;
    /**
     * Routed through the value case. That case returns true whenever the list has at least one
     * entry.
     */
    @ComparisonType(value = 5)
    @PropField(resourceType = ResourceType.NONE)
    List pointerListeners;
    /**
     * Each entry is disposed in reset.
     */
    @ComparisonType(value = 5)
    @PropField(resourceType = ResourceType.NONE)
    List disposables;
    /**
     * Copied into TouchState.tapListeners. When non-null, initialize installs a DoubleTapAdapter,
     * and buildRenderNode attaches no click or long-click handler and no accessibility actions.
     */
    @ComparisonType(value = 5)
    @PropField(resourceType = ResourceType.NONE)
    List doubleTapListeners;
    /**
     * Copied into the TouchState.dragListeners slot. The pointer case calls each entry as
     * TouchUpCallback on ACTION_UP, but only while tapPoint is set.
     */
    @ComparisonType(value = 5)
    @PropField(resourceType = ResourceType.NONE)
    List dragEndListeners;
    /**
     * Copied into the TouchState.pinchListeners slot. A non-null value is enough to attach the
     * pointer handler.
     */
    @ComparisonType(value = 5)
    @PropField(resourceType = ResourceType.NONE)
    List dragListeners;
    /**
     * In the content case, true defers the listener calls to a ClickRunnable posted on the view
     * instead of calling them inline.
     */
    @ComparisonType(value = 3)
    @PropField(resourceType = ResourceType.NONE)
    boolean clickable;
    /**
     * Read in setup to decide the accessibility flag, passed to the TouchListenerAdapter, and
     * given to hasEnabledListeners wherever accessibility or click handling is decided.
     */
    @ComparisonType(value = 3)
    @PropField(resourceType = ResourceType.NONE)
    boolean enabled;
    /**
     * Called at most once for each shared pendingFlag, on the first view-pair or content event
     * that finds the flag still true.
     */
    @ComparisonType(value = 5)
    @PropField(resourceType = ResourceType.NONE)
    List hoverListeners;
    @ComparisonType(value = 5)
    @PropField(resourceType = ResourceType.NONE)
    List scrollListeners;
    /**
     * Has its own basic handler. The long-press case calls each entry with the view only.
     */
    @ComparisonType(value = 5)
    @PropField(resourceType = ResourceType.NONE)
    List longPressListeners;
    /**
     * Routed through the anchor case, which passes the stored down/up position.
     */
    @ComparisonType(value = 5)
    @PropField(resourceType = ResourceType.NONE)
    List anchorListeners;
    /**
     * The prop routed through the fling case. It is not the TouchState.flingListeners slot, which
     * holds rotationListeners.
     */
    @ComparisonType(value = 5)
    @PropField(resourceType = ResourceType.NONE)
    List flingListeners;
    /**
     * When a view-pair or hover list is present, true only sets a flag bit on the basic handlers,
     * while false attaches the view-pair handler that leads to the content case.
     */
    @ComparisonType(value = 3)
    @PropField(resourceType = ResourceType.NONE)
    boolean flagOnly;

    public ElementWithGestureEvent() {
        super("ElementEventWithGesture");
    }

    @Override
    protected final void setup(ComponentContext context) {
        // The render state is the container made by createState, and the cast assumes it is a
        // GestureState.
        GestureState state = (GestureState) context.renderState.state;
        boolean enabled = this.enabled;
        // The flag starts true, so the first view-pair or content event fires the hover listeners.
        // getAndSet(false) in those cases then turns it off for every later event that sees the
        // same flag object.
        AtomicBoolean pendingFlag = new AtomicBoolean(true);
        TouchState touchState = new TouchState();
        // All holders start empty. initialize fills the three detector holders, and the touch case
        // fills the anchor and last-event holders on down and up events.
        AtomicReference gestureDetectorRef = new AtomicReference<GestureDetectorWrapper>(null);
        AtomicReference gestureStateRef = new AtomicReference<ScaleDetector>(null);
        AtomicReference rotationRef = new AtomicReference<RotationGestureState>(null);
        AtomicReference anchorRef = new AtomicReference<Dimensions2>(null);
        AtomicReference lastEventRef = new AtomicReference<MotionEvent>(null);
        // True only when the component is enabled and the application context returns a non-null
        // accessibility service. buildRenderNode needs it true before it attaches the
        // accessibility action handler.
        AtomicBoolean accessibilityFlag = enabled
            ? new AtomicBoolean(
                context.getAndroidContext().getApplicationContext().getSystemService(Context.ACCESSIBILITY_SERVICE) != null
            )
            : new AtomicBoolean(false);
        // The objects are stored by reference. copyState later hands the same objects to new
        // containers, so every container in the chain shares them.
        state.pendingFlag = pendingFlag;
        state.gestureDetectorRef = gestureDetectorRef;
        state.gestureStateRef = gestureStateRef;
        state.rotationRef = rotationRef;
        state.touchState = touchState;
        state.anchorRef = anchorRef;
        state.lastEventRef = lastEventRef;
        state.accessibilityFlag = accessibilityFlag;
    }

    @Override
    protected final void initialize(ComponentContext context) {
        // The state fields must already hold the objects set by setup or passed on by copyState. A
        // null holder here would throw NullPointerException at the first get().
        GestureState state = (GestureState) context.renderState.state;
        TouchState touchState = state.touchState;
        AtomicReference gestureDetectorRef = state.gestureDetectorRef;
        AtomicReference gestureStateRef = state.gestureStateRef;
        AtomicReference rotationRef = state.rotationRef;

        boolean enabled = this.enabled;
        Context androidContext = context.getAndroidContext();
        GestureDetectorWrapper gestureWrapper = (GestureDetectorWrapper) gestureDetectorRef.get();
        // The tap detector is built only once per holder, so later initialize calls on shared
        // state reuse it along with its TouchListenerAdapter and its enabled value.
        if (gestureWrapper == null) {
            TouchListenerAdapter adapter = new TouchListenerAdapter(touchState, enabled);
            gestureWrapper = new GestureDetectorWrapper(androidContext, adapter, new Handler(Looper.getMainLooper()));
            gestureDetectorRef.set(gestureWrapper);
        }

        // Unlike the detectors, the double-tap listener is reassigned on every call. It gets a
        // DoubleTapAdapter when the tapListeners slot is non-null at this moment, otherwise null,
        // which drops any adapter set earlier.
        DoubleTapAdapter doubleTapListener = (touchState.tapListeners != null)
            ? new DoubleTapAdapter(touchState)
            : null;
        gestureWrapper.gestureDetector.setOnDoubleTapListener(doubleTapListener);

        // The scale detector is created once. Its options below depend on the app's
        // targetSdkVersion, not on the device's API level.
        if ((ScaleDetector) gestureStateRef.get() == null) {
            ScaleListener pinchListener = new ScaleListener(touchState);
            ScaleDetector pinchState = new ScaleDetector(androidContext, pinchListener, new Handler(Looper.getMainLooper()));
            gestureStateRef.set(pinchState);

            // For example, targetSdkVersion 18 enables neither option, 19 turns on useDetector
            // only, and 23 turns on both useDetector and scalingEnabled.
            int targetSdkVersion = androidContext.getApplicationInfo().targetSdkVersion;
            if (targetSdkVersion > Build.VERSION_CODES.JELLY_BEAN_MR2) {
                pinchState.useDetector = true;
                // An existing inner GestureDetector is kept. With useDetector on, the touch case
                // feeds every event to it.
                if (pinchState.gestureDetector == null) {
                    GestureListener detectorListener = new GestureListener(pinchState);
                    pinchState.gestureDetector = new GestureDetector(
                        pinchState.context,
                        detectorListener,
                        pinchState.handler
                    );
                }
            }
            // scalingEnabled lets the touch case enter pointer mode 2 while the stylus primary
            // button is held.
            if (targetSdkVersion > Build.VERSION_CODES.LOLLIPOP_MR1) {
                pinchState.scalingEnabled = true;
            }
        }

        if ((RotationGestureState) rotationRef.get() == null) {
            RotationListener rotateListener = new RotationListener(touchState);
            // The value is divided by display density and then truncated by the int cast. For
            // example, density 2.0 gives 20, and density 3.0 gives 13.33, truncated to 13.
            float angleThreshold = 40f / androidContext.getResources().getDisplayMetrics().density;
            // The touch slop is taken in pixels scaled for this device's configuration.
            int touchSlop = ViewConfiguration.get(androidContext).getScaledTouchSlop();
            rotationRef.set(new RotationGestureState(rotateListener, (int) angleThreshold, touchSlop));
        }
    }

    @Override
    protected final void reset(ComponentContext context) {
        // Only the TouchState is touched here. The detector holders and flags stay in place for
        // reuse.
        TouchState touchState = ((GestureState) context.renderState.state).touchState;
        List disposables = this.disposables;
        // A null disposables list is skipped, and otherwise each entry is disposed in list order.
        if (disposables != null) {
            for (Disposable disposable : (List<Disposable>) disposables) {
                disposable.dispose();
            }
        }
        // The detectors and dispatch cases read these same TouchState slots, so after this point
        // they see no listeners until buildRenderNode fills the slots again.
        touchState.pointerDownListeners = null;
        touchState.pointerUpListeners = null;
        touchState.pointerMoveListeners = null;
        touchState.dragStartListeners = null;
        touchState.tapListeners = null;
        touchState.longPressListeners = null;
        touchState.doubleTapListeners = null;
        touchState.pinchListeners = null;
        touchState.dragListeners = null;
        touchState.focusListeners = null;
        touchState.hoverListeners = null;
        touchState.scrollListeners = null;
        touchState.flingListeners = null;
        touchState.rotateListeners = null;
        // An empty WeakReference is stored rather than null, so viewRef.get() returns null instead
        // of throwing. The pinch and rotate-end callbacks are skipped while the view is null.
        touchState.viewRef = new WeakReference<View>(null);
    }

    @Override
    protected final void copyState(StateContainer from, StateContainer to) {
        // Only references are copied. Both containers then share one TouchState and the same
        // atomic holders, so detectors, the stored anchor, the last event and pendingFlag carry
        // over, and writes through either container show in both.
        GestureState stateFrom = (GestureState) from;
        GestureState stateTo = (GestureState) to;
        stateTo.gestureStateRef = stateFrom.gestureStateRef;
        stateTo.touchState = stateFrom.touchState;
        stateTo.pendingFlag = stateFrom.pendingFlag;
        stateTo.gestureDetectorRef = stateFrom.gestureDetectorRef;
        stateTo.accessibilityFlag = stateFrom.accessibilityFlag;
        stateTo.lastEventRef = stateFrom.lastEventRef;
        stateTo.rotationRef = stateFrom.rotationRef;
        stateTo.anchorRef = stateFrom.anchorRef;
    }

    @Override
    protected final boolean retainsState() {
        return true;
    }

    @Override
    protected final boolean hasOwnState() {
        return true;
    }

    @Override
    protected final Component buildRenderNode(ComponentContext context) {
        // Props come from this instance and gesture objects from the render state. The listener
        // slots filled below are what the detectors and dispatch cases read at event time.
        GestureState state = (GestureState) context.renderState.state;
        Component childNode = this.childNode;
        List hoverListeners = this.hoverListeners;
        List viewPairListeners = this.viewPairListeners;
        boolean flagOnly = this.flagOnly;
        List longPressListeners = this.longPressListeners;
        TouchState touchState = state.touchState;
        List clickListeners = this.clickListeners;
        List pointerDownListeners = this.pointerDownListeners;
        List pointerUpListeners = this.pointerUpListeners;
        List pointerMoveListeners = this.pointerMoveListeners;
        List doubleTapListeners = this.doubleTapListeners;
        List dragListeners = this.dragListeners;
        List dragEndListeners = this.dragEndListeners;
        List gestureListeners = this.gestureListeners;
        List scaleListeners = this.scaleListeners;
        List scaleEndListeners = this.scaleEndListeners;
        List rotationListeners = this.rotationListeners;
        List rotationEndListeners = this.rotationEndListeners;
        List pointerCancelListeners = this.pointerCancelListeners;
        List longClickListeners = this.longClickListeners;
        List pointerListeners = this.pointerListeners;
        List anchorListeners = this.anchorListeners;
        List flingListeners = this.flingListeners;
        AccessibilitySpec accessibilityHelper = this.accessibilityHelper;
        boolean enabled = this.enabled;
        AtomicBoolean accessibilityFlag = state.accessibilityFlag;

        // The builder wraps a fresh WrapperComponent. Every handler below is hung on the builder's
        // baseComponent, while the component itself is returned.
        WrapperBuilder builder = new WrapperBuilder(context, new WrapperComponent());
        BitSet requiredProps = builder.requiredProps;
        // Bit 0 records that the required child prop has been supplied. checkArgs at the end is
        // given the count 1 and this bitset.
        requiredProps.set(0);
        WrapperComponent component = builder.component;
        component.child = childNode;

        // Prop-to-slot pairs: clickListeners goes to dragStartListeners, doubleTapListeners to
        // tapListeners, pointerCancelListeners to longPressListeners, longClickListeners to
        // doubleTapListeners, dragListeners to pinchListeners, dragEndListeners to dragListeners,
        // gestureListeners to focusListeners, scaleListeners to hoverListeners, scaleEndListeners
        // to scrollListeners, rotationListeners to flingListeners, and rotationEndListeners to
        // rotateListeners.
        touchState.pointerDownListeners = pointerDownListeners;
        touchState.pointerUpListeners = pointerUpListeners;
        touchState.pointerMoveListeners = pointerMoveListeners;
        touchState.dragStartListeners = clickListeners;
        touchState.tapListeners = doubleTapListeners;
        touchState.longPressListeners = pointerCancelListeners;
        touchState.doubleTapListeners = longClickListeners;
        touchState.pinchListeners = dragListeners;
        touchState.dragListeners = dragEndListeners;
        touchState.focusListeners = gestureListeners;
        touchState.hoverListeners = scaleListeners;
        touchState.scrollListeners = scaleEndListeners;
        touchState.flingListeners = rotationListeners;
        touchState.rotateListeners = rotationEndListeners;

        // Event handlers are only attached for the gestures that have listeners.
        if (touchState.primaryCheck() || touchState.hasDragStartListeners()) {
            // The id given here is the one dispatchOnEventImpl switches on, and this one reaches
            // the touch case. The context placed in the params array comes back as params[0] in
            // every case.
            EventHandler touchHandler = createEventHandler(ElementWithGestureEvent.class, "ElementEventWithGesture", context, -1336101728, new Object[]{context});
            Component baseComponent = builder.baseComponent;
            // This lazy creation repeats in every block: attributes and the handler holder are
            // made on first need and then reused. Each later block therefore ORs its flag bit into
            // the same object, and the earlier handlers stay in place.
            if (baseComponent.attributes == null) {
                baseComponent.attributes = new NodeAttributes(0);
            }
            NodeAttributes attributes = baseComponent.attributes;
            if (attributes.viewHandlers == null) {
                attributes.viewHandlers = new ViewEventHandlers();
            }
            ViewEventHandlers viewHandlers = attributes.viewHandlers;
            viewHandlers.flags |= 0x20L;
            viewHandlers.touchHandler = touchHandler;
        }
        // The pointer handler reaches the pointer case. A non-null pinchListeners slot, which
        // holds the dragListeners prop, is enough to attach it.
        if (touchState.primaryCheck() || touchState.pinchListeners != null) {
            EventHandler pointerHandler = createEventHandler(ElementWithGestureEvent.class, "ElementEventWithGesture", context, -1270658234, new Object[]{context});
            Component baseComponent = builder.baseComponent;
            if (baseComponent.attributes == null) {
                baseComponent.attributes = new NodeAttributes(0);
            }
            NodeAttributes attributes = baseComponent.attributes;
            if (attributes.viewHandlers == null) {
                attributes.viewHandlers = new ViewEventHandlers();
            }
            ViewEventHandlers viewHandlers = attributes.viewHandlers;
            viewHandlers.flags |= 0x20000000L;
            viewHandlers.pointerHandler = pointerHandler;
        }
        // Only the clickable mode is set here, and no handler is attached.
        if (touchState.hasDragStartListeners()) {
            Component baseComponent = builder.baseComponent;
            if (baseComponent.attributes == null) {
                baseComponent.attributes = new NodeAttributes(0);
            }
            NodeAttributes attributes = baseComponent.attributes;
            if (attributes.viewHandlers == null) {
                attributes.viewHandlers = new ViewEventHandlers();
            }
            attributes.viewHandlers.clickableMode = 1;
        }
        // Only the accessible mode is set here, and no handler is attached.
        if (touchState.hasEnabledListeners(enabled)) {
            Component baseComponent = builder.baseComponent;
            if (baseComponent.attributes == null) {
                baseComponent.attributes = new NodeAttributes(0);
            }
            NodeAttributes attributes = baseComponent.attributes;
            if (attributes.viewHandlers == null) {
                attributes.viewHandlers = new ViewEventHandlers();
            }
            attributes.viewHandlers.accessibleMode = 1;
        }
        // The click and long-click handlers are attached only when hasEnabledListeners is false
        // and no double-tap list is set. With a double-tap list present, neither handler is
        // attached.
        if (!touchState.hasEnabledListeners(enabled) && touchState.tapListeners == null) {
            if (touchState.dragStartListeners != null) {
                // This handler reaches the tap case, which calls clickListeners with the stored
                // anchor and last event.
                EventHandler clickHandler = createEventHandler(ElementWithGestureEvent.class, "ElementEventWithGesture", context, -1351902487, new Object[]{context});
                Component baseComponent = builder.baseComponent;
                if (baseComponent.attributes == null) {
                    baseComponent.attributes = new NodeAttributes(0);
                }
                NodeAttributes attributes = baseComponent.attributes;
                if (attributes.viewHandlers == null) {
                    attributes.viewHandlers = new ViewEventHandlers();
                }
                ViewEventHandlers viewHandlers = attributes.viewHandlers;
                viewHandlers.flags |= 8L;
                viewHandlers.clickHandler = clickHandler;
            }
            if (touchState.doubleTapListeners != null) {
                // This handler reaches the long-click case. It is attached only when the
                // doubleTapListeners slot, which holds the longClickListeners prop, is non-null.
                EventHandler longClickHandler = createEventHandler(ElementWithGestureEvent.class, "ElementEventWithGesture", context, 71235917, new Object[]{context});
                Component baseComponent = builder.baseComponent;
                if (baseComponent.attributes == null) {
                    baseComponent.attributes = new NodeAttributes(0);
                }
                NodeAttributes attributes = baseComponent.attributes;
                if (attributes.viewHandlers == null) {
                    attributes.viewHandlers = new ViewEventHandlers();
                }
                ViewEventHandlers viewHandlers = attributes.viewHandlers;
                viewHandlers.flags |= 0x10L;
                viewHandlers.longClickHandler = longClickHandler;
            }
        }
        if (pointerListeners != null) {
            // This handler reaches the value case.
            EventHandler valueHandler = createEventHandler(ElementWithGestureEvent.class, "ElementEventWithGesture", context, -1236836200, new Object[]{context});
            Component baseComponent = builder.baseComponent;
            if (baseComponent.attributes == null) {
                baseComponent.attributes = new NodeAttributes(0);
            }
            NodeAttributes attributes = baseComponent.attributes;
            if (attributes.viewHandlers == null) {
                attributes.viewHandlers = new ViewEventHandlers();
            }
            ViewEventHandlers viewHandlers = attributes.viewHandlers;
            viewHandlers.flags |= 0x40000000L;
            viewHandlers.valueHandler = valueHandler;
        }
        if (anchorListeners != null) {
            // This handler reaches the anchor case.
            EventHandler anchorHandler = createEventHandler(ElementWithGestureEvent.class, "ElementEventWithGesture", context, -708308421, new Object[]{context});
            Component baseComponent = builder.baseComponent;
            if (baseComponent.attributes == null) {
                baseComponent.attributes = new NodeAttributes(0);
            }
            NodeAttributes attributes = baseComponent.attributes;
            if (attributes.viewHandlers == null) {
                attributes.viewHandlers = new ViewEventHandlers();
            }
            ViewEventHandlers viewHandlers = attributes.viewHandlers;
            viewHandlers.flags |= 0x100000000L;
            viewHandlers.anchorHandler = anchorHandler;
        }
        if (flingListeners != null) {
            // This handler reaches the fling case. The test uses the flingListeners prop, not the
            // TouchState slot of the same name.
            EventHandler flingHandler = createEventHandler(ElementWithGestureEvent.class, "ElementEventWithGesture", context, 1501181275, new Object[]{context});
            Component baseComponent = builder.baseComponent;
            if (baseComponent.attributes == null) {
                baseComponent.attributes = new NodeAttributes(0);
            }
            NodeAttributes attributes = baseComponent.attributes;
            if (attributes.viewHandlers == null) {
                attributes.viewHandlers = new ViewEventHandlers();
            }
            ViewEventHandlers viewHandlers = attributes.viewHandlers;
            viewHandlers.flags |= 0x200000000L;
            viewHandlers.flingHandler = flingHandler;
        }
        if (viewPairListeners != null || hoverListeners != null) {
            // In the flagOnly branch, the handler made with the view-pair id is not stored, and
            // only a flag bit is set on basicHandlers. The other branch attaches the handler for
            // the content case.
            if (flagOnly) {
                createEventHandler(ElementWithGestureEvent.class, "ElementEventWithGesture", context, 1110660298, new Object[]{context});
                Component baseComponent = builder.baseComponent;
                if (baseComponent.attributes == null) {
                    baseComponent.attributes = new NodeAttributes(0);
                }
                NodeAttributes attributes = baseComponent.attributes;
                if (attributes.basicHandlers == null) {
                    attributes.basicHandlers = new BasicEventHandlers(0);
                }
                attributes.basicHandlers.flags |= 0x40000000;
            } else {
                EventHandler viewPairHandler = createEventHandler(ElementWithGestureEvent.class, "ElementEventWithGesture", context, 1803022739, new Object[]{context});
                Component baseComponent = builder.baseComponent;
                if (baseComponent.attributes == null) {
                    baseComponent.attributes = new NodeAttributes(0);
                }
                NodeAttributes attributes = baseComponent.attributes;
                if (attributes.basicHandlers == null) {
                    attributes.basicHandlers = new BasicEventHandlers(0);
                }
                BasicEventHandlers basicHandlers = attributes.basicHandlers;
                basicHandlers.flags |= 8;
                basicHandlers.viewPairHandler = viewPairHandler;
            }
        }
        if (longPressListeners != null) {
            // This handler reaches the long-press case.
            EventHandler longPressHandler = createEventHandler(ElementWithGestureEvent.class, "ElementEventWithGesture", context, -1932591986, new Object[]{context});
            Component baseComponent = builder.baseComponent;
            if (baseComponent.attributes == null) {
                baseComponent.attributes = new NodeAttributes(0);
            }
            NodeAttributes attributes = baseComponent.attributes;
            if (attributes.basicHandlers == null) {
                attributes.basicHandlers = new BasicEventHandlers(0);
            }
            BasicEventHandlers basicHandlers = attributes.basicHandlers;
            basicHandlers.flags |= 0x40;
            basicHandlers.longPressHandler = longPressHandler;
        }
        // All four conditions must hold: the accessibility flag from setup, no double-tap list,
        // hasEnabledListeners(enabled) and hasDragStartListeners(). The action and node-info cases
        // check the last three again at event time.
        boolean accessibilityActions = accessibilityFlag.get() && touchState.tapListeners == null && touchState.hasEnabledListeners(enabled) && touchState.hasDragStartListeners();
        // The node-info handler is attached when either accessibility actions apply or an
        // accessibilityHelper is set. The action handler is added only in the first of those
        // situations.
        if (accessibilityActions || accessibilityHelper != null) {
            EventHandler nodeInfoHandler = createEventHandler(ElementWithGestureEvent.class, "ElementEventWithGesture", context, 466811311, new Object[]{context});
            Component baseComponent = builder.baseComponent;
            if (baseComponent.attributes == null) {
                baseComponent.attributes = new NodeAttributes(0);
            }
            NodeAttributes attributes = baseComponent.attributes;
            if (attributes.viewHandlers == null) {
                attributes.viewHandlers = new ViewEventHandlers();
            }
            ViewEventHandlers viewHandlers = attributes.viewHandlers;
            viewHandlers.flags |= 0x100L;
            viewHandlers.nodeInfoHandler = nodeInfoHandler;
            if (accessibilityActions) {
                EventHandler actionHandler = createEventHandler(ElementWithGestureEvent.class, "ElementEventWithGesture", context, -843172861, new Object[]{context});
                if (baseComponent.attributes == null) {
                    baseComponent.attributes = new NodeAttributes(0);
                }
                NodeAttributes actionAttributes = baseComponent.attributes;
                if (actionAttributes.viewHandlers == null) {
                    actionAttributes.viewHandlers = new ViewEventHandlers();
                }
                ViewEventHandlers actionHandlers = actionAttributes.viewHandlers;
                actionHandlers.flags |= 0x800L;
                actionHandlers.accessibilityActionHandler = actionHandler;
            }
        }
        // The props are checked against the wrapper's required prop names before the component is
        // returned.
        WrapperBuilder.checkArgs(1, requiredProps, WrapperBuilder.requiredPropNames);
        return component;
    }

    @Override
    public final Component makeShallowCopy() {
        // The copy's child is replaced with the child's own shallow copy, so the two component
        // copies do not refer to the same child instance.
        ElementWithGestureEvent copy = (ElementWithGestureEvent) super.makeShallowCopy();
        Component childNode = copy.childNode;
        copy.childNode = (childNode != null) ? childNode.makeShallowCopy() : null;
        return copy;
    }

    @Override
    protected final StateContainer createState() {
        // The container starts empty, and setup fills its fields.
        return (StateContainer) new GestureState(0);
    }

    @Override
    protected final Object dispatchOnEventImpl(EventHandler message, Object event) {
        // The id equals the one passed to createEventHandler in buildRenderNode. Each case reads
        // its props from the target instance in the dispatch info and its gesture state from the
        // context's render state. A case that breaks instead of returning ends with a null result.
        int code = message.id;
        switch (code) {
            case -1974694341: {
                ScrollEvent scrollEvent = (ScrollEvent) event;
                HasEventDispatcher targetBase = message.dispatchInfo.hasEventDispatcher;
                ComponentContext context = (ComponentContext) message.params[0];
                View view = scrollEvent.view;
                boolean scrollingUp = scrollEvent.scrollingUp;
                // The scroll listeners are read but nothing is dispatched to them.
                List listeners = ((ElementWithGestureEvent) targetBase).scrollListeners;
                break;
            }

            case -1932591986: {
                LongPressEvent longPressEvent = (LongPressEvent) event;
                HasEventDispatcher targetBase = message.dispatchInfo.hasEventDispatcher;
                ComponentContext context = (ComponentContext) message.params[0];
                View view = longPressEvent.view;

                // Each long-press listener receives only the view.
                List listeners = ((ElementWithGestureEvent) targetBase).longPressListeners;
                if (listeners != null) {
                    for (LongPressCallback listener : (List<LongPressCallback>) listeners) {
                        listener.onLongPress(view);
                    }
                }
                break;
            }

            case -1351902487: {
                TapDownEvent tapDownEvent = (TapDownEvent) event;
                HasEventDispatcher targetBase = message.dispatchInfo.hasEventDispatcher;
                ComponentContext context = (ComponentContext) message.params[0];
                View view = tapDownEvent.view;

                ElementWithGestureEvent target = (ElementWithGestureEvent) targetBase;
                GestureState state = (GestureState) context.renderState.state;
                // The anchor and event come from the most recent down or up seen by the touch
                // case. Either may be null if no touch arrived first.
                List listeners = target.clickListeners;
                AtomicReference anchorRef = state.anchorRef;
                AtomicReference lastEventRef = state.lastEventRef;
                if (listeners != null) {
                    for (TapCallback listener : (List<TapCallback>) listeners) {
                        listener.onTap(view, (Dimensions2) anchorRef.get(), (MotionEvent) lastEventRef.get());
                    }
                }
                // The last event is cleared after the listeners run, so a later tap without a new
                // down or up passes a null event. The anchor is kept.
                lastEventRef.set(null);
                break;
            }

            case -1336101728: {
                TouchEvent touchEvent = (TouchEvent) event;
                HasEventDispatcher targetBase = message.dispatchInfo.hasEventDispatcher;
                ComponentContext context = (ComponentContext) message.params[0];
                View view = touchEvent.view;
                MotionEvent motionEvent = touchEvent.motion;

                ElementWithGestureEvent target = (ElementWithGestureEvent) targetBase;
                GestureState state = (GestureState) context.renderState.state;
                AnchorPoint2 anchorPoint = target.gestureHelper;
                AtomicReference gestureDetectorRef = state.gestureDetectorRef;
                AtomicReference gestureStateRef = state.gestureStateRef;
                AtomicReference rotationRef = state.rotationRef;
                TouchState touchState = state.touchState;
                AtomicReference anchorRef = state.anchorRef;
                AtomicReference lastEventRef = state.lastEventRef;

                // The position and a copy of the event are kept on down (0) and up (1). The tap,
                // long-click, value, anchor and fling cases read them later.
                if ((motionEvent.getActionMasked() == 1) || (motionEvent.getActionMasked() == 0)) {
                    // getX() and getY() read pointer index 0 in view coordinates. The holder is
                    // what the tap, value, anchor and fling cases later receive.
                    anchorRef.set(new PointHolder(motionEvent.getX(), motionEvent.getY()));
                    // A copy is kept because the framework may recycle the event it passes in once
                    // dispatch returns.
                    lastEventRef.set(MotionEvent.obtain(motionEvent));
                }
                // The reference is refreshed on every touch event so the pinch and rotate-end
                // callbacks have a view. Being weak, it does not keep the view alive.
                touchState.viewRef = new WeakReference<View>(view);

                GestureDetectorWrapper gestureDetectorWrapper = (GestureDetectorWrapper) gestureDetectorRef.get();
                // The tap detector sees each event before the scale and rotation logic runs.
                if (gestureDetectorWrapper != null) gestureDetectorWrapper.gestureDetector.onTouchEvent(motionEvent);

                ScaleDetector gestureState = (ScaleDetector) gestureStateRef.get();
                // A break out of this label skips the remaining scale work, and processing goes on
                // with rotation.
                scaleBlock:
                if (gestureState != null) {
                    long eventTime = motionEvent.getEventTime();
                    int action = motionEvent.getActionMasked();

                    if (gestureState.useDetector) gestureState.gestureDetector.onTouchEvent(motionEvent);
                    int pointerCount = motionEvent.getPointerCount();
                    // This is true while the stylus primary button is pressed.
                    boolean showSlopPx = (motionEvent.getButtonState() & MotionEvent.BUTTON_STYLUS_PRIMARY) != 0;

                    int currentMode = gestureState.pointerMode;
                    // The stream ends on up (1) or cancel (3). In stylus mode 2 it also ends as
                    // soon as the button is released.
                    boolean gestureEnd = action == 1 || action == 3 || (currentMode == 2 && !showSlopPx);

                    // On down or end, any active scaling is cleared. If scaling was active, the
                    // scale listener's scale returns to 1 and its TouchState is reset. Ending
                    // events then leave the block without computing a span.
                    if (action == 0 || gestureEnd) {
                        if (gestureState.scaling) {
                            ScaleListener scaleListener = gestureState.scaleListener;
                            scaleListener.scale = 1f;
                            scaleListener.touchState.reset();
                            gestureState.scaling = false;
                            gestureState.previousDistance = 0f;
                            gestureState.pointerMode = 0;
                            currentMode = 0;
                        } else if (currentMode != 0 && gestureEnd) {
                            gestureState.scaling = false;
                            gestureState.previousDistance = 0f;
                            gestureState.pointerMode = 0;
                            currentMode = 0;
                        }
                        if (gestureEnd) {
                            break scaleBlock;
                        }
                    }

                    // Mode 2 starts when the button is held, scalingEnabled is set, nothing is
                    // scaling and the mode is 0. The current position becomes the fixed focus for
                    // the rest of the stream.
                    if (!gestureState.scaling && gestureState.scalingEnabled && currentMode == 0 && showSlopPx) {
                        gestureState.anchorX = motionEvent.getX();
                        gestureState.anchorY = motionEvent.getY();
                        gestureState.pointerMode = 2;
                        gestureState.previousDistance = 0f;
                    }
                    // The pointer set changes on down (0), pointer-down (5) and pointer-up (6).
                    boolean pointersChanged = action == 0 || action == 6 || action == 5;
                    int pointerIndex;
                    int activeCount;
                    // On pointer-up, the lifting pointer is left out of the sums and the divisor
                    // drops by one. For example, with three pointers and index 1 lifting, only
                    // indexes 0 and 2 are summed and the sum is divided by 2.
                    if (action == 6) {
                        pointerIndex = motionEvent.getActionIndex();
                        activeCount = pointerCount - 1;
                    } else {
                        pointerIndex = -1;
                        activeCount = pointerCount;
                    }
                    float divisor = activeCount;
                    float focusX;
                    float focusY;

                    // In mode 2 the focus stays at the stored anchor, and movingUp records whether
                    // index 0 is currently above it.
                    if (gestureState.pointerMode != 0) {
                        focusX = gestureState.anchorX;
                        focusY = gestureState.anchorY;
                        if (motionEvent.getY() < focusY) {
                            gestureState.movingUp = true;
                        } else {
                            gestureState.movingUp = false;
                        }
                    } else {
                        // In mode 0 the focus is the mean of the counted pointers. For example,
                        // pointers at (100,200) and (300,400) give a focus of (200,300).
                        float sumX = 0f;
                        float sumY = 0f;
                        for (int i = 0; i < pointerCount; i++) {
                            if (pointerIndex == i) continue;
                            sumX += motionEvent.getX(i);
                            sumY += motionEvent.getY(i);
                        }
                        focusX = sumX / divisor;
                        focusY = sumY / divisor;
                    }

                    // The mean absolute distance from the focus is taken on each axis. Continuing
                    // the example, devX = 100 and devY = 100.
                    float devSumX = 0f;
                    float devSumY = 0f;
                    for (int i = 0; i < pointerCount; i++) {
                        if (pointerIndex == i) continue;
                        devSumX += Math.abs(motionEvent.getX(i) - focusX);
                        devSumY += Math.abs(motionEvent.getY(i) - focusY);
                    }
                    float devX = devSumX / divisor;
                    float devY = devSumY / divisor;
                    // The span starts as devY doubled. In mode 0 it becomes hypot of both doubled
                    // deviations, so the example gives hypot(200,200) ≈ 282.8, while mode 2 uses
                    // only the vertical value, 200.
                    float currentSpan = devY + devY;
                    if (gestureState.pointerMode == 0) {
                        currentSpan = (float) Math.hypot(devX + devX, currentSpan);
                    }

                    boolean wasScaling = gestureState.scaling;
                    boolean stillScaling = wasScaling;
                    // In mode 0, an active scale stops when the span drops below touchSlop or the
                    // pointer set changes. previousDistance is set to the current span so that a
                    // restart is measured from here.
                    if (gestureState.pointerMode == 0 && wasScaling
                            && (currentSpan < gestureState.touchSlop || pointersChanged)) {
                        ScaleListener scaleListener = gestureState.scaleListener;
                        scaleListener.scale = 1f;
                        scaleListener.touchState.reset();
                        gestureState.scaling = false;
                        gestureState.previousDistance = currentSpan;
                        stillScaling = false;
                    }
                    // A pointer change resets both distances, so later comparisons start from the
                    // new set of pointers.
                    if (pointersChanged) {
                        gestureState.currentDistance = currentSpan;
                        gestureState.previousDistance = currentSpan;
                    }

                    // Mode 2 uses scaleThreshold as its minimum span, while mode 0 uses touchSlop.
                    int threshold = (gestureState.pointerMode != 0) ? gestureState.scaleThreshold : gestureState.touchSlop;

                    // A new scale needs the span at or above the threshold and a change of more
                    // than scaleThreshold from previousDistance. For example, with
                    // previousDistance 100 and scaleThreshold 20, a span of 130 starts scaling and
                    // 115 does not. A scale stopped on this same event resumes at once with the
                    // new base.
                    if (!stillScaling && currentSpan >= threshold) {
                        if (!wasScaling) {
                            float spanChange = currentSpan - gestureState.previousDistance;
                            if (Math.abs(spanChange) > gestureState.scaleThreshold) {
                                gestureState.currentDistance = currentSpan;
                                gestureState.scaling = true;
                            }
                        } else {
                            gestureState.currentDistance = currentSpan;
                            gestureState.scaling = true;
                        }
                    }

                    // Only move events (2) produce pinch callbacks.
                    if (action == 2) {
                        if (gestureState.scaling) {
                            ScaleListener scaleListener = gestureState.scaleListener;
                            float previousScale = scaleListener.scale;
                            float spanFactor = 1f;

                            if (gestureState.pointerMode != 0) {
                                // The mode 2 factor moves halfway by the relative change. For
                                // example, with movingUp false, a span of 110 against 100 gives a
                                // spanDiff of 0.05 and scalingUp true, so the factor is 1.05. A
                                // base distance at or below scaleThreshold keeps the factor at 1.
                                boolean scalingUp = gestureState.movingUp ? (currentSpan < gestureState.currentDistance) : (currentSpan > gestureState.currentDistance);
                                float spanDiff = Math.abs(1f - (currentSpan / gestureState.currentDistance)) * 0.5f;
                                if (!(gestureState.currentDistance <= gestureState.scaleThreshold)) {
                                    spanFactor = scalingUp ? 1f + spanDiff : 1f - spanDiff;
                                }
                            } else {
                                // The mode 0 factor is the ratio of spans. For example, 300 over
                                // 250 gives 1.2. A base of 0 keeps the factor at 1 to avoid
                                // dividing by zero.
                                float currentDistance = gestureState.currentDistance;
                                if (currentDistance > 0f) {
                                    spanFactor = currentSpan / currentDistance;
                                }
                            }

                            // The scale is cumulative: a previous 1.5 times 1.2 gives 1.8.
                            // Updating currentDistance makes the next factor relative to this
                            // event.
                            float scaleFactor = scaleListener.scale = previousScale * spanFactor;
                            gestureState.currentDistance = currentSpan;

                            TouchState scaleTouchState = scaleListener.touchState;
                            View scaleView = (View) scaleTouchState.viewRef.get();
                            // The pinch callbacks come from the hoverListeners slot, which holds
                            // the scaleListeners prop. They are skipped while reset has emptied
                            // the view reference.
                            List pinchListeners = scaleTouchState.hoverListeners;
                            if (pinchListeners != null && scaleView != null) {
                                for (PinchCallback pinchListener : (List<PinchCallback>) pinchListeners) {
                                    pinchListener.onPinch(scaleView, scaleFactor);
                                }
                            }
                        } else {
                            // When not scaling, currentDistance still follows the span so that the
                            // base is current when scaling begins.
                            gestureState.currentDistance = currentSpan;
                        }
                    }
                }

                RotationGestureState rotationState = (RotationGestureState) rotationRef.get();
                rotationBlock:
                if (rotationState != null) {
                    // Down, up and cancel clear both angles. If rotation was active, up and down
                    // call the rotate-end listeners and cancel does not, and then up and cancel
                    // stop all rotation work for that event.
                    rotationState.targetView = view;
                    int pointerUpOrCancelAction = motionEvent.getActionMasked();
                    boolean pointerUpOrCancel = pointerUpOrCancelAction == 1 || pointerUpOrCancelAction == 3;

                    if (pointerUpOrCancel || pointerUpOrCancelAction == 0) {
                        rotationState.startAngle = null;
                        rotationState.lastAngle = null;
                        if (rotationState.rotating) {
                            if (pointerUpOrCancelAction != MotionEvent.ACTION_CANCEL) {
                                RotationListener rotationListener = rotationState.gestureListener;
                                TouchState rotationTouchState = rotationListener.touchState;
                                View rotationView = (View) rotationTouchState.viewRef.get();
                                List rotationListeners = rotationTouchState.rotateListeners;
                                if (rotationListeners != null && rotationView != null) {
                                    for (RotateEndCallback rotateListener : (List<RotateEndCallback>) rotationListeners) {
                                        rotateListener.onRotateEnd(rotationView);
                                    }
                                }
                            }
                            rotationState.rotating = false;
                        }
                        if (pointerUpOrCancel) {
                            break rotationBlock;
                        }
                    }

                    // While rotating, only move events with at least two pointers update the
                    // angle, from the last pointer to pointer 0. atan2 takes the x difference
                    // first, so the angle is measured from the y axis.
                    if (rotationState.rotating) {
                        if (motionEvent.getActionMasked() != 2) {
                            break rotationBlock;
                        }
                        if (motionEvent.getPointerCount() > 1) {
                            float[] pos1 = rotationState.getPointerCoordinates(motionEvent, motionEvent.getPointerCount() - 1);
                            float[] pos2 = rotationState.getPointerCoordinates(motionEvent, 0);
                            rotationState.lastAngle = (float) Math.atan2(pos1[0] - pos2[0], pos1[1] - pos2[1]);
                            RotationListener rotationListener = rotationState.gestureListener;
                            Float startAngle = rotationState.startAngle;
                            // rotateBy receives startAngle minus lastAngle, the total turn since
                            // the start. For example, a start of 0.5 rad and a current angle of
                            // 0.2 rad give 0.3.
                            double rotation = startAngle != null && rotationState.lastAngle != null
                                    ? startAngle.floatValue() - rotationState.lastAngle.floatValue() : 0.0;
                            rotationListener.touchState.rotateBy((float) rotation);
                            break rotationBlock;
                        }
                    }

                    // Tracking starts only with exactly two pointers down. The first such event
                    // records the start angle, sets lastAngle equal to it, and stores the pointer
                    // distance in totalRotation.
                    if (motionEvent.getPointerCount() == 2) {
                        if (rotationState.startAngle == null) {
                            float[] pos1 = rotationState.getPointerCoordinates(motionEvent, motionEvent.getPointerCount() - 1);
                            float[] pos2 = rotationState.getPointerCoordinates(motionEvent, 0);
                            rotationState.startAngle = (float) Math.atan2(pos1[0] - pos2[0], pos1[1] - pos2[1]);
                            rotationState.lastAngle = rotationState.startAngle;
                            float[] center1 = rotationState.getPointerCoordinates(motionEvent, motionEvent.getPointerCount() - 1);
                            float[] center2 = rotationState.getPointerCoordinates(motionEvent, 0);
                            rotationState.totalRotation = (float) Math.hypot(center1[0] - center2[0], center1[1] - center2[1]);
                        } else if (motionEvent.getActionMasked() == 2) {
                            float[] pos1 = rotationState.getPointerCoordinates(motionEvent, motionEvent.getPointerCount() - 1);
                            float[] pos2 = rotationState.getPointerCoordinates(motionEvent, 0);
                            float distance = (float) Math.hypot(pos1[0] - pos2[0], pos1[1] - pos2[1]);
                            if (!(distance < rotationState.firstPointerId)) {
                                float[] center1 = rotationState.getPointerCoordinates(motionEvent, motionEvent.getPointerCount() - 1);
                                float[] center2 = rotationState.getPointerCoordinates(motionEvent, 0);
                                float angle = (float) Math.atan2(center1[0] - center2[0], center1[1] - center2[1]);
                                Float startAngle = rotationState.startAngle;
                                // A NaN start angle or current angle skips the check for this
                                // event.
                                if (startAngle != null && !Float.isNaN(startAngle.floatValue()) && !Float.isNaN(angle)) {
                                    float rotationAngle = rotationState.startAngle;
                                    // angle2 is the size of the angular change from the start.
                                    // When the angle is not below the start, the shorter way
                                    // around is taken with 6.2831855 (2π). For example, a start of
                                    // 0.1 and an angle of 6.2 give min(6.1, 0.183) = 0.183.
                                    float angle2 = Math.abs(angle >= rotationAngle
                                            ? Math.min(angle - rotationAngle, rotationAngle + 6.2831855f - angle)
                                            : -rotationState.angleDelta(angle, rotationAngle));
                                    float dist2 = rotationState.totalRotation;
                                    // The law of cosines gives how far the pointer pair's relative
                                    // position has moved, from the start distance and the current
                                    // one with angle2 between them. It must reach secondPointerId.
                                    if (!((float) Math.sqrt(distance * distance + dist2 * dist2 - (distance + distance) * dist2 * Math.cos(angle2))
                                            < rotationState.secondPointerId)) {
                                        float diff = Math.abs(distance - rotationState.totalRotation);
                                        // The turn must outweigh the change in spread. For
                                        // example, with lengths 200 and 210 and angle2 0.3, the
                                        // arc of 63 is at least the difference of 10, so rotation
                                        // starts. With angle2 0.03, the arc of 6.3 is below 10 and
                                        // rotation does not start.
                                        if (!(angle2 * Math.max(distance, rotationState.totalRotation) < diff)) {
                                            RotationListener rotationListener = rotationState.gestureListener;
                                            Float startAngle2 = rotationState.startAngle;
                                            // Here lastAngle still equals the start angle, so the
                                            // first rotateBy receives 0. Later values come from
                                            // the rotating branch above.
                                            double rotation = startAngle2 != null && rotationState.lastAngle != null
                                                    ? startAngle2.floatValue() - rotationState.lastAngle.floatValue() : 0.0;
                                            rotationListener.touchState.rotateBy((float) rotation);
                                            rotationState.rotating = true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                if (anchorPoint != null) {
                    ViewParent parent = view.getParent();
                    // getAction() is not masked, so pointer-down and pointer-up events for other
                    // pointers carry index bits. They match none of 0, 2 or 3 and land in the
                    // branch that releases the parent.
                    int action = motionEvent.getAction();
                    // A down event records the start position, clears the earlier decision and
                    // claims the stream from the parent.
                    if (action == 0) {
                        anchorPoint.position.set(motionEvent.getX(), motionEvent.getY());
                        anchorPoint.visibilityOverride = null;
                        parent.requestDisallowInterceptTouchEvent(true);
                    } else {
                        if (action != 2) {
                            if (action != 3) {
                                parent.requestDisallowInterceptTouchEvent(false);
                            } else {
                                parent.requestDisallowInterceptTouchEvent(true);
                            }
                        } else {
                            // The decision is made once per stream, after the touch has moved at
                            // least startX from the down point. The angle uses absolute offsets,
                            // so it is 0 to 90 degrees from horizontal. For example, dx 3 and dy
                            // 10 give 73.3°, which lies inside a range of 45 to 90, so the parent
                            // stays blocked.
                            if (anchorPoint.visibilityOverride == null) {
                                PointF position = anchorPoint.position;
                                float dx = Math.abs(motionEvent.getX() - position.x);
                                float dy = motionEvent.getY() - position.y;
                                double dxValue = dx;
                                double dyValue = Math.abs(dy);
                                if (!((float) Math.hypot(dxValue, dyValue) < anchorPoint.startX)) {
                                    float angle = (float) Math.toDegrees((float) Math.atan2(dyValue, dxValue));
                                    anchorPoint.visibilityOverride = angle >= anchorPoint.startY && angle <= anchorPoint.startZ;
                                    parent.requestDisallowInterceptTouchEvent(anchorPoint.visibilityOverride);
                                }
                            }
                        }
                    }
                }

                // True only for a down event when none of these slots holds a list and
                // primaryCheck() passes. Every other event returns false.
                return motionEvent.getActionMasked() == 0 && touchState.doubleTapListeners == null
                        && touchState.dragStartListeners == null && touchState.tapListeners == null
                        && touchState.focusListeners == null && touchState.pinchListeners == null
                        && touchState.hoverListeners == null && touchState.flingListeners == null
                        && touchState.primaryCheck();
            }

            case -1270658234: {
                PointerEvent pointerEvent = (PointerEvent) event;
                HasEventDispatcher targetBase = message.dispatchInfo.hasEventDispatcher;
                ComponentContext context = (ComponentContext) message.params[0];
                View view = pointerEvent.view;
                MotionEvent motionEvent = pointerEvent.motion;

                ElementWithGestureEvent target = (ElementWithGestureEvent) targetBase;
                TouchState touchState = ((GestureState) context.renderState.state).touchState;
                // The pointer case also refreshes the weak view reference that the scale and
                // rotation callbacks read.
                touchState.viewRef = new WeakReference<View>(view);
                int action = motionEvent.getActionMasked();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_POINTER_DOWN:
                        int id = motionEvent.getPointerId(motionEvent.getActionIndex());
                        // The first pointer to go down becomes the active one, and further downs
                        // are ignored until it lifts. The position passed is from getX() and
                        // getY(), which read pointer index 0.
                        if (touchState.activePointerId == null) {
                            touchState.activePointerId = id;
                            List pointerDownListeners = touchState.pointerDownListeners;
                            if (pointerDownListeners != null) {
                                for (PointerDownCallback pointerListener : (List<PointerDownCallback>) pointerDownListeners) {
                                    pointerListener.onPointerDown(view, new PointHolder(motionEvent.getX(), motionEvent.getY()));
                                }
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        List dragListeners = touchState.dragListeners;
                        // The dragListeners slot holds the dragEndListeners prop. It fires only
                        // while tapPoint is set, and tapPoint is cleared on every up.
                        if (dragListeners != null && touchState.tapPoint != null) {
                            for (TouchUpCallback dragListener : (List<TouchUpCallback>) dragListeners) {
                                dragListener.onTouchUp(view, new PointHolder(motionEvent.getX(), motionEvent.getY()));
                            }
                        }
                        touchState.tapPoint = null;
                        // An up event also ends the active pointer.
                    case MotionEvent.ACTION_POINTER_UP:
                        // Listeners are notified only when the lifting pointer is the active one.
                        // Lifting any other finger does nothing here.
                        int upId = motionEvent.getPointerId(motionEvent.getActionIndex());
                        Integer activeUpId = touchState.activePointerId;
                        if (activeUpId != null && activeUpId.equals(upId)) {
                            touchState.activePointerId = null;
                            List pointerUpListeners = touchState.pointerUpListeners;
                            if (pointerUpListeners != null) {
                                for (PointerUpCallback pointerUpListener : (List<PointerUpCallback>) pointerUpListeners) {
                                    pointerUpListener.onPointerUp(view, new PointHolder(motionEvent.getX(), motionEvent.getY()));
                                }
                            }
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // A move event has action index 0, so the move listeners run only while
                        // pointer index 0 is the active pointer.
                        int moveId = motionEvent.getPointerId(motionEvent.getActionIndex());
                        if (touchState.pointerMoveListeners != null) {
                            Integer activeMoveId = touchState.activePointerId;
                            if (activeMoveId != null && activeMoveId.equals(moveId)) {
                                for (PointerMoveCallback pointerMoveListener : (List<PointerMoveCallback>) touchState.pointerMoveListeners) {
                                    pointerMoveListener.onPointerMove(view, new PointHolder(motionEvent.getX(), motionEvent.getY()));
                                }
                            }
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        // Cancel drops the active pointer and calls the pointerCancelListeners
                        // prop, which sits in the longPressListeners slot, as DragEndCallback.
                        touchState.activePointerId = null;
                        List longPressListeners = touchState.longPressListeners;
                        if (longPressListeners != null) {
                            for (DragEndCallback longPressListener : (List<DragEndCallback>) longPressListeners) {
                                longPressListener.onDragEnd(view);
                            }
                        }
                        break;
                    default:
                        break;
                }
                break;
            }

            case -1236836200: {
                ValueEvent valueEvent = (ValueEvent) event;
                HasEventDispatcher targetBase = message.dispatchInfo.hasEventDispatcher;
                ComponentContext context = (ComponentContext) message.params[0];
                View view = valueEvent.view;

                ElementWithGestureEvent target = (ElementWithGestureEvent) targetBase;
                GestureState state = (GestureState) context.renderState.state;
                List pointerListeners = target.pointerListeners;
                AtomicReference anchorRef = state.anchorRef;
                boolean handled = false;
                // The result is true when the list has at least one entry. The listeners' own
                // return values are not read.
                if (pointerListeners != null) {
                    Dimensions2 dimensions = (Dimensions2) anchorRef.get();
                    for (ValueBoolCallback pointerListener : (List<ValueBoolCallback>) pointerListeners) {
                        pointerListener.handle(view, dimensions);
                        handled = true;
                    }
                }
                return handled;
            }

            case -1048037474: {
                ComponentContext context = (ComponentContext) message.params[0];
                ContentCallback contentCallback = (ContentCallback) event;
                // The content goes to the context's error event handler. When there is none, the
                // content is dropped.
                EventHandler parentHandler = context.getErrorEventHandler();
                if (parentHandler != null) {
                    parentHandler.attachContent(contentCallback);
                }
                break;
            }

            case -843172861: {
                ActionEvent actionEvent = (ActionEvent) event;
                HasEventDispatcher targetBase = message.dispatchInfo.hasEventDispatcher;
                ComponentContext context = (ComponentContext) message.params[0];
                View view = actionEvent.view;
                int action = actionEvent.actionId;
                Bundle args = actionEvent.bundle;
                AccessibilityDelegateBase delegateBase = actionEvent.delegate;

                ElementWithGestureEvent target = (ElementWithGestureEvent) targetBase;
                GestureState state = (GestureState) context.renderState.state;
                TouchState touchState = state.touchState;
                boolean enabled = target.enabled;
                List listeners = target.clickListeners;
                List longClickListeners = target.longClickListeners;
                AtomicReference anchorRef = state.anchorRef;
                AtomicReference lastEventRef = state.lastEventRef;

                // These are the same three conditions buildRenderNode used for accessibility
                // actions. When they fail at event time, the case returns false without calling
                // any listener.
                if (touchState.tapListeners != null || !touchState.hasEnabledListeners(enabled) || !touchState.hasDragStartListeners()) return false;
                // A click needs the dragStartListeners slot, which holds clickListeners, to be
                // set. The tap listeners get the stored anchor and last event, which are null if
                // no touch preceded the action.
                if (action == AccessibilityNodeInfo.ACTION_CLICK && touchState.dragStartListeners != null) {
                    if (listeners == null) {
                        return false;
                    }
                    for (TapCallback tapListener : (List<TapCallback>) listeners) {
                        tapListener.onTap(view, (Dimensions2) anchorRef.get(), (MotionEvent) lastEventRef.get());
                    }
                    return true;
                }
                // A long click ORs the listeners' results, and its slot is doubleTapListeners,
                // which holds longClickListeners.
                if (action == AccessibilityNodeInfo.ACTION_LONG_CLICK && touchState.doubleTapListeners != null) {
                    if (longClickListeners == null) {
                        return false;
                    }
                    Dimensions2 dimensions = (Dimensions2) anchorRef.get();
                    boolean handled = false;
                    for (ValueCallback longClickListener : (List<ValueCallback>) longClickListeners) {
                        handled |= longClickListener.handle(view, dimensions);
                    }
                    return handled;
                }
                // Any other action, or a click or long click whose slot is empty, is handed to
                // ActionDispatcher with the delegate's host.
                return ActionDispatcher.dispatch(((DelegateAdapter) delegateBase).host, view, action, args);
            }

            case -708308421: {
                AnchorEvent anchorEvent = (AnchorEvent) event;
                HasEventDispatcher targetBase = message.dispatchInfo.hasEventDispatcher;
                ComponentContext context = (ComponentContext) message.params[0];
                View view = anchorEvent.view;

                ElementWithGestureEvent target = (ElementWithGestureEvent) targetBase;
                GestureState state = (GestureState) context.renderState.state;
                List listeners = target.anchorListeners;
                AtomicReference anchorRef = state.anchorRef;
                boolean handled = false;
                if (listeners != null) {
                    Dimensions2 dimensions = (Dimensions2) anchorRef.get();
                    for (ValueCallback2 listener : (List<ValueCallback2>) listeners) {
                        listener.handle(view, dimensions);
                        handled = true;
                    }
                }
                return handled;
            }

            case 71235917: {
                ViewWrapper viewWrapper = (ViewWrapper) event;
                HasEventDispatcher targetBase = message.dispatchInfo.hasEventDispatcher;
                ComponentContext context = (ComponentContext) message.params[0];
                View view = viewWrapper.view;

                ElementWithGestureEvent target = (ElementWithGestureEvent) targetBase;
                GestureState state = (GestureState) context.renderState.state;
                List listeners = target.longClickListeners;
                AtomicReference anchorRef = state.anchorRef;
                boolean doesIntercept = false;
                if (listeners != null) {
                    Dimensions2 dimensions = (Dimensions2) anchorRef.get();
                    for (ValueCallback listener : (List<ValueCallback>) listeners) {
                        doesIntercept |= listener.handle(view, dimensions);
                    }
                }
                return doesIntercept;
            }

            case 466811311: {
                AccessibilityNodeEvent nodeEvent = (AccessibilityNodeEvent) event;
                HasEventDispatcher targetBase = message.dispatchInfo.hasEventDispatcher;
                ComponentContext context = (ComponentContext) message.params[0];
                AccessibilityDelegateBase delegateBase = nodeEvent.delegate;
                View view = nodeEvent.view;
                AccessibilityNodeInfoCompat infoWrapper = nodeEvent.info;

                ElementWithGestureEvent target = (ElementWithGestureEvent) targetBase;
                TouchState touchState = ((GestureState) context.renderState.state).touchState;
                AccessibilitySpec accessibilityHelper = target.accessibilityHelper;
                boolean enabled = target.enabled;
                View.AccessibilityDelegate delegate = ((DelegateAdapter) delegateBase).host.delegate;
                AccessibilityNodeInfo nodeInfo = infoWrapper.unwrap();
                // The host's delegate fills the node first, and the checkable state, state
                // description and actions below are added on top of what it sets.
                delegate.onInitializeAccessibilityNodeInfo(view, nodeInfo);

                // A helper makes the node checkable and copies its checked value. A non-null state
                // description is stored on the view through a CharSequence view tag property.
                if (accessibilityHelper != null) {
                    nodeInfo.setCheckable(true);
                    AccessibilityParameters accessibilityHelper2 = (AccessibilityParameters) accessibilityHelper;
                    nodeInfo.setChecked(accessibilityHelper2.checkable);
                    String stateDescription = accessibilityHelper2.stateDescription;
                    if (stateDescription != null) {
                        new ViewTagProperty(CharSequence.class).set(view, stateDescription);
                    }
                }

                // The actions added match what the action case handles: the primary action when
                // click listeners are present and the secondary action when long-click listeners
                // are present.
                if (touchState.tapListeners == null && touchState.hasEnabledListeners(enabled) && touchState.hasDragStartListeners()) {
                    if (touchState.dragStartListeners != null) {
                        nodeInfo.addAction((AccessibilityNodeInfo.AccessibilityAction) AccessibilityActionHolder.primaryAction.action);
                    }
                    if (touchState.doubleTapListeners != null) {
                        nodeInfo.addAction((AccessibilityNodeInfo.AccessibilityAction) AccessibilityActionHolder.secondaryAction.action);
                    }
                }
                break;
            }

            case 1110660298: {
                ViewPairEvent pairEvent = (ViewPairEvent) event;
                HasEventDispatcher targetBase = message.dispatchInfo.hasEventDispatcher;
                ComponentContext context = (ComponentContext) message.params[0];
                View view = pairEvent.view;
                View otherView = pairEvent.otherView;

                ElementWithGestureEvent target = (ElementWithGestureEvent) targetBase;
                GestureState state = (GestureState) context.renderState.state;
                List listeners = target.viewPairListeners;
                List hoverListeners = target.hoverListeners;
                AtomicBoolean pendingFlag = state.pendingFlag;

                // This case passes nulls for both views. Hover listeners run only if this event is
                // the first to clear the shared pendingFlag, and the view-pair listeners run every
                // time.
                if (hoverListeners != null && pendingFlag.getAndSet(false)) {
                    for (HoverCallback hoverListener : (List<HoverCallback>) hoverListeners) {
                        hoverListener.onHover(null, null);
                    }
                }
                if (listeners != null) {
                    for (HoverCallback listener : (List<HoverCallback>) listeners) {
                        listener.onHover(null, null);
                    }
                }
                break;
            }

            case 1501181275: {
                FlingEvent flingEvent = (FlingEvent) event;
                HasEventDispatcher targetBase = message.dispatchInfo.hasEventDispatcher;
                ComponentContext context = (ComponentContext) message.params[0];
                View view = flingEvent.view;

                ElementWithGestureEvent target = (ElementWithGestureEvent) targetBase;
                GestureState state = (GestureState) context.renderState.state;
                List listeners = target.flingListeners;
                AtomicReference anchorRef = state.anchorRef;
                boolean handled = false;
                if (listeners != null) {
                    Dimensions2 dimensions = (Dimensions2) anchorRef.get();
                    for (ValueCallback3 listener : (List<ValueCallback3>) listeners) {
                        listener.handle(view, dimensions);
                        handled = true;
                    }
                }
                return handled;
            }

            case 1803022739: {
                ContentEvent contentEvent = (ContentEvent) event;
                HasEventDispatcher targetBase = message.dispatchInfo.hasEventDispatcher;
                ComponentContext context = (ComponentContext) message.params[0];
                View view = contentEvent.view;
                Object content = contentEvent.content;

                ElementWithGestureEvent target = (ElementWithGestureEvent) targetBase;
                GestureState state = (GestureState) context.renderState.state;
                List listeners = target.viewPairListeners;
                List hoverListeners = target.hoverListeners;
                AtomicBoolean pendingFlag = state.pendingFlag;

                // When clickable, the lists, the shared flag and both views go to a ClickRunnable
                // posted to the view's queue, and the inline calls below are skipped for this
                // event.
                if (target.clickable) {
                    view.post(new ClickRunnable(hoverListeners, pendingFlag, view, (View) content, listeners));
                    break;
                }
                // The content object is cast to View for both lists. The hover listeners fire only
                // on the first event that clears pendingFlag, and the view-pair listeners fire on
                // every event.
                if (hoverListeners != null && pendingFlag.getAndSet(false)) {
                    for (HoverCallback callback : (List<HoverCallback>) hoverListeners) {
                        callback.onHover(view, (View) content);
                    }
                }
                if (listeners != null) {
                    for (HoverCallback listener : (List<HoverCallback>) listeners) {
                        listener.onHover(view, (View) content);
                    }
                }
                break;
            }

            default:
                break;
        }
        // Cases that break rather than return reach this line and give null.
        return null;
    }
}
