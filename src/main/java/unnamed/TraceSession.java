/*
 * Decides per request and event type whether to return a SpanRecorder writing into the tracker's
 * session or SampleResult.EMPTY. Each call may first rotate the session, then reads a one-shot
 * main-thread flag from the request's attributes. In verbose mode with a state provider the ready
 * state decides; otherwise the span filter does, and for event type 6 the choice is stored in the
 * request's trace decision, set only from UNSET. The first recorder returned anywhere also starts
 * the one-time native library report.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Map;

/** Decides per request whether performance spans are recorded in the tracker's session. */
final class TraceSession implements SessionSampler {
  final PerformanceTracker tracker;

  public TraceSession(PerformanceTracker tracker) {
    this.tracker = tracker;
  }

  @Override
  public final boolean isCacheable() {
    return true;
  }

  @Override
  public final Map getHeaders(AttributeMap requestAttributes) {
    return SessionSamplers.headers(this, requestAttributes);
  }

  @Override
  public final SampleResult getResult(TracedRequest request, int eventType) {
    PerformanceTracker tracker = this.tracker;
    long refreshIntervalMinutes = tracker.refreshIntervalMinutes;
    if (tracker.claimRotation(refreshIntervalMinutes)) {
      tracker.sessionId = tracker.idStore.newSessionId();
      tracker.idStore.beginSession(tracker.sessionId);
    }

    boolean mainThread = false;
    AttributeMap attributes = request.attributes;
    // The flag can be claimed once: the first call that finds it armed disarms it and reports main
    // thread, and later calls see false.
    OneShotFlag binding = (OneShotFlag) (attributes == null ? null : attributes.entries.get(OneShotFlag.class));

    if ((binding != null) && binding.armed.compareAndSet(true, false)) {
      mainThread = true;
    }

    ResultState state = null;
    if (tracker.verbose && tracker.stateProvider != null) {
      state = tracker.stateProvider.fetchOptions();
      if (((ResultStateImpl) state).ready) {
        // The static flag is cleared only once, so only the first recorder across all trackers
        // triggers the native library report.
        if (PerformanceTracker.autoRefresh.compareAndSet(true, false)) {
          TemplateListener listener = (TemplateListener) tracker.notifier;
          listener.executor.execute(new ListenerNotifyTask(listener));
        }

        // Event type 6 marks the request's trace decision as traced.
        if (eventType == 6) {
          request.traceDecision.compareAndSet(TriState.UNSET, TriState.TRUE);
        }
        return new SpanRecorder(eventType, tracker.sessionId, tracker.idStore, tracker.executor, request, mainThread, state);
      } else if (eventType == 6) {
        // Not ready and type 6: a request already marked traced falls through to the filter path
        // below; otherwise it is marked untraced.
        if (request.traceDecision.get() != TriState.TRUE) {
          request.traceDecision.compareAndSet(TriState.UNSET, TriState.FALSE);
          return SampleResult.EMPTY;
        }
      } else {
        // Not ready and any other type: nothing is recorded.
        return SampleResult.EMPTY;
      }
    }

    boolean needTrace = false;
    if (eventType == 6) {
      SpanFilter filter = tracker.spanFilter;
      SpanType spanType = (SpanType) SpanRecorder.spanTypes.get(eventType);
      // Type 6 is traced if its span type is enabled or the request is already marked traced; the
      // result is stored only if no decision exists yet.
      needTrace = (spanType != null && filter.isEnabled(spanType)) || request.traceDecision.get() == TriState.TRUE;
      request.traceDecision.compareAndSet(TriState.UNSET, needTrace ? TriState.TRUE : TriState.FALSE);
    }

    SpanFilter filter = tracker.spanFilter;
    SpanType spanType = (SpanType) SpanRecorder.spanTypes.get(eventType);

    // For other types needTrace is false, so only the filter decides, and a type with no entry in
    // spanTypes gives EMPTY.
    if ((spanType != null && filter.isEnabled(spanType)) || needTrace) {
      if (PerformanceTracker.autoRefresh.compareAndSet(true, false)) {
        TemplateListener listener = (TemplateListener) tracker.notifier;
        listener.executor.execute(new ListenerNotifyTask(listener));
      }
      return new SpanRecorder(eventType, tracker.sessionId, tracker.idStore, tracker.executor, request, mainThread, state);
    }
    return SampleResult.EMPTY;
  }
}
