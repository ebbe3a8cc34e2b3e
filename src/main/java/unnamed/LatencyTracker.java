/*
 * Tracks one named latency trace: start creates the log and its first tick, recordEvent adds later
 * steps as ticks, and getLog returns the log once started. Static state shared by every instance
 * controls random sampling of chosen step names: the init flag, the divisor and the name set. The
 * first recordEvent that finds the divisor negative subscribes to the sampling config. recordEvent
 * and addTag do nothing before start, and setLabel throws then. recordEvent returns true when a
 * warm or excluded step type arrives after more than one accepted tick name.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import android.os.SystemClock;
import android.text.TextUtils;

import j$.util.concurrent.ThreadLocalRandom;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

@Deprecated
final class LatencyTracker implements Tracker {
  /**
   * Lets only one tracker, across all instances, start the sampling-config subscription.
   */
  static final AtomicBoolean initialized = new AtomicBoolean();
  /**
   * Negative until the subscription begins, then zero until SamplingConfigConsumer sets the
   * configured value; only values above zero turn sampling on.
   */
  static long sampleDivisor = -1;
  static Set<String> sampledNames = ImmutableSet.of();
  private final String name;
  private final TrackerRegistry host;
  /**
   * Names of ticks accepted so far; its size gates whether warm or excluded types end the trace.
   */
  private final Set<String> seenNames;
  private LatencyLog log;
  /**
   * Name of the start step, compared with repeated names in recordEvent.
   */
  private String lastEventName;
  /**
   * Per-name counts for NamedStep events, used to suffix repeats so each tick name stays distinct.
   */
  private Map<String, Integer> typeCounts;
  /**
   * Start tick; together with log it marks the tracker as started and is the reference node for
   * every later tick.
   */
  private TimestampTraceNode lastTick;
  private Set<Class<? extends BaseNamedStep>> excludedTypes;
  private Set<Class<? extends BaseNamedStep>> warmTypes;
  private boolean finished;

  public LatencyTracker(String str, TrackerRegistry trackerRegistry) {
    this.name = str;
    this.host = trackerRegistry;
    seenNames = new HashSet<>();
  }

  // Resolves the short class name; the result is not used.
  private static void logClassName(Class<?> cls) {
    String name = cls.getName();
    int indexOf = name.indexOf(36);
    if (indexOf < 0 || (indexOf = indexOf + 1) >= name.length()) {
      cls.getSimpleName();
    } else {
      name.substring(indexOf);
    }
  }

  @Override
  public final TrackerResult getLog() {
    LatencyLog latencyLog;
    // Before start this returns null; after start each call re-adds the current network type as
    // the conn tag and throws if the network provider is absent.
    if (log != null && lastTick != null) {
      InjectProvider provider = ((DelegatingProvider) ((CsiListenerRegistry) host).loggerProvider).delegate;
      if (provider == null) {
        throw new IllegalStateException();
      }
      addTag("conn", String.valueOf(((NetworkStatus) provider.get()).getType()));
      latencyLog = log;
    } else {
      latencyLog = null;
    }
    return latencyLog;
  }

  @Override
  public final void finish() {
    logClassName(TrackerWrapper.class);
    finished = true;
  }

  @Override
  public final void start(BaseNamedStep baseNamedStep, Set<Class<? extends BaseNamedStep>> set,
      Set<Class<? extends BaseNamedStep>> set2) {
    // A later start after the log exists changes nothing; the first start's state is kept.
    if (log == null || lastTick == null) {
      logClassName(TrackerWrapper.class);
      logClassName(baseNamedStep.getClass());
      excludedTypes = set;
      warmTypes = set2;
      TrackerRegistry trackerRegistry = host;
      LatencyLog latencyLog =
          new LatencyLog(name, trackerRegistry,
              ((CsiListenerRegistry) trackerRegistry).flags.isEnabled(1073814159));
      log = latencyLog;
      long timestamp = baseNamedStep.timestamp;
      // -1 marks a step whose timestamp was never set.
      if (timestamp == -1) {
        throw new UnpostedEventException("TimestampedEvent not yet posted");
      }
      TimestampTraceNode traceNode = new TimestampTraceNode(timestamp, null, null);
      long j = LatencyLog.sharedClockOffset;
      // The shared offset is computed once from the registry clock and elapsedRealtime; e.g. clock
      // 10,000 and elapsed 4,000 give 6,000.
      if (j == 0) {
        long epochMilli = ((CsiListenerRegistry) latencyLog.context).clock.now().toEpochMilli();
        TickBuffer tickBuffer = latencyLog.buffer;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        LatencyLog.sharedClockOffset = epochMilli - elapsedRealtime;
        j = LatencyLog.sharedClockOffset;
      }
      // The start step's time plus the offset, so a step at 500 gives a baseline of 6,500 in the
      // example above.
      latencyLog.baselineOffset = j + traceNode.timestampMs;
      lastTick = traceNode;
      lastEventName = baseNamedStep.name;
      // Goes through addTag, which only works now that log and lastTick are set.
      addTag("yt_lt", "warm");
    } else {
      logClassName(TrackerWrapper.class);
    }
  }

  @Override
  public final void setLabel(String str) {
    LatencyLog latencyLog = this.log;
    latencyLog.getClass();
    latencyLog.label = str;
  }

  @Override
  public final void addTag(String str, String str2) {
    LatencyLog latencyLog = this.log;
    // Tags are dropped before start and when the key or value is null or empty; a repeated key
    // replaces the earlier value.
    if (latencyLog != null && lastTick != null && str != null && str2 != null && !str.isEmpty() && !str2.isEmpty()) {
      latencyLog.tags.put(str, str2);
    }
  }

  @Override
  public final boolean isFinished() {
    return finished;
  }

  @Override
  public final boolean recordEvent(BaseNamedStep baseNamedStep) {
    LatencyLog latencyLog = log;
    boolean z2 = false;
    if (latencyLog == null || lastTick == null) {
      logClassName(TrackerWrapper.class);
      return false;
    }
    boolean z4 = baseNamedStep instanceof NamedStep;
    String valueOf = baseNamedStep.name;
    Class<? extends BaseNamedStep> cls = baseNamedStep.getClass();
    // A non-NamedStep whose name was already accepted is not ticked again.
    if (!z4 && seenNames.contains(valueOf)) {
      if (!TextUtils.equals(lastEventName, valueOf)) {
        logClassName(TrackerWrapper.class);
      }
    } else {
      // Setting the divisor to zero first leaves sampling off until the config arrives; with the
      // flag on, no subscription is made and it stays zero.
      if (sampleDivisor < 0 && initialized.compareAndSet(false, true)) {
        sampleDivisor = 0;
        CsiListenerRegistry registry = (CsiListenerRegistry) host;
        if (!registry.flags.isEnabled(1073814159)) {
          // Loads the sampling config once and hands it to SamplingConfigConsumer.
          LoadingConfigSource sessionFactory = registry.sessionFactory;
          ObservableSource mappedStream =
              new ObservableSource(sessionFactory.configStream, new SamplingConfigExtractor());
          FilteredStream filteredStream = new FilteredStream(mappedStream, StreamPredicates.DEFAULT);
          CallbackObserver observer = new CallbackObserver(
              new SamplingConfigConsumer(), bvnb.e, bvnb.c);
          try {
            Predicate2 predicate = filteredStream.predicate;
            bvzo filterObserver = new bvzo(observer, predicate);
            // A NullPointerException is rethrown as is; any other non-fatal throwable is reported,
            // then wrapped in a NullPointerException.
            filteredStream.source.subscribeObserver(filterObserver);
          } catch (NullPointerException e) {
            throw e;
          } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe =
                new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
          }
        }
      }
      // A sampled name is kept with a chance of about 1 in divisor; with divisor 4, only random
      // values divisible by 4 pass, and the others add debug_ticks_excluded instead of a tick.
      if (sampleDivisor > 0 && sampledNames.contains(valueOf)
          && ThreadLocalRandom.current().nextInt(Integer.MAX_VALUE) % sampleDivisor != 0) {
        addTag("debug_ticks_excluded", "1");
        logClassName(TrackerWrapper.class);
      } else if (!TextUtils.isEmpty(valueOf)) {
        // NamedStep names are suffixed by their count: the first a stays a, the second becomes
        // a_1, the third a_2.
        if (z4) {
          Map<String, Integer> map = typeCounts;
          if (map == null) {
            map = new HashMap<>();
          }
          typeCounts = map;
          Integer num = (Integer) map.get(valueOf);
          Map<String, Integer> map2 = typeCounts;
          if (num != null) {
            map2.put(valueOf, num.intValue() + 1);
            valueOf = valueOf + "_" + num;
          } else {
            map2.put(valueOf, 1);
          }
        }
        LatencyLog latencyLog2 = log;
        TimestampTraceNode traceNode = lastTick;
        long timestamp = baseNamedStep.timestamp;
        if (timestamp == -1) {
          throw new UnpostedEventException("TimestampedEvent not yet posted");
        }
        // The name counts as seen only when the log accepted the tick.
        if (latencyLog2.addTick(traceNode, timestamp, valueOf)) {
          seenNames.add(valueOf);
        } else {
          logClassName(TrackerWrapper.class);
        }
      } else {
        logClassName(TrackerWrapper.class);
      }
    }
    // Once set, finished stays true.
    finished |= warmTypes.contains(cls) && seenNames.size() > 1;
    boolean z3 = excludedTypes.contains(cls) && seenNames.size() > 1;
    if (warmTypes.contains(cls)) {
      logClassName(TrackerWrapper.class);
      logClassName(baseNamedStep.getClass());
    }
    if (excludedTypes.contains(cls)) {
      logClassName(TrackerWrapper.class);
      logClassName(baseNamedStep.getClass());
    }
    if (z3 || finished) {
      z2 = true;
    }
    return z2;
  }

}
