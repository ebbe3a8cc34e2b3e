/*
 * Recognizes drags and flings along one axis and publishes them as streams. onInterceptTouch
 * claims a gesture once the tracker classifies movement along the axis chosen by orientation.
 * onTouch then feeds moves to handleDrag, which starts a drag on the first aligned move and
 * otherwise emits scroll offsets; on release, onTouch measures velocity and emits a
 * TouchReleaseType. The GestureTracker holds the anchor positions, active pointer and
 * VelocityTracker shared by these three methods. orientation and the two offsets are public fields
 * written from outside and read on each incoming event.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.concurrent.atomic.AtomicReference;

public final class FlingGestureHandler
implements TouchListener,
MeasuredValueHolder {
    /**
     * Shared view of draggingSubject built by LatestValueTransformer.
     */
    private final Observable2 draggingEvents;
    private final EventProcessor horizontalScrollSubject;
    private final Observable2 horizontalScrollEvents;
    private final EventProcessor verticalScrollSubject;
    private final Observable2 verticalScrollEvents;
    /**
     * Receives one TouchReleaseType per UP or CANCEL handled by onTouch; flingEvents is built on
     * it.
     */
    private final EventProcessor flingDirectionSubject;
    private final Observable2 flingEvents;
    /**
     * Holds the anchor (downX/downY, lastX/lastY), the active pointer id and a lazily obtained
     * VelocityTracker, all mutated by the three touch methods.
     */
    private final GestureTracker gestureTracker;
    /**
     * Starts with FALSE; handleDrag hands it TRUE when a drag begins, and onTouch hands it FALSE
     * on every release.
     */
    private final bwjr draggingSubject;
    public final LifecycleBinder lifecycleHelper;
    // 1 tracks vertical movement, 2 horizontal movement.
    public int orientation;
    /**
     * Added to the y of each copied event before velocity tracking in vertical mode; written by
     * VerticalOffsetConsumer.
     */
    public int verticalOffset;
    /**
     * Same for x in horizontal mode; written by HorizontalOffsetConsumer.
     */
    public int horizontalOffset;

    public FlingGestureHandler(Context context, LifecycleBinder lifecycleBinder) {
        this.lifecycleHelper = lifecycleBinder;
        // The velocity cap is 32 times the platform minimum fling velocity, but at least 200; for
        // a minimum of 50 px/s that is 1600.
        int maxVelocity = Math.max(ViewConfiguration.get(context).getScaledMinimumFlingVelocity() << 5, 200);
        this.gestureTracker = new GestureTracker(context, maxVelocity);
        Boolean initialDragging = Boolean.FALSE;
        this.draggingSubject = new bwjr(initialDragging);
        ObservableSource draggingSource = new ObservableSource(this.draggingSubject);
        Scheduler3 schedulerHook = ErrorReporter6.schedulerHook;
        StreamSource draggingStream = new LatestValueTransformer().apply(draggingSource);
        schedulerHook = ErrorReporter6.schedulerHook;
        this.draggingEvents = (Observable2) draggingStream;
        bwjx horizontalCollection = new bwjx();
        this.horizontalScrollSubject = new StateFlowWrapper(horizontalCollection);
        // Horizontal scroll values come from horizontalScrollSubject through ScrollMapper, applied
        // to the observable that DragObservableFactory derives from draggingSubject.
        Observable2 dragObservable = new DragObservableFactory(this.draggingSubject).observable;
        ScrollMapper horizontalMapper = new ScrollMapper(this.horizontalScrollSubject);
        int bufferSize = Observable2.BUFFER_SIZE;
        Observable2 horizontalScroll = dragObservable.transformWith(horizontalMapper, bufferSize);
        if (horizontalScroll instanceof Observable2) {
            schedulerHook = ErrorReporter6.schedulerHook;
        } else {
            horizontalScroll.getClass();
            ObservableWrapper wrapper = new ObservableWrapper(horizontalScroll);
            schedulerHook = ErrorReporter6.schedulerHook;
            horizontalScroll = wrapper;
        }
        ObservableSource horizontalSource = new ObservableSource(horizontalScroll);
        schedulerHook = ErrorReporter6.schedulerHook;
        this.horizontalScrollEvents = horizontalSource;
        bwjx verticalCollection = new bwjx();
        this.verticalScrollSubject = new StateFlowWrapper(verticalCollection);
        // Vertical scroll is assembled the same way from its own subject.
        Observable2 verticalScroll = new DragObservableFactory(this.draggingSubject).observable.transformWith(new ScrollMapper(this.verticalScrollSubject), bufferSize);
        if (verticalScroll instanceof Observable2) {
            schedulerHook = ErrorReporter6.schedulerHook;
        } else {
            verticalScroll.getClass();
            ObservableWrapper wrapper = new ObservableWrapper(verticalScroll);
            schedulerHook = ErrorReporter6.schedulerHook;
            verticalScroll = wrapper;
        }
        ObservableSource verticalSource = new ObservableSource(verticalScroll);
        schedulerHook = ErrorReporter6.schedulerHook;
        this.verticalScrollEvents = verticalSource;
        bwjx flingCollection = new bwjx();
        this.flingDirectionSubject = new StateFlowWrapper(flingCollection);
        // Fling events run through a replay buffer of BUFFER_SIZE capacity, then BufferedSource
        // and MapOperator.
        ObservableSource flingSource = new ObservableSource(this.flingDirectionSubject);
        schedulerHook = ErrorReporter6.schedulerHook;
        bvnd.a(bufferSize, "bufferSize");
        int replayPrefetch = ReplayBuffer2.DEFAULT_PREFETCH;
        AtomicReference atomicReference = new AtomicReference<>();
        ReplayBuffer replayBuffer = new ReplayBuffer(atomicReference, bufferSize);
        ReplayBuffer2 replayBuffer2 = new ReplayBuffer2(replayBuffer, flingSource, atomicReference, bufferSize);
        Scheduler3 functionHook = ErrorReporter6.functionHook;
        Observable2 replaySource = replayBuffer2.source;
        int capacity = replayBuffer2.capacity;
        BufferedSource bufferedSource = new BufferedSource(replaySource, capacity);
        functionHook = ErrorReporter6.functionHook;
        MapOperator mapOperator = new MapOperator(bufferedSource);
        schedulerHook = ErrorReporter6.schedulerHook;
        this.flingEvents = mapOperator;
        // Vertical tracking until an OrientationSetter writes another value.
        this.orientation = 1;
    }

    /**
     * Either starts a drag or reports the active pointer's offset from the anchor on the current
     * axis.
     */
    private final void handleDrag(GestureTracker tracker, MotionEvent event) {
        int direction = tracker.classify(event, this.orientation);
        int orientation = this.orientation;
        int delta = 0;
        // The first move along the tracked axis starts a drag and re-anchors the gesture.
        if (orientation == 1 ? direction == 2 || direction == 4 : direction == 1 || direction == 3) {
            bwjr draggingSubject = this.draggingSubject;
            Object current = draggingSubject.value.get();
            // A completed or errored subject yields null here, which counts as not dragging.
            Boolean dragging = (Boolean) (current == NotificationState.COMPLETE || current instanceof ErrorNotification ? null : current);
            if (dragging == null || !dragging) {
                // Offsets computed below are measured against the lastX/lastY values set here.
                tracker.downX = event.getX();
                float downY = tracker.downY = event.getY();
                tracker.lastX = tracker.downX;
                tracker.lastY = downY;
                tracker.activePointerId = event.getPointerId(0);
                draggingSubject.b(Boolean.TRUE);
                return;
            }
        }
        if (this.orientation == 1) {
            EventProcessor verticalScrollSubject = this.verticalScrollSubject;
            // When the active pointer is gone, findPointerIndex returns -1 and an offset of 0 is
            // emitted.
            int pointerIndex = event.findPointerIndex(tracker.activePointerId);
            if (pointerIndex >= 0) {
                float y = event.getY(pointerIndex);
                delta = (int) (tracker.lastY - y);
            }
            // The sign is flipped so moving down is positive: lastY 100 and y 130 give a delta of
            // -30 and emit 30.
            verticalScrollSubject.onNext(-delta);
        } else {
            EventProcessor horizontalScrollSubject = this.horizontalScrollSubject;
            int pointerIndex = event.findPointerIndex(tracker.activePointerId);
            if (pointerIndex >= 0) {
                float x = event.getX(pointerIndex);
                delta = (int) (tracker.lastX - x);
            }
            horizontalScrollSubject.onNext(-delta);
        }
    }

    @Override
    public final TouchMode getMode() {
        return TouchMode.NONE;
    }

    @Override
    public final Observable2 getDraggingEvents() {
        return this.draggingEvents;
    }

    @Override
    public final Observable2 getFlingEvents() {
        return this.flingEvents;
    }

    @Override
    public final Observable2 getHorizontalScrollEvents() {
        return this.horizontalScrollEvents;
    }

    @Override
    public final Observable2 getVerticalScrollEvents() {
        return this.verticalScrollEvents;
    }

    /**
     * Returns true for MOVE, UP or CANCEL events that the tracker classifies as along the tracked
     * axis; DOWN only records the anchor and returns false.
     */
    @Override
    public final boolean onInterceptTouch(MotionEvent event) {
        int actionMasked = event.getActionMasked();
        boolean intercept = false;
        if (actionMasked != 0) {
            decide: {
                if (actionMasked != 1) {
                    if (actionMasked == 2) {
                        int direction = this.gestureTracker.classify(event, this.orientation);
                        // Orientation 1 accepts directions 2 and 4; orientation 2 accepts 1 and 3.
                        if (this.orientation == 1 ? direction != 2 && direction != 4 : direction != 1 && direction != 3) {
                            return intercept;
                        }
                        break decide;
                    }
                    // Any action other than DOWN, UP, MOVE or CANCEL is never intercepted.
                    if (actionMasked != 3) {
                        return intercept;
                    }
                }
                GestureTracker tracker = this.gestureTracker;
                int direction = tracker.classify(event, this.orientation);
                if (this.orientation == 1 ? direction != 2 && direction != 4 : direction != 1 && direction != 3) {
                    // -1 marks no active pointer, matching the reset after a release in onTouch.
                    tracker.activePointerId = -1;
                    return intercept;
                }
            }
            intercept = true;
        } else {
            // DOWN anchors both the start and last positions to the first pointer; onTouch and
            // handleDrag measure from these.
            GestureTracker tracker = this.gestureTracker;
            tracker.downX = event.getX();
            float downY = tracker.downY = event.getY();
            tracker.lastX = tracker.downX;
            tracker.lastY = downY;
            tracker.activePointerId = event.getPointerId(0);
        }
        return intercept;
    }

    /**
     * Feeds every event to the velocity tracker, routes MOVE to handleDrag, moves the anchor when
     * the active pointer lifts, and on UP or CANCEL emits a release type. Returns true for DOWN
     * and for a release that was a fling.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Only the copy is shifted by the offset, and it is recycled before each return, so the
        // caller's event stays unchanged.
        MotionEvent offsetEvent = MotionEvent.obtain(event);
        int orientation = this.orientation;
        int result = 1;
        if (orientation == 1) {
            offsetEvent.offsetLocation(0.0F, this.verticalOffset);
        } else {
            offsetEvent.offsetLocation(this.horizontalOffset, 0.0F);
        }
        GestureTracker tracker = this.gestureTracker;
        // The tracker is recycled after each measured release, so a new one is obtained on the
        // next event.
        if (tracker.velocityTracker == null) {
            tracker.velocityTracker = VelocityTracker.obtain();
        }
        tracker.velocityTracker.addMovement(offsetEvent);
        int actionMasked = event.getActionMasked();
        // DOWN only feeds the velocity tracker and returns true.
        if (actionMasked != 0) {
            if (actionMasked != 1) {
                // MOVE goes to handleDrag with the original, unshifted event and is not consumed.
                if (actionMasked == 2) {
                    handleDrag(tracker, event);
                    result = 0;
                    offsetEvent.recycle();
                    return result != 0;
                }
                if (actionMasked != 3) {
                    // POINTER_UP: if the lifted pointer was the active one, anchoring moves to
                    // another pointer.
                    if (actionMasked == 6) {
                        int liftedIndex = event.getAction() >> 8 & 0xff;
                        if (event.getPointerId(liftedIndex) == tracker.activePointerId) {
                            // result now holds the index of the pointer that stays down.
                            if (liftedIndex != 0) {
                                result = 0;
                            }
                            // Lifting index 0 keeps result at 1, so pointer 1 becomes active;
                            // lifting any other index uses pointer 0.
                            tracker.downX = event.getX(result);
                            float downY = tracker.downY = event.getY(result);
                            tracker.lastX = tracker.downX;
                            tracker.lastY = downY;
                            tracker.activePointerId = event.getPointerId(result);
                            VelocityTracker velocityTracker = tracker.velocityTracker;
                            if (velocityTracker != null) {
                                // Velocity samples from the old pointer would mix into the next
                                // fling, so they are dropped.
                                velocityTracker.clear();
                            }
                        }
                    }
                    result = 0;
                    offsetEvent.recycle();
                    return result != 0;
                }
            }
            // UP or CANCEL: the final position is handled as a move before the fling is measured.
            handleDrag(tracker, event);
            int currentOrientation = this.orientation;
            int pointerIndex = offsetEvent.findPointerIndex(tracker.activePointerId);
            Object none = null;
            // 0 no fling, 1 positive velocity, 2 negative velocity.
            int fling;
            if (pointerIndex >= 0) {
                // Velocity is in pixels per second, capped at tracker.maxVelocity.
                tracker.velocityTracker.computeCurrentVelocity(1000, tracker.maxVelocity);
                float distance;
                float velocity;
                if (currentOrientation != 1) {
                    if (currentOrientation != 2) {
                        // An orientation outside 1 and 2 cannot be judged and throws.
                        throw new IllegalArgumentException("Cannot assess fling for ANY orientation");
                    }
                    distance = tracker.lastX - offsetEvent.getX(pointerIndex);
                    velocity = tracker.velocityTracker.getXVelocity(tracker.activePointerId);
                } else {
                    distance = tracker.lastY - offsetEvent.getY(pointerIndex);
                    velocity = tracker.velocityTracker.getYVelocity(tracker.activePointerId);
                }
                int velocityValue = (int) velocity;
                int distanceValue = (int) distance;
                VelocityTracker velocityTracker = tracker.velocityTracker;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    tracker.velocityTracker = null;
                }
                // Only speed above tracker.flingThreshold counts, and the sign then picks the
                // direction; for example, a velocity of -2400 above the threshold gives 2.
                if (Math.abs(distanceValue) >= 0 && Math.abs(velocityValue) > tracker.flingThreshold) {
                    if (velocityValue > 0) {
                        fling = 1;
                    } else {
                        fling = 2;
                    }
                } else {
                    fling = 0;
                }
            } else {
                fling = 0;
            }
            // Negative velocity maps to FLING_UP, positive to FLING_DOWN, and none to NO_FLING.
            TouchReleaseType releaseType = fling == 2 ? TouchReleaseType.FLING_UP : fling == 1 ? TouchReleaseType.FLING_DOWN : TouchReleaseType.NO_FLING;
            this.flingDirectionSubject.onNext(releaseType);
            tracker.activePointerId = -1;
            bwjr draggingSubject = this.draggingSubject;
            Object current = draggingSubject.value.get();
            Boolean dragging = (Boolean) (current != NotificationState.COMPLETE && !(current instanceof ErrorNotification) ? current : none);
            // A release that never started a drag is treated as a click on the view.
            if (dragging == null || !dragging) {
                view.performClick();
            }
            draggingSubject.b(Boolean.FALSE);
            // Returns true only when the release was a fling.
            if (fling == 0) {
                result = 0;
            }
        }
        offsetEvent.recycle();
        return result != 0;
    }
}
