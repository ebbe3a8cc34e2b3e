/*
 * Wraps one tracked view session: it picks an audio or generic measurer, pairs the session with an
 * exposure tracker, and turns each frame event into a StringPair for reporting. Every event goes
 * through the exposure tracker's handleEvent. Some ordinals then also change session flags such as
 * disabled, done, fullyVisible or the frame, and recordEvent finally builds the pair and advances
 * bucketIndex. The display-aware constructor also follows pauses and resumes of the view's
 * activity, when audio is enabled and the application is still reachable.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewImpressionTracker implements Application.ActivityLifecycleCallbacks {
  public final DisplayTracker displayTracker;
  public final VisibilityThresholdTracker exposureTracker;
  private final SessionRegistry registry = new SessionRegistry();
  public final TrackedViewImpl session;

  /**
   * Variant without a view or display: the exposure tracker is an ExposureTracker that honours the
   * strict flag, and displayTracker stays null.
   */
  public ViewImpressionTracker(int type, MeasurementContext context, MeasurementFlags2 flags) {
    EventMeasurement model;
    // The audio measurer is chosen only for type 4 with audio enabled; every other combination
    // gets the generic measurer.
    if (flags.audioEnabled && type == 4) {
      model = new AudioViewabilityMeasurer(context);
    } else {
      model = new GenericMeasurer(context);
    }
    this.session = new TrackedViewImpl(model, flags);
    exposureTracker = new ExposureTracker(session, flags.strict);
    this.displayTracker = null;
  }
  public ViewImpressionTracker(int type, DisplayTracker displayTracker, View view, MeasurementContext context, MeasurementFlags2 flags) {
    EventMeasurement model;
    if (flags.audioEnabled && type == 4) {
      model = new AudioViewabilityMeasurer(context);
    } else {
      model = new GenericMeasurer(context);
    }
    this.session = new TrackedViewImpl(model, flags);
    // The view is held weakly, so the session does not keep it alive; the lifecycle checks skip it
    // once it is collected.
    this.session.viewRef = new WeakReference<>(view);
    this.exposureTracker = new PollingVisibilityTracker(displayTracker);
    this.displayTracker = displayTracker;
    Application app = (Application) displayTracker.appRef.get();
    // Lifecycle callbacks are registered only with audio enabled. The session takes its starting
    // paused value from the current AdSession state when there is one.
    if (app != null && flags.audioEnabled) {
      AdSession adSession = ((SlotHolder) context).slot.events;
      StateInfo session = null;
      if (adSession != null) {
        session = adSession.getSession();
      }
      if (session != null) {
        this.session.paused = session.paused;
      }
      app.registerActivityLifecycleCallbacks(this);
    }
  }

  public final StringPair recordEvent(FrameEventType eventType) {
    switch (eventType.ordinal()) {
        case 0:
          TrackedViewImpl trackedViewImpl = this.session;
          trackedViewImpl.disabled = false;
          VisibilityThresholdTracker exposureTracker = this.exposureTracker;
          boolean z = true;
          // hasFocus is true only for a threshold strictly above 0; a threshold of 0 or NaN leaves
          // it false.
          if (!(exposureTracker.getThreshold() > 0.0d)) {
            z = false;
          }
          trackedViewImpl.hasFocus = z;
          trackedViewImpl.startTime = System.currentTimeMillis();
          // Ordinal 0 clears disabled and records the start time before the exposure tracker sees
          // the event, then sets the START frame.
          exposureTracker.handleEvent(this.session, eventType);
          this.session.updateFrame(FrameEventType.START);
          break;
        case 1:
        case 2:
        case 3:
          this.exposureTracker.handleEvent(this.session, eventType);
          this.session.updateFrame(eventType);
          break;
        case 4:
          this.exposureTracker.handleEvent(this.session, eventType);
          this.session.updateFrame(FrameEventType.COMPLETE);
          break;
        case 5:
          this.exposureTracker.handleEvent(this.session, eventType);
          this.session.disabled = false;
          break;
        case 6:
        case 7:
        case 8:
          this.exposureTracker.handleEvent(this.session, eventType);
          this.session.disabled = true;
          break;
        case 10:
        case 11:
          this.exposureTracker.handleEvent(this.session, eventType);
          this.session.done = true;
          break;
        case 17:
          this.exposureTracker.handleEvent(this.session, eventType);
          this.session.fullyVisible = true;
          break;
        case 18:
          this.exposureTracker.handleEvent(this.session, eventType);
          this.session.fullyVisible = false;
          break;
        default:
          this.exposureTracker.handleEvent(this.session, eventType);
          break;
    }
    TrackedViewImpl trackedViewImpl2 = this.session;
    EventMeasurement eventMeasurement = trackedViewImpl2.listener;
    StringPair buildPair = eventMeasurement.buildPair(eventType, trackedViewImpl2);
    boolean recordable = eventType.recordable;
    // Events that are not recordable are added to the measurer's sent set here.
    if (!recordable) {
      eventMeasurement.sentEvents.add(eventType);
    }
    int index = eventType.stateIndex;
    // bucketIndex moves to one past the event's stateIndex, capped at 4: stateIndex 2 gives 3,
    // while stateIndex 4 would give 5 and is ignored. COMPLETE or a stateIndex of -1 never moves
    // it.
    if (index != -1 && eventType != FrameEventType.COMPLETE) {
      int nextBucketIndex = index + 1;
      if (nextBucketIndex <= 4) {
        this.session.bucketIndex = nextBucketIndex;
      }
    }
    return buildPair;
  }

  @Override
  public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
  }

  @Override
  public final void onActivityDestroyed(Activity activity) {
  }

  @Override
  public final void onActivityPaused(Activity activity) {
    TrackedViewImpl trackedViewImpl = this.session;
    if (trackedViewImpl.viewRef.get() != null
        && ViewActivities.findActivity((View) trackedViewImpl.viewRef.get()) == activity) {
      trackedViewImpl.paused = true;
    }
  }

  @Override
  public final void onActivityResumed(Activity activity) {
    TrackedViewImpl trackedViewImpl = this.session;
    if (trackedViewImpl.viewRef.get() != null
        && ViewActivities.findActivity((View) trackedViewImpl.viewRef.get()) == activity) {
      trackedViewImpl.paused = false;
    }
  }

  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
  }

  @Override
  public final void onActivityStarted(Activity activity) {
  }

  @Override
  public final void onActivityStopped(Activity activity) {
  }
}
