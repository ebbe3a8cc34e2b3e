/*
 * Turns the motion events a node receives into gesture messages dispatched through the
 * GestureHandler's ResultSink. The constructor hands the handler to GestureDetector as its
 * listener, and creates a ScaleGestureDetector and a MultiTouchTracker only when their flag bits
 * are set. Hover enter and exit, touch up, pointer up and cancel each dispatch a submessage that
 * is read once from native memory and then cached on the handler's gesture message. After those
 * dispatches every touch event is also fed to the scale detector and the rotation tracker. Their
 * results are ORed into the returned value.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewConfiguration;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;
import com.google.android.libraries.multiplatform.elements.ElementsServices;

import libcore.io.Memory;

final class GestureBinder extends GestureDetector implements TouchGate2 {
  public static final int DEFAULT_STATE;
  /**
   * Shared with the detectors: it is the GestureDetector listener, the scale listener and the
   * tracker's listener, and it owns the sink and gesture message used for every dispatch.
   */
  final GestureHandler binding;
  final ScaleGestureDetector scaleDetector;
  final MultiTouchTracker rotationDetector;
  /**
   * Decides which detectors exist and which events this class intercepts; the handler's own flags
   * separately decide whether each dispatch happens.
   */
  final long flags;

  static {
    DEFAULT_STATE = 0;
  }

  public GestureBinder(
      final ElementsServices services, long flags, final GestureHandler binding) {
    // Handing the handler to super makes taps, scrolls and flings reach it through
    // super.onTouchEvent.
    super(binding);
    ScaleGestureDetector scaleDetector = null;
    MultiTouchTracker rotationDetector = null;
    // Either bit of 0x280000 creates the scale detector; when it stays null, onTouchEvent skips
    // scaling entirely.
    if ((flags & 0x280000L) != 0L) {
      final Context context = services.c();
      scaleDetector = new ScaleGestureDetector(context, binding);
    }
    if ((flags & 0x900000L) != 0L) {
      final Context context = services.c();
      final float minTwistPoints;
      // The product is truncated to int and passed to the tracker together with the scaled touch
      // slop.
      minTwistPoints = services.a() * 40.0F;
      rotationDetector = new MultiTouchTracker(binding,
          (int) minTwistPoints, ViewConfiguration.get(context).getScaledTouchSlop());
    }
    this.flags = flags;
    this.binding = binding;
    this.scaleDetector = scaleDetector;
    this.rotationDetector = rotationDetector;
  }

  @Override
  public final boolean accept() {
    throw null;
  }

  @Override
  public final boolean onGenericMotionEvent(final MotionEvent ev) {
    // 9 and 10 are ACTION_HOVER_ENTER and ACTION_HOVER_EXIT; each is intercepted only when this
    // binder's flags enable that kind, and anything else goes to super.
    if (((this.flags & 0x4000000L) != 0 && ev.getActionMasked() == 9)
        || ((this.flags & 0x8000000L) != 0 && ev.getActionMasked() == 10)) {
      final GestureHandler b = this.binding;
      int action = ev.getAction();
      if (action != 9) {
        // Even when intercepted here, exit is dispatched only if the handler's flags also hold the
        // bit; otherwise control falls through to super.onGenericMotionEvent.
        if (action == 10
            && (b.flags & 0x8000000L) != 0L) {
          ResultSink resultSink = b.sink;
          ExtensionMessage4 extensionMessage4 = b.gestureMessage;
          // Lazy read, repeated for each submessage below: when the cached field is null and the
          // presence bit is set, the pointer at address plus offset is read as 8 or 4 bytes per
          // UnsafeMemory.c and wrapped with the table and arena. The wrapper is cached, so later
          // events reuse it; with the presence bit clear it stays null.
          if (extensionMessage4.hoverExit == null
              && (Memory.peekByte(extensionMessage4.address + 11L) & 1) != 0) {
            int offset = !NestedMessage2.debug ? 108 : 208;
            UpbMiniTable table = SubmessageTables.table;
            long pointer = extensionMessage4.address + offset;
            long messageAddress = UnsafeMemory.c
                ? Memory.peekLong(pointer, false) : Memory.peekInt(pointer, false);
            UpbArena arena = extensionMessage4.arenaHolder.c;
            extensionMessage4.hoverExit =
                new SubmessageBaseMessage(new UpbMessage(messageAddress, table, arena), 0);
          }
          // An absent submessage is replaced by the default instance, so a dispatch always
          // happens; 134217728 is 0x8000000, the same bit tested above.
          resultSink.dispatch(extensionMessage4.hoverExit == null
                  ? DefaultSubmessageHolder.defaultInstance : extensionMessage4.hoverExit,
              b.buildEventResult(ev, 134217728L));
          return true;
        }
      } else if ((b.flags & 0x4000000L) != 0L) {
        ResultSink resultSink = b.sink;
        ExtensionMessage4 extensionMessage4 = b.gestureMessage;
        if (extensionMessage4.hoverEnter == null
            && (Memory.peekByte(extensionMessage4.address + 10L)
            & 0x80) != 0) {
          int offset = !NestedMessage2.debug ? 104 : 200;
          UpbMiniTable table = SubmessageTables.table;
          long pointer = extensionMessage4.address + offset;
          long messageAddress = UnsafeMemory.c
              ? Memory.peekLong(pointer, false) : Memory.peekInt(pointer, false);
          UpbArena arena = extensionMessage4.arenaHolder.c;
          extensionMessage4.hoverEnter =
              new SubmessageBaseMessage(new UpbMessage(messageAddress, table, arena), 0);
        }
        // 67108864 is 0x4000000, matching the bit that enabled hover enter.
        resultSink.dispatch(extensionMessage4.hoverEnter
                == null ? DefaultSubmessageHolder.defaultInstance
                : extensionMessage4.hoverEnter, b.buildEventResult(ev, 67108864L));
        return true;
      }
    }
    return super.onGenericMotionEvent(ev);
  }

  @Override
  public final boolean onTouchEvent(final MotionEvent ev) {
    // Calling super first makes GestureDetector's listener callbacks for this event run before the
    // up and cancel dispatches below, and its result seeds the return value.
    boolean eventHandled = super.onTouchEvent(ev);
    if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
      long flags = this.flags;
      // The outer test uses this binder's flags, the inner ones the handler's; with both bits set
      // a single ACTION_UP dispatches touchUp and then pointerUp.
      if ((flags & 0x100L) != 0
          || (flags & 0x10000000L) != 0) {
        final GestureHandler b = this.binding;
        long bFlags = b.flags;
        if ((bFlags & 0x100L) != 0) {
          ResultSink resultSink = b.sink;
          ExtensionMessage4 extensionMessage4 = b.gestureMessage;
          if (extensionMessage4.touchUp == null
              && (Memory.peekByte(extensionMessage4.address + 8L) & 0x80) != 0) {
            int offset = !NestedMessage2.debug ? 40 : 72;
            UpbMiniTable table = SubmessageTables.table;
            long pointer = extensionMessage4.address + offset;
            long messageAddress = UnsafeMemory.c
                ? Memory.peekLong(pointer, false) : Memory.peekInt(pointer, false);
            UpbArena arena = extensionMessage4.arenaHolder.c;
            extensionMessage4.touchUp =
                new SubmessageBaseMessage(new UpbMessage(messageAddress, table, arena), 0);
          }
          resultSink.dispatch(extensionMessage4.touchUp
                  == null ? DefaultSubmessageHolder.defaultInstance
                  : extensionMessage4.touchUp, b.buildEventResult(ev, 256L));
          eventHandled = true;
        }
        if ((bFlags & 0x10000000L) != 0) {
          ResultSink resultSink = b.sink;
          // pointerUp lives on the primary request, whose offset follows
          // PrimaryRequestLayout.is64Bit (16 or 24) rather than NestedMessage2.debug.
          PrimaryRequest extensionMessage4 = b.gestureMessage.getPrimaryRequest();
          if (extensionMessage4.pointerUp == null
              && (Memory.peekByte(extensionMessage4.address + 8L) & 0x02) != 0) {
            int offset = !PrimaryRequestLayout.is64Bit ? 16 : 24;
            UpbMiniTable table = SubmessageTables.table;
            long pointer = extensionMessage4.address + offset;
            long messageAddress = UnsafeMemory.c
                ? Memory.peekLong(pointer, false) : Memory.peekInt(pointer, false);
            UpbArena arena = extensionMessage4.arenaHolder.c;
            extensionMessage4.pointerUp =
                new SubmessageBaseMessage(new UpbMessage(messageAddress, table, arena), 0);
          }
          resultSink.dispatch(extensionMessage4.pointerUp
                  == null ? DefaultSubmessageHolder.defaultInstance
                  : extensionMessage4.pointerUp, b.buildEventResult(ev, 0x10000000L));
          eventHandled = true;
        }
      }
    } else if (ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
      // Cancel is gated only by this binder's flags, so once enabled it always dispatches and
      // marks the event handled.
      if ((this.flags & 0x200L) != 0) {
        final GestureHandler b = this.binding;
        ExtensionMessage4 extensionMessage4 = b.gestureMessage;
        if (extensionMessage4.touchCancel == null
            && (Memory.peekByte(extensionMessage4.address + 9L)
            & 1) != 0) {
          int offset = !NestedMessage2.debug ? 44 : 80;
          UpbMiniTable table = SubmessageTables.table;
          long pointer = extensionMessage4.address + offset;
          long messageAddress = UnsafeMemory.c
              ? Memory.peekLong(pointer, false) : Memory.peekInt(pointer, false);
          UpbArena arena = extensionMessage4.arenaHolder.c;
          extensionMessage4.touchCancel =
              new SubmessageBaseMessage(new UpbMessage(messageAddress, table, arena), 0);
        }
        SubmessageBaseMessage touchCancel = extensionMessage4.touchCancel
                == null ? DefaultSubmessageHolder.defaultInstance
                : extensionMessage4.touchCancel;
        b.sink.dispatch(touchCancel, b.buildEventResult(ev, 512L));
        eventHandled = true;
      }
    }
    // The scale detector sees every event, including the up and cancel events already dispatched
    // above.
    if (this.scaleDetector != null) {
      eventHandled |= this.scaleDetector.onTouchEvent(ev);
    }
    final MultiTouchTracker tracker = this.rotationDetector;
    if (tracker != null) {
      boolean rotationHandled = false;
      int action = ev.getActionMasked();
      boolean ended;
      // ended is true only for ACTION_UP and ACTION_CANCEL.
      if (action != MotionEvent.ACTION_UP) {
        if (action != MotionEvent.ACTION_CANCEL) {
          ended = false;
        } else {
          action = MotionEvent.ACTION_CANCEL;
          ended = true;
        }
      } else {
        ended = true;
      }
      done: {
        reset: {
          // Events other than down, up and cancel skip the reset; ACTION_DOWN runs it and then
          // continues below because ended is false.
          if (!ended) {
            if (action != MotionEvent.ACTION_DOWN) {
              break reset;
            }
            action = MotionEvent.ACTION_DOWN;
          }
          // Down, up and cancel clear the tracked angles and end an active rotation.
          tracker.startAngle = null;
          tracker.currentAngle = null;
          // An active rotation is closed with a rotate-end dispatch when the listener's flags hold
          // 0x800000; clearing active makes the next gesture pass the thresholds again.
          if (tracker.active) {
            if (action == MotionEvent.ACTION_CANCEL) {
              GestureHandler listener = (GestureHandler) tracker.listener;
              if ((listener.flags & 0x800000L) != 0L) {
                listener.sink.dispatch(listener.gestureMessage.getRotateEnd(),
                    listener.buildRotationResult(tracker));
              }
            } else {
              GestureHandler listener = (GestureHandler) tracker.listener;
              if ((listener.flags & 0x800000L) != 0L) {
                listener.sink.dispatch(listener.gestureMessage.getRotateEnd(),
                    listener.buildRotationResult(tracker));
              }
            }
            tracker.active = false;
          }
          // Up and cancel stop here and report handled even when no rotation was running.
          if (ended) {
            rotationHandled = true;
            break done;
          }
        }
        // While active, only ACTION_MOVE with two or more pointers updates the angle, and
        // onRotate's return becomes the result; other actions report nothing, and a one-pointer
        // move falls to the two-pointer test and does nothing.
        if (tracker.active) {
          if (ev.getActionMasked() != MotionEvent.ACTION_MOVE) {
            break done;
          }
          if (ev.getPointerCount() > 1) {
            tracker.currentAngle = tracker.computeAngle(ev);
            rotationHandled = tracker.listener.onRotate(tracker);
            break done;
          }
        }
        // With exactly two pointers the first event records start angle, current angle and start
        // span; because ACTION_DOWN cleared startAngle this is usually the second finger's down.
        if (ev.getPointerCount() == 2) {
          if (tracker.startAngle == null) {
            tracker.startAngle = tracker.computeAngle(ev);
            tracker.currentAngle = tracker.startAngle;
            tracker.startSpan = tracker.computeSpan(ev);
          } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float span = tracker.computeSpan(ev);
            // Spans below minSpan never start a rotation, even when the angle changes.
            if (!(span < tracker.minSpan)) {
              float angle = tracker.computeAngle(ev);
              Float startAngle = tracker.startAngle;
              if (startAngle != null && !Float.isNaN(startAngle.floatValue())
                  && !Float.isNaN(angle)) {
                float startValue = tracker.startAngle;
                // For angle at or above start this takes the shorter way round the circle: start
                // 0.1, angle 6.2 gives min(6.1, 0.183) = 0.183.
                float angleDelta = Math.abs(angle >= startValue
                    ? Math.min(angle - startValue, startValue + 6.2831855F - angle)
                    : -tracker.angleDistance(angle, startValue));
                float startSpan = tracker.startSpan;
                // Start rotating once the fingers moved past the slop and turned more than
                // they spread apart.
                if (!((float) Math.sqrt(span * span + startSpan * startSpan
                    - (span + span) * startSpan * Math.cos(angleDelta)) < tracker.touchSlop)) {
                  float spanDelta = Math.abs(span - tracker.startSpan);
                  // Span 150, start span 100, delta 0.1 give 0.1 × 150 = 15 against a span change
                  // of 50, so this is a pinch and rotation does not start.
                  if (!(angleDelta * Math.max(span, tracker.startSpan) < spanDelta)) {
                    tracker.currentAngle = tracker.computeAngle(ev);
                    tracker.listener.onRotate(tracker);
                    tracker.active = true;
                    rotationHandled = true;
                  }
                }
              }
            }
          }
        }
      }
      // ORing keeps a handled event from any earlier stage handled.
      eventHandled |= rotationHandled;
    }
    return eventHandled;
  }
}
