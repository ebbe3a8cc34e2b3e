/*
 * Keeps impression sessions in step with the host application's activity lifecycle. It registers
 * itself for lifecycle callbacks only when the application reference is still alive. Sessions sit
 * in one of two maps keyed by id: activeSessions, whose entries the shared poller watches, and
 * pausedSessions, which the poller no longer watches. Pausing any activity parks viewable sessions
 * in the second map and closes the rest; resuming moves viewable, activity-paused ones back and
 * re-arms the poller; destroying closes any that are not viewable or are paused by an activity.
 * Tracked views in viewSessions are flagged paused or resumed when their view belongs to that
 * activity.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ActivityViewabilityTracker implements Application.ActivityLifecycleCallbacks {
  public final SessionRegistry registry = new SessionRegistry();
  /**
   * Sessions the poller is watching; on resume, entries move here from pausedSessions.
   */
  private final Map activeSessions = new HashMap();
  public final Map viewSessions = new HashMap();
  private final Map pausedSessions = new HashMap();
  /**
   * Every id that removeSession has closed; the code here adds ids and never takes them out.
   */
  private final Set closedIds = new HashSet();
  /**
   * Shared poller for active sessions, built over the same DisplayTracker whose application
   * delivers these callbacks.
   */
  private final PollingVisibilityTracker sessionPoller;

  public ActivityViewabilityTracker(DisplayTracker displayTracker) {
    this.sessionPoller = new PollingVisibilityTracker(displayTracker);
    Application application = (Application) displayTracker.appRef.get();
    if (application != null) {
      application.registerActivityLifecycleCallbacks(this);
    }
  }

  /**
   * Closes a session: records its id, stops polling it if it was active, and drops it from the
   * paused map, so afterwards the id is in neither map. Calling it again for the same id only
   * re-adds the id to the closed set.
   */
  private final void removeSession(String sessionId) {
    Set set = this.closedIds;
    set.add(sessionId);
    ImpressionTrackerBase session = (ImpressionTrackerBase) this.activeSessions.remove(sessionId);
    if (session != null) {
      this.sessionPoller.remove(session);
    }
    this.pausedSessions.remove(sessionId);
  }

  public final void assertNotStarted(String sessionId) {
    ImpressionTrackerBase session = this.activeSessions.containsKey(sessionId) ? (ImpressionTrackerBase) this.activeSessions.get(sessionId) : (ImpressionTrackerBase) this.pausedSessions.get(sessionId);
    if (session != null) {
      throw null;
    }
  }

  @Override
  public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
  }

  @Override
  public final void onActivityDestroyed(Activity activity) {
    // Ids are collected first and removed after both loops, because removing HashMap entries while
    // iterating its key set would throw ConcurrentModificationException.
    List<String> toRemove = new ArrayList();
    Map map = this.activeSessions;
    for (String id : (Set<String>) map.keySet()) {
      ImpressionTrackerBase session = (ImpressionTrackerBase) map.get(id);
      // A session survives only when it is viewable and not paused by an activity; a viewable
      // session that an activity paused is still closed.
      if (session.isViewable() && !session.isPausedByActivity()) {
        continue;
      }
      toRemove.add(id);
    }
    Map map2 = this.pausedSessions;
    for (String id : (Set<String>) map2.keySet()) {
      ImpressionTrackerBase session = (ImpressionTrackerBase) map2.get(id);
      if (session.isViewable() && !session.isPausedByActivity()) {
        continue;
      }
      toRemove.add(id);
    }
    Iterator it = toRemove.iterator();
    while (it.hasNext()) {
      String id = (String) it.next();
      // An id present in both maps is listed twice; the second removal finds nothing left to drop.
      removeSession(id);
      // removeSession has already cleared the id from both maps, so the lookup here finds no
      // session.
      assertNotStarted(id);
    }
  }

  @Override
  public final void onActivityPaused(Activity activity) {
    List<String> toDeactivate = new ArrayList();
    List<String> toPause = new ArrayList();
    Map map = this.activeSessions;
    // Every active session is visited whichever activity paused: viewable ones are marked paused
    // and parked, and the rest are closed.
    for (String id : (Set<String>) map.keySet()) {
      ImpressionTrackerBase session = (ImpressionTrackerBase) map.get(id);
      if (session.isViewable()) {
        session.paused = true;
        toPause.add(id);
        continue;
      }
      toDeactivate.add(id);
    }
    Iterator it = toDeactivate.iterator();
    while (it.hasNext()) {
      String id = (String) it.next();
      removeSession(id);
      assertNotStarted(id);
    }
    Iterator it2 = toPause.iterator();
    while (it2.hasNext()) {
      String id = (String) it2.next();
      // Moving the session to pausedSessions and removing it from the poller stops polling while
      // keeping the session so it can be resumed later.
      ImpressionTrackerBase session = (ImpressionTrackerBase) this.activeSessions.get(id);
      if (session != null) {
        this.pausedSessions.put(id, session);
        this.activeSessions.remove(id);
        this.sessionPoller.remove(session);
      }
    }
    Iterator it3 = this.viewSessions.values().iterator();
    while (it3.hasNext()) {
      TrackedViewImpl trackedView = (TrackedViewImpl) it3.next();
      // Only views that are still alive and whose hosting activity is this exact instance get
      // flagged; a collected view is skipped.
      if (((View) trackedView.viewRef.get()) != null
          && ViewActivities.findActivity((View) trackedView.viewRef.get()) == activity) {
        trackedView.paused = true;
      }
    }
  }

  @Override
  public final void onActivityResumed(Activity activity) {
    List<String> toDeactivate = new ArrayList();
    List<String> toResume = new ArrayList();
    Map map = this.pausedSessions;
    for (String id : (Set<String>) map.keySet()) {
      ImpressionTrackerBase session = (ImpressionTrackerBase) map.get(id);
      // Non-viewable paused sessions are closed; viewable ones not paused by an activity stay
      // where they are, in pausedSessions.
      if (!session.isViewable()) {
        toDeactivate.add(id);
      } else if (session.isPausedByActivity()) {
        session.paused = false;
        toResume.add(id);
      }
    }
    Iterator it = toDeactivate.iterator();
    while (it.hasNext()) {
      String id = (String) it.next();
      removeSession(id);
      assertNotStarted(id);
    }
    Iterator it2 = toResume.iterator();
    while (it2.hasNext()) {
      String id = (String) it2.next();
      ImpressionTrackerBase session = (ImpressionTrackerBase) map.get(id);
      // Removal happens in this second loop, for the same ConcurrentModificationException reason
      // as in onActivityDestroyed.
      map.remove(id);
      this.activeSessions.put(id, session);
      PollingVisibilityTracker tracker = this.sessionPoller;
      tracker.flush(session);
      Set pending = tracker.pending;
      // The poller is started only when pending goes from empty to non-empty: it joins the display
      // listener's listeners and schedules message 0 after 200 ms. When sessions are already
      // pending, only the set grows.
      boolean wasEmpty = pending.isEmpty();
      pending.add(session);
      if (wasEmpty) {
        int displayId = DisplayMetricsCache.DEFAULT_DISPLAY_ID;
        tracker.environment.displayListener.listeners.add(tracker);
        tracker.handler.sendEmptyMessageDelayed(0, 200L);
      }
    }
    Iterator it3 = this.viewSessions.values().iterator();
    while (it3.hasNext()) {
      TrackedViewImpl trackedView = (TrackedViewImpl) it3.next();
      if (((View) trackedView.viewRef.get()) != null
          && ViewActivities.findActivity((View) trackedView.viewRef.get()) == activity) {
        trackedView.paused = false;
      }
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
