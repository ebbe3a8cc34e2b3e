/*
 * Builds a new chain of sources around each input. A ValueObservable of value is wrapped in a
 * TimeoutSource on the scheduler. A ZipSource pairs that timed source with the input, and a
 * FlatMapSource runs over the zip with the function bvnb.a, BUFFER_SIZE and 2. The result is a
 * ConcatSource of the flat-mapped source followed by the input.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class WindowedFlatMap implements Scheduler3 {
  public final Object value;
  public final TimeUnit unit;
  public final Scheduler2 scheduler;

  public WindowedFlatMap(Object value, TimeUnit unit, Scheduler2 scheduler) {
    this.value = value;
    this.unit = unit;
    this.scheduler = scheduler;
  }

  @Override
  public final Object apply(Object x) {
    bvkf upstream = (bvkf) x;
    Object value = this.value;

    ValueObservable valueSource = new ValueObservable(value);
    Scheduler3 timedHook = ErrorReporter6.SCHEDULE_HOOK;
    TimeUnit unit = this.unit;
    Scheduler2 scheduler = this.scheduler;
    // The 10 is fixed in code; only its unit and scheduler come from the constructor.
    TimeoutSource upstreamTimed = new TimeoutSource(valueSource, 10L, unit, scheduler);
    Scheduler3 timedHook2 = ErrorReporter6.SCHEDULE_HOOK;
    // A null input fails here with NullPointerException before it goes into either array.
    upstream.getClass();
    Subscriber2[] subscribers = {upstreamTimed, upstream};
    ZipSource zipSource = new ZipSource(subscribers);
    Scheduler3 zipHook = ErrorReporter6.SCHEDULE_HOOK;
    int bufferSize = Observable2.BUFFER_SIZE;
    Scheduler3 identity = bvnb.a;
    FlatMapSource flatMapSource = new FlatMapSource(zipSource, identity, bufferSize, 2);
    Scheduler3 flatMapHook = ErrorReporter6.SCHEDULE_HOOK;
    upstream.getClass();
    Subscriber2[] subscribers2 = {flatMapSource, upstream};
    ConcatSource concatSource = new ConcatSource(subscribers2);
    Scheduler3 concatHook = ErrorReporter6.SCHEDULE_HOOK;
    return concatSource;
  }
}
