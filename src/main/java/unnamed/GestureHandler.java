/*
 * Turns Android touch, double-tap, scale and multi-touch rotation callbacks into gesture
 * dispatches on a ResultSink, with each gesture kind enabled by one bit of `flags`. For an enabled
 * gesture, a handler takes the matching submessage from `gestureMessage`, or a shared default
 * instance when it is absent. It then builds a GestureResult through `newViewBuilder`, either from
 * the view's NodeTreeProcessor or from a FreshMessage carrying an extension such as fling, scale
 * or rotation data, and hands both to `sink.dispatch`. Scale callbacks share the `scaleFactor`
 * field, which `onScaleBegin` resets, `onScale` multiplies and `onScaleEnd` reports and resets, so
 * the detector must call them in that order.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;
import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.NodeViewInterface;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import libcore.io.Memory;

public final class GestureHandler
    implements GestureDetector.OnGestureListener,
    GestureDetector.OnDoubleTapListener,
    ScaleGestureDetector.OnScaleGestureListener,
    TouchGate2,
    MultiTouchGestureListener
{
    public static final int NONE = 0;
    /**
     * Told the index of the gesture kind after single taps and long presses, using the same value
     * as the flag bit (2 or 4).
     */
    private final PositionListener2 gestureSink;
    private final NodeViewInterface view;
    /**
     * Bit mask of enabled gestures, e.g. 0x4000 double tap, 0x80 down, 0x40000 fling, 0x80000
     * scale, 0x200000 scale end, 0x10000 scroll; each handler tests only its own bit.
     */
    public final long flags;
    public final ExtensionMessage4 gestureMessage;
    public final ResultSink sink;
    public final ElementsServices services;
    public final ElementOptions nodeContext;
    /**
     * Running product of detector scale factors since the last begin or end, starting at 1.0.
     */
    private float scaleFactor;

    public GestureHandler(
        PositionListener2 gestureSink,
        NodeViewInterface view,
        long flags,
        ExtensionMessage4 gestureMessage,
        ResultSink sink,
        ElementsServices services,
        ElementOptions nodeContext)
    {
        this.scaleFactor = 1.0F;
        this.gestureSink = gestureSink;
        this.view = view;
        this.flags = flags;
        this.gestureMessage = gestureMessage;
        this.sink = sink;
        this.services = services;
        this.nodeContext = nodeContext;
    }

    /**
     * Seeds an EventDataBuilder with the defaults and then overwrites `displayDensity` with
     * `context.a()`; callers fill in the view-specific fields.
     */
    public static ResultBuilder3 newBuilder(ElementsServices context, ElementOptions nodeContext) {
        EventDataBuilder builder = new EventDataBuilder();
        builder.displayDensity = 1.0F;
        builder.viewKey = -1;
        builder.nodeId = -1;
        builder.setFields = 7;

        // Replaces the 1.0 default set just above, so the default only matters if the builder
        // fields are reused elsewhere.
        builder.displayDensity = context.a();
        builder.interactionLogger = nodeContext.getInteractionLogger();
        nodeContext.getNodeOptions();
        nodeContext.getViewOptions();
        nodeContext.getLayoutOptions();
        nodeContext.getGestureOptions();

        return builder;
    }

    /**
     * Adds the view-specific fields to the base builder: a supplier that always returns this same
     * view, the view key, the node id and the node data map.
     */
    private ResultBuilder3 newViewBuilder() {
        ElementsServices services = this.services;
        ElementOptions nodeContext = this.nodeContext;
        NodeViewInterface view = this.view;
        NodeTreeProcessor nodeTransaction = view.v();
        ResultBuilder3 builder = newBuilder(
                services,
                nodeContext
                );

        // `view` must also be an android View, or this cast throws ClassCastException.
        View v = (View) view;
        Supplier<View> abTest = Suppliers.ofInstance(v);
        EventDataBuilder eventBuilder = (EventDataBuilder) builder;
        eventBuilder.viewSupplier = abTest;
        eventBuilder.viewKey = view.o();
        eventBuilder.setFields |= 1;
        eventBuilder.nodeId = view.k();
        eventBuilder.setFields |= 2;
        // With no tree processor the data map stays null, while the view key and node id are still
        // set.
        eventBuilder.nodeDataMap = nodeTransaction != null ? nodeTransaction.j() : null;

        return builder;
    }

    /**
     * Builds a message holding the touch point three ways (in the view, in the parent including
     * translation, and in the window), each divided by `view.j()` and offset by 0.5.
     */
    private SimpleMessage2 buildTouchEvent(MotionEvent event) {
        NodeViewInterface view = this.view;
        View view2 = (View) view;
        int[] location = new int[2];
        // The window offset is read once and added to the event's view-local x and y below.
        view2.getLocationInWindow(location);
        float x = event.getX();
        float y = event.getY();
        // Position in the parent, including the view's translation.
        float parentX = view2.getLeft() + x + view2.getTranslationX();
        float parentY = view2.getTop() + y + view2.getTranslationY();
        // Position in the window.
        float windowX = location[0] + x;
        float windowY = location[1] + y;
        DirtyFlagMessage touchBuilder = new DirtyFlagMessage();

        // Each coordinate marks its has-bit and then writes its value into the message.
        LazyMessage2 localPoint = new LazyMessage2();
        // Example: x = 30 with `view.j()` = 3 gives 10.0, stored below as 10.5 in float bits; y
        // goes through the same steps with has-bit 2 and offset 16.
        float localX = x / view.j();
        if (localPoint.frozen) {
            localPoint.frozen = false;
            localPoint.copyMessage();
        }
        float roundedLocalX = localX + 0.5F;
        // Bit 1 of the byte at message address + 8 marks x as present; the float itself goes at
        // data + 12 in native-independent little-endian order (`false` means not swapped).
        long localXHasBits = localPoint.message.a + 8L;
        Memory.pokeByte(localXHasBits, (byte) (Memory.peekByte(localXHasBits) | 1));
        Memory.pokeInt(localPoint.data + 12L, Float.floatToRawIntBits(roundedLocalX), false);
        float localY = y / view.j();
        if (localPoint.frozen) {
            localPoint.frozen = false;
            localPoint.copyMessage();
        }
        float roundedLocalY = localY + 0.5F;
        long localYHasBits = localPoint.message.a + 8L;
        Memory.pokeByte(localYHasBits, (byte) (Memory.peekByte(localYHasBits) | 2));
        Memory.pokeInt(localPoint.data + 16L, Float.floatToRawIntBits(roundedLocalY), false);
        PointValue localValue = localPoint.getBuilder();
        // The slot is replaced and marked dirty only when it holds a different object, so the
        // flush step below knows which points changed.
        if (localValue != touchBuilder.first) {
            touchBuilder.first = localValue;
            touchBuilder.dirtyFirst = true;
        }

        LazyMessage2 parentPoint = new LazyMessage2();
        float scaledParentX = parentX / view.j();
        if (parentPoint.frozen) {
            parentPoint.frozen = false;
            parentPoint.copyMessage();
        }
        float roundedParentX = scaledParentX + 0.5F;
        long parentXHasBits = parentPoint.message.a + 8L;
        Memory.pokeByte(parentXHasBits, (byte) (Memory.peekByte(parentXHasBits) | 1));
        Memory.pokeInt(parentPoint.data + 12L, Float.floatToRawIntBits(roundedParentX), false);
        float scaledParentY = parentY / view.j();
        if (parentPoint.frozen) {
            parentPoint.frozen = false;
            parentPoint.copyMessage();
        }
        float roundedParentY = scaledParentY + 0.5F;
        long parentYHasBits = parentPoint.message.a + 8L;
        Memory.pokeByte(parentYHasBits, (byte) (Memory.peekByte(parentYHasBits) | 2));
        Memory.pokeInt(parentPoint.data + 16L, Float.floatToRawIntBits(roundedParentY), false);
        PointValue parentValue = parentPoint.getBuilder();
        if (parentValue != touchBuilder.second) {
            touchBuilder.second = parentValue;
            touchBuilder.dirtySecond = true;
        }

        LazyMessage2 windowPoint = new LazyMessage2();
        float scaledWindowX = windowX / view.j();
        if (windowPoint.frozen) {
            windowPoint.frozen = false;
            windowPoint.copyMessage();
        }
        float roundedWindowX = scaledWindowX + 0.5F;
        long windowXHasBits = windowPoint.message.a + 8L;
        Memory.pokeByte(windowXHasBits, (byte) (Memory.peekByte(windowXHasBits) | 1));
        Memory.pokeInt(windowPoint.data + 12L, Float.floatToRawIntBits(roundedWindowX), false);
        float scaledWindowY = windowY / view.j();
        if (windowPoint.frozen) {
            windowPoint.frozen = false;
            windowPoint.copyMessage();
        }
        float roundedWindowY = scaledWindowY + 0.5F;
        long windowYHasBits = windowPoint.message.a + 8L;
        Memory.pokeByte(windowYHasBits, (byte) (Memory.peekByte(windowYHasBits) | 2));
        Memory.pokeInt(windowPoint.data + 16L, Float.floatToRawIntBits(roundedWindowY), false);
        PointValue windowValue = windowPoint.getBuilder();
        if (windowValue != touchBuilder.third) {
            touchBuilder.third = windowValue;
            touchBuilder.dirtyThird = true;
        }

        // A builder that was already finalized gets its message copied first; otherwise it is only
        // marked finalized.
        if (touchBuilder.dirty) {
            touchBuilder.copyMessage();
        } else {
            touchBuilder.dirty = true;
        }

        // The three point values move to the result only when set, together with their dirty
        // flags, and the flushes then write the dirty ones into the message.
        SimpleMessage2 differenceCall = new SimpleMessage2(touchBuilder.message);

        if (touchBuilder.first != null) {
            differenceCall.first = touchBuilder.first;
            differenceCall.dirtyFirst = touchBuilder.dirtyFirst;
        }

        if (touchBuilder.second != null) {
            differenceCall.second = touchBuilder.second;
            differenceCall.dirtySecond = touchBuilder.dirtySecond;
        }

        if (touchBuilder.third != null) {
            differenceCall.third = touchBuilder.third;
            differenceCall.dirtyThird = touchBuilder.dirtyThird;
        }

        differenceCall.flushFirst();
        differenceCall.flushSecond();
        differenceCall.flushThird();

        return differenceCall;
    }

    /**
     * Builds a result whose sender state is a FreshMessage carrying a scale request with the given
     * factor, plus the view's child extension when the tree processor supplies one.
     */
    private GestureResult buildScaleResult(float scaleFactorMult) {
        FlaggedSimpleRequest simpleRequest = new FlaggedSimpleRequest();
        if (simpleRequest.enabled) {
            simpleRequest.enabled = false;
            simpleRequest.copyMessage();
        }

        // Has-bit 1 plus the float at data + 12 store the factor, e.g. 1.32 after two detector
        // steps of 1.1 and 1.2.
        long hasBits = simpleRequest.message.a + 8L;
        Memory.pokeByte(hasBits, (byte) (Memory.peekByte(hasBits) | 1));
        Memory.pokeInt(simpleRequest.data + 12L, Float.floatToRawIntBits(scaleFactorMult), false);
        NodeViewInterface view = this.view;
        // Reuses the view's pending FreshMessage when it has one, so extensions already set on it
        // travel with this result.
        FreshMessage fresh = view.A();
        if (fresh == null) {
            fresh = new FreshMessage();
        }

        ExtensionField scaleExtension = DefaultSimpleRequest.FACTORY;
        if (simpleRequest.enabled) {
            simpleRequest.copyMessage();
        } else {
            simpleRequest.enabled = true;
        }

        // The request wraps the same underlying message the factor was just written into.
        DefaultSimpleRequest scaleRequest = new DefaultSimpleRequest(simpleRequest.message);
        if (fresh.frozen) {
            fresh.frozen = false;
            fresh.copyMessage();
        }
        fresh.set(scaleExtension, scaleRequest);
        // Without a tree processor, or when it returns null for the view key, the child extension
        // is left off.
        NodeTreeProcessor processor = view.v();
        if (processor != null) {
            ChildExtensionMessage childExtension = processor.n(view.o());
            if (childExtension != null) {
                ExtensionField childExtensionType = ChildExtensionMessage.extensionType;
                if (fresh.frozen) {
                    fresh.frozen = false;
                    fresh.copyMessage();
                }
                fresh.set(childExtensionType, childExtension);
            }
        }

        // `takeFresh()` hands the assembled message over as the builder's sender state.
        ResultBuilder3 builder = this.newViewBuilder();
        MessageView2 nodeTreeBuilder = fresh.takeFresh();
        ((EventDataBuilder) builder).senderState = nodeTreeBuilder;
        return builder.build();
    }

    @Override
    public final boolean accept() {
        boolean handled;
        if ((this.flags & 2L) != 0L) {
            this.sink.dispatch(this.gestureMessage.getSingleTap(), this.buildEventResult(null, 2L));
            this.gestureSink.onIndexSelected(2);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * When the view has a tree processor, the sender state comes from `processor.o(view key, type,
     * x, y)`; otherwise the result carries only the view fields.
     */
    public final GestureResult buildEventResult(MotionEvent event, long type) {
        ResultBuilder3 builder = this.newViewBuilder();
        NodeViewInterface view = this.view;
        NodeTreeProcessor processor = view.v();
        if (processor != null) {
            float x;
            float y;
            // A null event means the gesture has no position, as with `accept()`, and is sent as
            // 0,0.
            if (event != null) {
                x = event.getX();
                y = event.getY();
            } else {
                x = 0.0F;
                y = 0.0F;
            }

            // Each type passed here equals its flag bit, e.g. 16384 = 0x4000 for double tap; the
            // largest, 16777216, still fits in an int.
            int eventType = (int) type;
            MessageView2 senderState = processor.o(view.o(), eventType, x, y);
            ((EventDataBuilder) builder).senderState = senderState;
        }

        return builder.build();
    }

    /**
     * Produces a rotation result in degrees from the tracker's `startAngle` minus `startSpan`,
     * packed like the scale result but under the rotation extension.
     */
    public final GestureResult buildRotationResult(MultiTouchTracker tracker) {
        Float startAngle = tracker.startAngle;
        // Math.toDegrees treats the difference as radians, e.g. 1.0 - 0.5 = 0.5 gives about 28.65;
        // if either value is null the angle is 0.
        float degrees = (float) Math.toDegrees(startAngle != null && tracker.startSpan != null
                ? startAngle.floatValue() - tracker.startSpan.floatValue()
                : 0.0);

        FlaggedDefaultRequest rotationBuilder = new FlaggedDefaultRequest();
        if (rotationBuilder.enabled) {
            rotationBuilder.enabled = false;
            rotationBuilder.copyMessage();
        }

        // The angle uses the same layout as the scale factor: has-bit 1 and a float at data + 12.
        long hasBits = rotationBuilder.message.a + 8L;
        Memory.pokeByte(hasBits, (byte) (Memory.peekByte(hasBits) | 1));
        Memory.pokeInt(rotationBuilder.data + 12L, Float.floatToRawIntBits(degrees), false);
        NodeViewInterface view = this.view;
        // As in `buildScaleResult`, an existing FreshMessage on the view is extended instead of
        // replaced.
        FreshMessage fresh = view.A();
        if (fresh == null) {
            fresh = new FreshMessage();
        }

        ExtensionField rotationExtension = RotationRequest.FACTORY;
        if (rotationBuilder.enabled) {
            rotationBuilder.copyMessage();
        } else {
            rotationBuilder.enabled = true;
        }

        RotationRequest rotationRequest = new RotationRequest(rotationBuilder.message);
        if (fresh.frozen) {
            fresh.frozen = false;
            fresh.copyMessage();
        }
        fresh.set(rotationExtension, rotationRequest);
        NodeTreeProcessor processor = view.v();
        if (processor != null) {
            ChildExtensionMessage childExtension = processor.n(view.o());
            if (childExtension != null) {
                ExtensionField childExtensionType = ChildExtensionMessage.extensionType;
                if (fresh.frozen) {
                    fresh.frozen = false;
                    fresh.copyMessage();
                }
                fresh.set(childExtensionType, childExtension);
            }
        }

        ResultBuilder3 builder = this.newViewBuilder();
        MessageView2 senderState = fresh.takeFresh();
        ((EventDataBuilder) builder).senderState = senderState;
        return builder.build();
    }

    @Override
    public final boolean onGesture(MultiTouchTracker tracker) {
        // Returns true only when the rotation bit 0x100000 is set, and then it always dispatches.
        long rotationFlag = this.flags & 0x100000L;
        boolean handled = false;
        if (rotationFlag != 0L) {
            ResultSink sink = this.sink;
            ExtensionMessage4 gestures = this.gestureMessage;
            // Lazily wrap the rotation submessage when its has-bit is set.
            if (gestures.rotation == null && (Memory.peekByte(gestures.data + 10L) & 4) != 0) {
                // Which slot holds the submessage pointer depends on GestureMessageLayout.is64Bit;
                // here it is 160 in one layout and 84 in the other.
                int offset = GestureMessageLayout.is64Bit ? 160 : 84;
                UpbMiniTable table = GestureMiniTables.submessageTable;
                long address = gestures.data + offset;
                // `UnsafeMemory.c` picks an 8-byte or a 4-byte pointer read, and the wrapper
                // shares the parent message's arena.
                long pointer = UnsafeMemory.c ? Memory.peekLong(address, false) : Memory.peekInt(address, false);
                UpbArena arena = gestures.message.c;
                UpbMessage submessage = new UpbMessage(pointer, table, arena);
                gestures.rotation = new SubmessageBaseMessage(submessage, 0);
            }

            // An absent rotation submessage still dispatches, using the shared default instance.
            sink.dispatch(
                    gestures.rotation == null ? DefaultSubmessageHolder.defaultInstance : gestures.rotation,
                    this.buildRotationResult(tracker));
            handled = true;
        }
        return handled;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent event) {
        // Claims the double tap only when bit 0x4000 is set; the dispatch happens in
        // `onDoubleTapEvent`.
        return (this.flags & 0x4000L) != 0L;
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent event) {
        long doubleTapFlag = this.flags & 0x4000L;
        boolean handled = false;
        if (doubleTapFlag != 0L) {
            // Action 1 is MotionEvent.ACTION_UP, so each double tap dispatches once when the
            // second finger lifts, not on its down or move events.
            if (event.getAction() == 1) {
                ResultSink sink = this.sink;
                ExtensionMessage4 gestures = this.gestureMessage;
                if (gestures.doubleTap == null && (Memory.peekByte(gestures.data + 9L) & 0x20) != 0) {
                    int offset = GestureMessageLayout.is64Bit ? 120 : 64;
                    UpbMiniTable table = GestureMiniTables.submessageTable;
                    long address = gestures.data + offset;
                    long pointer = UnsafeMemory.c ? Memory.peekLong(address, false) : Memory.peekInt(address, false);
                    UpbArena arena = gestures.message.c;
                    UpbMessage submessage = new UpbMessage(pointer, table, arena);
                    gestures.doubleTap = new SubmessageBaseMessage(submessage, 0);
                }

                sink.dispatch(
                        gestures.doubleTap == null ? DefaultSubmessageHolder.defaultInstance : gestures.doubleTap,
                        this.buildEventResult(event, 16384L));
            }

            // The down and move events of the double tap are also consumed while the bit is set,
            // even though they dispatch nothing.
            handled = true;
        }
        return handled;
    }

    @Override
    public final boolean onDown(MotionEvent event) {
        // Dispatch happens only with bit 0x80 set, under type 128.
        if ((this.flags & 0x80L) != 0L) {
            ResultSink sink = this.sink;
            ExtensionMessage4 gestures = this.gestureMessage;
            // The wrapper is built once and cached on `gestureMessage`, so later downs skip the
            // has-bit check and the pointer read.
            if (gestures.down == null) {
                byte hasBits = Memory.peekByte(gestures.data + 8L);
                if ((hasBits & 0x40) != 0) {
                    int offset = GestureMessageLayout.is64Bit ? 64 : 36;
                    UpbMiniTable table = GestureMiniTables.submessageTable;
                    long address = gestures.data + offset;
                    long pointer = UnsafeMemory.c ? Memory.peekLong(address, false) : Memory.peekInt(address, false);
                    UpbArena arena = gestures.message.c;
                    UpbMessage submessage = new UpbMessage(pointer, table, arena);
                    gestures.down = new SubmessageBaseMessage(submessage, 0);
                }
            }

            sink.dispatch(
                    gestures.down == null ? DefaultSubmessageHolder.defaultInstance : gestures.down,
                    this.buildEventResult(event, 128L));
        }

        // Always returns true, even when down dispatch is off, so the detector keeps tracking the
        // gesture for the other handlers such as fling, scroll and long press.
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent startEvent, MotionEvent endEvent, float velocityX, float velocityY) {
        // Returns true only when bit 0x40000 is set, and then it always dispatches a fling.
        long flingFlag = this.flags & 0x40000L;
        boolean handled = false;
        if (flingFlag != 0L) {
            ResultSink sink = this.sink;
            ExtensionMessage4 gestures = this.gestureMessage;
            if (gestures.fling == null && (Memory.peekByte(gestures.data + 10L) & 1) != 0) {
                int offset = GestureMessageLayout.is64Bit ? 144 : 76;
                UpbMiniTable table = GestureMiniTables.submessageTable;
                long address = gestures.data + offset;
                long pointer = UnsafeMemory.c ? Memory.peekLong(address, false) : Memory.peekInt(address, false);
                UpbArena arena = gestures.message.c;
                UpbMessage submessage = new UpbMessage(pointer, table, arena);
                gestures.fling = new SubmessageBaseMessage(submessage, 0);
            }

            SubmessageBaseMessage flingGesture = gestures.fling == null ? DefaultSubmessageHolder.defaultInstance : gestures.fling;
            FlingMessage fling = new FlingMessage();
            // The end event is always present and fills the second slot; velocity goes in the
            // third slot and the optional start event in the first.
            SimpleMessage2 eventInfo = this.buildTouchEvent(endEvent);

            if (eventInfo != fling.second) {
                fling.second = eventInfo;
                fling.secondDirty = true;
            }

            // Velocity is scaled like a touch point, e.g. 900 with `view.j()` = 3 gives 300.0,
            // stored as 300.5.
            LazyMessage2 velocityInfo = new LazyMessage2();
            NodeViewInterface gestureScopeInterface = this.view;
            float scaledVelocityX = velocityX / gestureScopeInterface.j();
            if (velocityInfo.frozen) {
                velocityInfo.frozen = false;
                velocityInfo.copyMessage();
            }
            float roundedVelocityX = scaledVelocityX + 0.5F;
            long velocityXHasBits = velocityInfo.message.a + 8L;
            Memory.pokeByte(velocityXHasBits, (byte) (Memory.peekByte(velocityXHasBits) | 1));
            Memory.pokeInt(velocityInfo.data + 12L, Float.floatToRawIntBits(roundedVelocityX), false);
            float scaledVelocityY = velocityY / gestureScopeInterface.j();
            if (velocityInfo.frozen) {
                velocityInfo.frozen = false;
                velocityInfo.copyMessage();
            }
            float roundedVelocityY = scaledVelocityY + 0.5F;
            long velocityYHasBits = velocityInfo.message.a + 8L;
            Memory.pokeByte(velocityYHasBits, (byte) (Memory.peekByte(velocityYHasBits) | 2));
            Memory.pokeInt(velocityInfo.data + 16L, Float.floatToRawIntBits(roundedVelocityY), false);
            PointValue velocity = velocityInfo.getBuilder();
            if (velocity != fling.third) {
                fling.third = velocity;
                fling.thirdDirty = true;
            }

            // The start event may be null, and then the first slot stays empty and is not copied
            // into the FlingEvent.
            if (startEvent != null) {
                SimpleMessage2 startInfo = this.buildTouchEvent(startEvent);
                if (startInfo != fling.first) {
                    fling.first = startInfo;
                    fling.firstDirty = true;
                }
            }

            FreshMessage fresh = gestureScopeInterface.A();
            if (fresh == null) {
                fresh = new FreshMessage();
            }

            ExtensionField flingExtension = FlingEvent.FACTORY;
            // Same finalize rule as in `buildTouchEvent`: the first pass only marks the message,
            // and a later pass copies it first.
            if (fling.pendingReset) {
                fling.copyMessage();
            } else {
                fling.pendingReset = true;
            }

            // The FlingEvent wraps the fling message and takes over only the non-null slots with
            // their dirty flags before flushing them.
            UpbMessage eventMessage = fling.message;
            FlingEvent flingEvent = new FlingEvent(eventMessage);

            if (fling.first != null) {
                flingEvent.first = fling.first;
                flingEvent.firstDirty = fling.firstDirty;
            }

            if (fling.second != null) {
                flingEvent.second = fling.second;
                flingEvent.secondDirty = fling.secondDirty;
            }

            if (fling.third != null) {
                flingEvent.third = fling.third;
                flingEvent.thirdDirty = fling.thirdDirty;
            }

            flingEvent.flushFirst();
            flingEvent.flushSecond();
            flingEvent.flushThird();

            if (fresh.frozen) {
                fresh.frozen = false;
                fresh.copyMessage();
            }
            fresh.set(flingExtension, flingEvent);
            NodeTreeProcessor treeProcessor = gestureScopeInterface.v();
            if (treeProcessor != null) {
                ChildExtensionMessage childExtension = treeProcessor.n(
                        gestureScopeInterface.o());
                if (childExtension != null) {
                    ExtensionField childExtensionType = ChildExtensionMessage.extensionType;
                    if (fresh.frozen) {
                        fresh.frozen = false;
                        fresh.copyMessage();
                    }
                    fresh.set(childExtensionType, childExtension);
                }
            }

            ResultBuilder3 builder = this.newViewBuilder();
            MessageView2 senderState = fresh.takeFresh();
            ((EventDataBuilder) builder).senderState = senderState;
            // The fling result is sent with the fling submessage, or the default instance when it
            // is absent.
            sink.dispatch(flingGesture, builder.build());
            handled = true;
        }
        return handled;
    }

    @Override
    public final void onLongPress(MotionEvent event) {
        // The byte at offset 124 of the FlagServices config gates the haptic feedback. The config
        // comes from FlagServices.getRenderConfig() when the FlagServices.renderConfig field is null. Feedback constant 0
        // is HapticFeedbackConstants.LONG_PRESS.
        if ((this.flags & 4L) != 0L) {
            NestedMessageBuilder config = FlagServices.renderConfig;
            if (Memory.peekByte((config == null ? FlagServices.getRenderConfig() : config).address + 124L) != 0) {
                ((View) this.view).performHapticFeedback(0);
            }

            ResultSink sink = this.sink;
            ExtensionMessage4 gestures = this.gestureMessage;
            // The long-press submessage is checked through has-bit 2 of the byte at data + 8, with
            // its pointer at offset 24 or 16.
            if (gestures.longPress == null && (Memory.peekByte(gestures.data + 8L) & 2) != 0) {
                int offset = GestureMessageLayout.is64Bit ? 24 : 16;
                UpbMiniTable table = GestureMiniTables.submessageTable;
                long address = gestures.data + offset;
                long pointer = UnsafeMemory.c ? Memory.peekLong(address, false) : Memory.peekInt(address, false);
                UpbArena arena = gestures.message.c;
                UpbMessage submessage = new UpbMessage(pointer, table, arena);
                gestures.longPress = new SubmessageBaseMessage(submessage, 0);
            }

            sink.dispatch(
                    gestures.longPress == null ? DefaultSubmessageHolder.defaultInstance : gestures.longPress,
                    this.buildEventResult(event, 4L));
            // The gesture sink is notified only after the dispatch, and only when long press is
            // enabled.
            this.gestureSink.onIndexSelected(4);
        }
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        // The scale factor accumulates even when bit 0x80000 is clear, so `onScaleEnd` still
        // reports the total, e.g. 1.1 then 0.9 gives 0.99.
        this.scaleFactor = this.scaleFactor * detector.getScaleFactor();
        if ((this.flags & 0x80000L) != 0L) {
            ResultSink sink = this.sink;
            ExtensionMessage4 gestures = this.gestureMessage;
            if (gestures.scale == null && (Memory.peekByte(gestures.data + 10L) & 2) != 0) {
                int offset = GestureMessageLayout.is64Bit ? 152 : 80;
                UpbMiniTable table = GestureMiniTables.submessageTable;
                long address = gestures.data + offset;
                long pointer = UnsafeMemory.c ? Memory.peekLong(address, false) : Memory.peekInt(address, false);
                UpbArena arena = gestures.message.c;
                UpbMessage submessage = new UpbMessage(pointer, table, arena);
                gestures.scale = new SubmessageBaseMessage(submessage, 0);
            }

            sink.dispatch(
                    gestures.scale == null ? DefaultSubmessageHolder.defaultInstance : gestures.scale,
                    this.buildScaleResult(this.scaleFactor));
        }

        // Returning true makes the detector measure its next factor from this event, which keeps
        // the running product equal to the total scale since the gesture began.
        return true;
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector detector) {
        // Reset here so that a gesture ended without `onScaleEnd` does not carry its factor into
        // the next one.
        this.scaleFactor = 1.0F;
        long flags = this.flags;
        // Returning false when neither scale nor scale-end is enabled makes the detector skip this
        // gesture, so `onScale` and `onScaleEnd` are not called for it.
        return (flags & 0x80000L) != 0L || (flags & 0x200000L) != 0L;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector detector) {
        // Scale end (bit 0x200000) reuses `buildScaleResult` with the final accumulated factor
        // under its own submessage.
        if ((this.flags & 0x200000L) != 0L) {
            ResultSink sink = this.sink;
            ExtensionMessage4 gestures = this.gestureMessage;
            if (gestures.scaleEnd == null && (Memory.peekByte(gestures.data + 10L) & 8) != 0) {
                int offset = GestureMessageLayout.is64Bit ? 168 : 88;
                UpbMiniTable table = GestureMiniTables.submessageTable;
                long address = gestures.data + offset;
                long pointer = UnsafeMemory.c ? Memory.peekLong(address, false) : Memory.peekInt(address, false);
                UpbArena arena = gestures.message.c;
                UpbMessage submessage = new UpbMessage(pointer, table, arena);
                gestures.scaleEnd = new SubmessageBaseMessage(submessage, 0);
            }

            sink.dispatch(
                    gestures.scaleEnd == null ? DefaultSubmessageHolder.defaultInstance : gestures.scaleEnd,
                    this.buildScaleResult(this.scaleFactor));
        }

        // Reset after dispatch so the next gesture starts from 1.0 even if `onScaleBegin` is not
        // reached.
        this.scaleFactor = 1.0F;
    }

    @Override
    public final boolean onScroll(MotionEvent startEvent, MotionEvent currentEvent, float distanceX, float distanceY) {
        long flags = this.flags;
        boolean handled;
        // Scroll (bit 0x10000) and the extension request (bit 0x1000000) are independent, so one
        // scroll event can produce two dispatches, both built from `currentEvent`.
        if ((flags & 0x10000L) != 0L) {
            ResultSink sink = this.sink;
            ExtensionMessage4 gestures = this.gestureMessage;
            if (gestures.scroll == null && (Memory.peekByte(gestures.data + 9L) & 0x80) != 0) {
                int offset = GestureMessageLayout.is64Bit ? 136 : 72;
                UpbMiniTable table = GestureMiniTables.submessageTable;
                long address = offset + gestures.data;
                long pointer = UnsafeMemory.c ? Memory.peekLong(address, false) : Memory.peekInt(address, false);
                UpbArena arena = gestures.message.c;
                UpbMessage submessage = new UpbMessage(pointer, table, arena);
                gestures.scroll = new SubmessageBaseMessage(submessage, 0);
            }

            sink.dispatch(
                    gestures.scroll == null ? DefaultSubmessageHolder.defaultInstance : gestures.scroll,
                    this.buildEventResult(currentEvent, 65536L));
            handled = true;
        } else {
            handled = false;
        }

        // `flags` was read once above, so both checks see the same mask.
        if ((flags & 0x1000000L) != 0L) {
            ResultSink sink = this.sink;
            // This submessage lives in the extensions message, whose own GestureExtensionsLayout
            // picks offset 16 or 12, behind has-bit 1 at data + 8.
            GestureExtensions extensions = this.gestureMessage.getExtensions();
            if (extensions.primaryRequest == null && (Memory.peekByte(extensions.data + 8L) & 1) != 0) {
                int offset = GestureExtensionsLayout.is64Bit ? 16 : 12;
                UpbMiniTable table = GestureMiniTables.submessageTable;
                long address = extensions.data + offset;
                long pointer = UnsafeMemory.c ? Memory.peekLong(address, false) : Memory.peekInt(address, false);
                UpbArena arena = extensions.message.c;
                UpbMessage submessage = new UpbMessage(pointer, table, arena);
                extensions.primaryRequest = new SubmessageBaseMessage(submessage, 0);
            }

            sink.dispatch(
                    extensions.primaryRequest == null ? DefaultSubmessageHolder.defaultInstance : extensions.primaryRequest,
                    this.buildEventResult(currentEvent, 16777216L));
            handled = true;
        }

        // True if either scroll dispatch happened.
        return handled;
    }

    /**
     * Nothing is reported while the press is still undecided.
     */
    @Override
    public final void onShowPress(MotionEvent event) {
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent event) {
        boolean handled;
        if ((this.flags & 2L) != 0L) {
            this.sink.dispatch(this.gestureMessage.getSingleTap(), this.buildEventResult(event, 2L));
            this.gestureSink.onIndexSelected(2);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent event) {
        // Returning false leaves single-tap handling to `onSingleTapConfirmed`, which the detector
        // calls only once a double tap is ruled out.
        return false;
    }
}
