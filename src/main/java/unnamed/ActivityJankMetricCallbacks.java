/*
 * Measures frame jank for each activity from its onActivityStarted callback to its
 * onActivityStopped callback, keyed by the activity's class name. On start, the code asks for a
 * sampling decision and registers a FrameMeasurement in the service's shared measurements map,
 * which holds at most 25 entries; frame tracking is switched on when the map gets its first entry.
 * On stop, the entry is removed, and tracking is switched off when the map empties. Stop also
 * emits trace counters when tracing is on, and, if any jank frame was seen, packs the counts,
 * histogram and duration buckets into a JankMetric inside a Report. Unless the component is shut
 * down, that report is queued on the component executor. While active is false, neither callback
 * touches the service.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import android.app.Activity;
import android.os.Build;
import android.os.Looper;
import android.os.Trace;
import android.util.ArrayMap;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Locale;
import java.util.concurrent.Executor;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.base.Optional;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.Internal.IntList;

final class ActivityJankMetricCallbacks implements ActivityCallbacks {
    /**
     * Holds the activity passed to onActivityStarted while active is false; onActivityStopped
     * resets it to null on every call.
     */
    public Activity activity;
    /**
     * Starts false, and nothing in this class sets it to true; while it is false, start only
     * remembers the activity and stop reports nothing.
     */
    public boolean active = false;
    /**
     * Resolved only inside the callbacks while active is true, so the frame metric service is not
     * obtained before the first measured start or stop; the value is cast to
     * FrameMetricServiceImpl.
     */
    private final Lazy frameMetricServiceProvider;

    /**
     * The flag is not kept in a field; it goes only to the DeferredFlagRunnable submitted to the
     * executor together with this instance.
     */
    public ActivityJankMetricCallbacks(Lazy frameMetricServiceProvider, Optional flag, Executor executor) {
        this.frameMetricServiceProvider = frameMetricServiceProvider;
        executor.execute(new DeferredFlagRunnable(this, flag));
    }

    /**
     * Only start and stop drive measurement; this and the other lifecycle and memory callbacks are
     * empty.
     */
    @Override
    public final void onActivityCreated(Activity activity) {
    }

    @Override
    public final void onActivityDestroyed() {
    }

    /**
     * Synchronized on this instance, like onActivityStarted, so a start and a stop handled by the
     * same callbacks object cannot interleave.
     */
    @Override
    public final synchronized void onActivityStopped(Activity activity) {
        ListenableFuture listenableFuture;
        if (this.active) {
            FrameMetricServiceImpl frameMetricService = (FrameMetricServiceImpl) this.frameMetricServiceProvider.get();
            // The key is rebuilt from the class name exactly as onActivityStarted builds it; the
            // remove below finds the stored entry only if the two keys match as map keys.
            MeasurementEventName measurementEventName = new MeasurementEventName(activity.getClass().getName());
            MeasurementKey measurementKey = new MeasurementKey(measurementEventName);
            baar absent = baar.a;
            // Only the request's key is read below; the other four arguments are the same absent
            // placeholder.
            MeasurementRequest start = new MeasurementRequest(measurementKey, absent, absent, absent, absent);
            DecisionHolder decisionHolder = frameMetricService.component.dispatcher;
            // A measurement is closed only when both the dispatcher and its policy are enabled;
            // otherwise the entry stays in the map and nothing is reported.
            if (decisionHolder.enabled && decisionHolder.policy.enabled) {
                ArrayMap arrayMap = frameMetricService.measurements;
                FrameMeasurement frameMeasurement;
                // The map is shared with other users of the service, so removal and the empty
                // check happen under its lock; stopTracking when the last entry leaves pairs with
                // startTracking when onActivityStarted adds the first.
                synchronized (arrayMap) {
                    frameMeasurement = (FrameMeasurement) arrayMap.remove(start.key);
                    if (arrayMap.isEmpty()) {
                        frameMetricService.jankController.stopTracking();
                    }
                }
                // Null when no measurement was registered for this class, for example because
                // sampling declined it, the 25-entry cap was reached, or start ran while active
                // was false.
                if (frameMeasurement == null) {
                    listenableFuture = Futures.immediateFuture(null);
                } else {
                    JankTraceWriter jankTraceWriter = frameMetricService.traceWriter;
                    MeasurementKeyBase measurementKeyBase = start.key;
                    // Trace output needs API 29 or higher and an active trace session; the end
                    // marker is written before the counters.
                    if (Build.VERSION.SDK_INT >= 29 && Trace.isEnabled()) {
                        String eventName = ((MeasurementKey) measurementKeyBase).getMeasurementKey().name;
                        JankTraceWriter.writeTrace(eventName, "FT#end", 0L);
                        String.format(Locale.US, "J<%s>", eventName);
                        for (JankCounterSpec jankCounterSpec : (Iterable<JankCounterSpec>) ((JankConfigProto) jankTraceWriter.configSupplier.get()).counters) {
                            // A kind of 0 is treated as 1, and the switch then decrements it, so
                            // kind k selects case k-1. For example, kind 3 becomes case 2 and
                            // reports totalFrames, while kinds 0 and 1 both reach 0 and fall to
                            // default.
                            int kind = ProtoEnumUtil.toKind(jankCounterSpec.kind);
                            if (kind == 0) {
                                kind = 1;
                            }
                            // Counters of an unknown kind are skipped.
                            int counterValue;
                            switch (--kind) {
                                case 1:
                                    counterValue = 0;
                                    break;
                                case 2:
                                    counterValue = frameMeasurement.totalFrames;
                                    break;
                                case 3:
                                    counterValue = frameMeasurement.jankFrames;
                                    break;
                                case 4:
                                    counterValue = frameMeasurement.slowFrames;
                                    break;
                                case 5:
                                    counterValue = frameMeasurement.frozenFrames;
                                    break;
                                case 6:
                                    counterValue = frameMeasurement.severeJankFrames;
                                    break;
                                case 7:
                                    counterValue = frameMeasurement.ignoredFrames;
                                    break;
                                default: {
                                    String counterName = jankCounterSpec.counterName;
                                    continue;
                                }
                            }
                            // Counter names may carry the placeholder %EVENT_NAME%, which is
                            // replaced by the class name: a spec named jank_%EVENT_NAME% for
                            // app.MainActivity sets the counter jank_app.MainActivity.
                            Trace.setCounter(jankCounterSpec.counterName.replace("%EVENT_NAME%", eventName), counterValue);
                        }
                    }
                    // Only measurements with at least one jank frame produce a metric; a session
                    // without jank ends here with nothing recorded.
                    if (frameMeasurement.jankFrames == 0) {
                        listenableFuture = Futures.immediateFuture(null);
                    } else {
                        if (((JankConfigProto) jankTraceWriter.configSupplier.get()).perfettoMustBeExplicitlyTriggered) {
                            ((JankConfigurations) jankTraceWriter.configurations.get()).isPerfettoMustBeExplicitlyTriggered();
                        }
                        ElapsedClock clock = frameMeasurement.clock;
                        long startNanos = frameMeasurement.startNanos;
                        // Integer division truncates to whole milliseconds, and the +1 below
                        // rounds the partial millisecond up: 2,500,000 ns gives 2 and is stored as
                        // 3, and a sub-millisecond run is stored as 1.
                        long elapsed = (clock.nanos() - startNanos) / 1000000L;
                        JankMetricBuilder jankMetricBuilder = (JankMetricBuilder) JankMetric.DEFAULT_INSTANCE.createBuilder();
                        // Every field write follows the same protobuf-lite pattern: call
                        // copyOnWrite first, then re-read builder.instance, because copyOnWrite
                        // may replace the instance. The OR into bitField marks the field as
                        // present.
                        jankMetricBuilder.copyOnWrite();
                        JankMetric jankMetric = (JankMetric) jankMetricBuilder.instance;
                        jankMetric.bitField |= 16;
                        jankMetric.durationMs = ((int) elapsed) + 1;
                        int totalFrames = frameMeasurement.totalFrames;
                        jankMetricBuilder.copyOnWrite();
                        jankMetric = (JankMetric) jankMetricBuilder.instance;
                        jankMetric.bitField |= 1;
                        jankMetric.totalFrames = totalFrames;
                        int jankFrames = frameMeasurement.jankFrames;
                        jankMetricBuilder.copyOnWrite();
                        jankMetric = (JankMetric) jankMetricBuilder.instance;
                        jankMetric.bitField |= 2;
                        jankMetric.jankFrames = jankFrames;
                        int slowFrames = frameMeasurement.slowFrames;
                        jankMetricBuilder.copyOnWrite();
                        jankMetric = (JankMetric) jankMetricBuilder.instance;
                        jankMetric.bitField |= 4;
                        jankMetric.slowFrames = slowFrames;
                        int severeJankFrames = frameMeasurement.severeJankFrames;
                        jankMetricBuilder.copyOnWrite();
                        jankMetric = (JankMetric) jankMetricBuilder.instance;
                        jankMetric.bitField |= 32;
                        jankMetric.severeJankFrames = severeJankFrames;
                        int ignoredFrames = frameMeasurement.ignoredFrames;
                        jankMetricBuilder.copyOnWrite();
                        jankMetric = (JankMetric) jankMetricBuilder.instance;
                        jankMetric.bitField |= 64;
                        jankMetric.ignoredFrames = ignoredFrames;
                        int frozenFrames = frameMeasurement.frozenFrames;
                        jankMetricBuilder.copyOnWrite();
                        jankMetric = (JankMetric) jankMetricBuilder.instance;
                        jankMetric.bitField |= 8;
                        jankMetric.frozenFrames = frozenFrames;
                        // Time to first frame is added only for events listed in the experiment
                        // config (flagged in onActivityStarted) and while firstFrameReported is
                        // false; the nanoseconds truncate to whole milliseconds.
                        if (frameMeasurement.trackTimeToFirstFrame && !frameMeasurement.firstFrameReported) {
                            long firstFrameMs = frameMeasurement.firstFrameNanos / 1000000L;
                            jankMetricBuilder.copyOnWrite();
                            jankMetric = (JankMetric) jankMetricBuilder.instance;
                            jankMetric.bitField |= 4096;
                            jankMetric.timeToFirstFrameMs = (int) firstFrameMs;
                        }
                        int lastBucket = frameMeasurement.lastBucket;
                        // Integer.MIN_VALUE marks that no bucket was recorded; in that case the
                        // histogram and the min and max intervals are all left out.
                        if (lastBucket != Integer.MIN_VALUE) {
                            int[] jankBucketCounts = frameMeasurement.jankBucketCounts;
                            int[] bucketBounds = FrameMeasurement.JANK_BUCKET_BOUNDS;
                            HistogramBuilder histogramBuilder = (HistogramBuilder) JankHistogram.DEFAULT_INSTANCE.createBuilder();
                            int bucketIndex = 0;
                            JankHistogram histogram;
                            // Adds non-empty buckets (and their neighbours) up to the last recorded bucket.
                            while (true) {
                                // All 52 bounds lay within lastBucket. When the last bucket holds
                                // frames, a closing entry at lastBucket + 1 with count 0 marks its
                                // end; otherwise the histogram is built as it stands.
                                if (bucketIndex >= 52) {
                                    if (jankBucketCounts[51] > 0) {
                                        lastBucket++;
                                        histogramBuilder.copyOnWrite();
                                        JankHistogram jankHistogram = (JankHistogram) histogramBuilder.instance;
                                        IntList boundsList = jankHistogram.boundsList;
                                        // Repeated fields of a default or built message are
                                        // immutable, so each append first swaps in a mutable copy.
                                        if (!boundsList.isModifiable()) {
                                            jankHistogram.boundsList = GeneratedMessageLite.mutableCopy(boundsList);
                                        }
                                        jankHistogram.boundsList.addInt(lastBucket);
                                        histogramBuilder.copyOnWrite();
                                        jankHistogram = (JankHistogram) histogramBuilder.instance;
                                        IntList countsList = jankHistogram.countsList;
                                        if (!countsList.isModifiable()) {
                                            jankHistogram.countsList = GeneratedMessageLite.mutableCopy(countsList);
                                        }
                                        jankHistogram.countsList.addInt(0);
                                    }
                                    histogram = (JankHistogram) histogramBuilder.build();
                                    break;
                                }
                                // Buckets are walked in bound order while their bound is within
                                // lastBucket, and a zero bucket is still written when the one
                                // before it is non-empty. Take bounds 0, 5, 10, lastBucket 7 and
                                // counts 0, 3. Index 0 is skipped, index 1 adds bound 5 with count
                                // 3, and index 2 (10 > 7) appends bound 8 with count 0 and stops.
                                // The result is bounds [5, 8] and counts [3, 0].
                                if (bucketBounds[bucketIndex] <= lastBucket) {
                                    int count = jankBucketCounts[bucketIndex];
                                    if (count > 0 || (bucketIndex > 0 && jankBucketCounts[bucketIndex - 1] > 0)) {
                                        histogramBuilder.copyOnWrite();
                                        JankHistogram jankHistogram = (JankHistogram) histogramBuilder.instance;
                                        IntList countsList = jankHistogram.countsList;
                                        if (!countsList.isModifiable()) {
                                            jankHistogram.countsList = GeneratedMessageLite.mutableCopy(countsList);
                                        }
                                        jankHistogram.countsList.addInt(count);
                                        int bound = bucketBounds[bucketIndex];
                                        histogramBuilder.copyOnWrite();
                                        jankHistogram = (JankHistogram) histogramBuilder.instance;
                                        IntList boundsList = jankHistogram.boundsList;
                                        if (!boundsList.isModifiable()) {
                                            jankHistogram.boundsList = GeneratedMessageLite.mutableCopy(boundsList);
                                        }
                                        jankHistogram.boundsList.addInt(bound);
                                    }
                                    bucketIndex++;
                                    continue;
                                }
                                // This is the first bound past lastBucket: a zero count at
                                // lastBucket + 1 closes the histogram, so the last recorded bucket
                                // has an upper edge.
                                histogramBuilder.copyOnWrite();
                                JankHistogram jankHistogram = (JankHistogram) histogramBuilder.instance;
                                IntList countsList = jankHistogram.countsList;
                                if (!countsList.isModifiable()) {
                                    jankHistogram.countsList = GeneratedMessageLite.mutableCopy(countsList);
                                }
                                jankHistogram.countsList.addInt(0);
                                int nextBound = lastBucket + 1;
                                histogramBuilder.copyOnWrite();
                                jankHistogram = (JankHistogram) histogramBuilder.instance;
                                IntList boundsList = jankHistogram.boundsList;
                                if (!boundsList.isModifiable()) {
                                    jankHistogram.boundsList = GeneratedMessageLite.mutableCopy(boundsList);
                                }
                                jankHistogram.boundsList.addInt(nextBound);
                                histogram = (JankHistogram) histogramBuilder.build();
                                break;
                            }
                            jankMetricBuilder.copyOnWrite();
                            jankMetric = (JankMetric) jankMetricBuilder.instance;
                            // getClass() serves as a null check, so a null histogram throws
                            // NullPointerException before it is stored.
                            histogram.getClass();
                            jankMetric.histogram = histogram;
                            jankMetric.bitField |= 2048;
                            int maxInterval = frameMeasurement.maxInterval;
                            jankMetricBuilder.copyOnWrite();
                            jankMetric = (JankMetric) jankMetricBuilder.instance;
                            jankMetric.bitField |= 512;
                            jankMetric.maxInterval = maxInterval;
                            int minInterval = frameMeasurement.minInterval;
                            jankMetricBuilder.copyOnWrite();
                            jankMetric = (JankMetric) jankMetricBuilder.instance;
                            jankMetric.bitField |= 1024;
                            jankMetric.minInterval = minInterval;
                        }
                        // Duration buckets cover 29 ranges from BUCKET_BOUNDS, and only non-empty
                        // ones are emitted. Each range's inclusive end is the next bound minus 1,
                        // and the last range has no end. If a bucket starts at 16 and the next at
                        // 20, it is reported as 16 to 19.
                        for (int bucket = 0; bucket < 29; bucket++) {
                            if (frameMeasurement.durationCounts[bucket] > 0) {
                                BucketBuilder bucketBuilder = (BucketBuilder) JankBucket.DEFAULT_INSTANCE.createBuilder();
                                int bucketCount = frameMeasurement.durationCounts[bucket];
                                bucketBuilder.copyOnWrite();
                                JankBucket jankBucket = (JankBucket) bucketBuilder.instance;
                                jankBucket.bitField |= 1;
                                jankBucket.bucketCount = bucketCount;
                                int bucketStart = FrameMeasurement.BUCKET_BOUNDS[bucket];
                                bucketBuilder.copyOnWrite();
                                jankBucket = (JankBucket) bucketBuilder.instance;
                                jankBucket.bitField |= 2;
                                jankBucket.bucketStart = bucketStart;
                                int nextBucket = bucket + 1;
                                if (nextBucket < 29) {
                                    int bucketEnd = FrameMeasurement.BUCKET_BOUNDS[nextBucket] - 1;
                                    bucketBuilder.copyOnWrite();
                                    jankBucket = (JankBucket) bucketBuilder.instance;
                                    jankBucket.bitField |= 4;
                                    jankBucket.bucketEnd = bucketEnd;
                                }
                                jankMetricBuilder.copyOnWrite();
                                jankMetric = (JankMetric) jankMetricBuilder.instance;
                                JankBucket builtBucket = (JankBucket) bucketBuilder.build();
                                builtBucket.getClass();
                                ProtobufList durationBuckets = jankMetric.durationBuckets;
                                if (!durationBuckets.isModifiable()) {
                                    jankMetric.durationBuckets = GeneratedMessageLite.mutableCopy(durationBuckets);
                                }
                                jankMetric.durationBuckets.add(builtBucket);
                            }
                        }
                        JankMetric builtMetric = (JankMetric) jankMetricBuilder.build();
                        // The built metric is reopened as a builder so the display refresh rate
                        // can be added. The rate is present only below API 31 and is truncated to
                        // an int, so 59.94 Hz becomes 59.
                        JankMetricBuilder finalMetricBuilder = (JankMetricBuilder) builtMetric.toBuilder();
                        Optional refreshRateOptional = DisplayRefreshRates.getRefreshRateOptional(frameMetricService.context);
                        if (refreshRateOptional.isPresent()) {
                            int refreshRate = ((Float) refreshRateOptional.get()).intValue();
                            finalMetricBuilder.copyOnWrite();
                            jankMetric = (JankMetric) finalMetricBuilder.instance;
                            jankMetric.bitField |= 256;
                            jankMetric.refreshRate = refreshRate;
                        }
                        MetricComponent metricComponent = frameMetricService.component;
                        JankMetric finalMetric = (JankMetric) finalMetricBuilder.build();
                        // The metric is wrapped in a Report with category Activity and named by
                        // the activity class name; the null check stops a null report from
                        // reaching the metric builder.
                        MetricBuilder builder = Metric.builder();
                        ReportBuilder reportBuilder = (ReportBuilder) Report.DEFAULT_INSTANCE.createBuilder();
                        reportBuilder.copyOnWrite();
                        Report report = (Report) reportBuilder.instance;
                        finalMetric.getClass();
                        report.jankMetric = finalMetric;
                        report.bitField |= 512;
                        Report builtReport = (Report) reportBuilder.build();
                        if (builtReport == null) {
                            throw new NullPointerException("Null metric");
                        }
                        ((MetricBuilderImpl) builder).report = builtReport;
                        ((MetricBuilderImpl) builder).reportExtension = null;
                        ((MetricBuilderImpl) builder).category = "Activity";
                        ((MetricBuilderImpl) builder).eventName = ((MeasurementKey) measurementKeyBase).getMeasurementKey().name;
                        ((MetricBuilderImpl) builder).active = true;
                        ((MetricBuilderImpl) builder).presenceFlags = (byte) (((MetricBuilderImpl) builder).presenceFlags | 1);
                        Metric metric = builder.build();
                        // After shutdown the metric is dropped; otherwise a RecordMetricTask
                        // carrying it is submitted to the component's executor.
                        if (metricComponent.lifecycle.shutdown) {
                            Futures.immediateFuture(null);
                        } else {
                            RecordMetricTask recordMetricTask = new RecordMetricTask(metricComponent, metric);
                            metricComponent.executor.execute(new bbix(recordMetricTask));
                        }
                    }
                }
            } else {
                listenableFuture = Futures.immediateFuture(null);
            }
        } else {
            activity.equals(this.activity);
        }
        // Cleared on every stop, whether or not a measurement was closed.
        this.activity = null;
    }

    @Override
    public final synchronized void onActivityStarted(Activity activity) {
        // While inactive, only the activity is remembered, in the field that onActivityStopped
        // clears.
        if (!this.active) {
            this.activity = activity;
            return;
        }
        FrameMetricServiceImpl frameMetricService = (FrameMetricServiceImpl) this.frameMetricServiceProvider.get();
        MeasurementEventName measurementEventName = new MeasurementEventName(activity.getClass().getName());
        MeasurementKey measurementKey = new MeasurementKey(measurementEventName);
        MetricComponent metricComponent = frameMetricService.component;
        MeasurementEventName eventName = measurementKey.measurementKey;
        SamplingDecision2 samplingDecision;
        // The decision is DISABLED after shutdown, when the kill switch is tripped, or when the
        // dispatcher is off; otherwise the policy decides by the activity's class name.
        if (metricComponent.lifecycle.shutdown) {
            samplingDecision = SamplingDecision2.DISABLED;
        } else {
            DecisionHolder dispatcher = metricComponent.dispatcher;
            if (dispatcher.killSwitch.isTripped()) {
                samplingDecision = SamplingDecision2.DISABLED;
            } else {
                samplingDecision = dispatcher.enabled ? dispatcher.policy.decide(eventName.name) : SamplingDecision2.DISABLED;
            }
        }
        // A rate of -1 means this start is not measured: nothing is added to the map, so
        // onActivityStopped later finds no entry.
        if (samplingDecision.rate == -1) {
            return;
        }
        ArrayMap arrayMap = frameMetricService.measurements;
        synchronized (arrayMap) {
            // At most 25 measurements run at once; further starts are logged and dropped until a
            // stop frees a slot.
            if (arrayMap.size() >= 25) {
                ((bars) ((bars) PrimesLoggerTag.tag.e()).j("com/google/android/libraries/performance/primes/metrics/jank/FrameMetricServiceImpl", "start", 158, "FrameMetricServiceImpl.java")).t("Too many concurrent measurements, ignoring %s", measurementKey);
                return;
            }
            // The FrameMeasurement keeps this clock, and stop later reads clock.nanos() against
            // its startNanos to compute durationMs.
            ElapsedClock clock = (ElapsedClock) ((ClockSupplier) frameMetricService.clockProvider).delegate.get();
            FrameMeasurement frameMeasurement = new FrameMeasurement(clock);
            // put replaces any existing entry, so a duplicate start puts the old measurement back,
            // keeping its counts and start time, then logs and returns with the map size
            // unchanged.
            FrameMeasurement previousMeasurement = (FrameMeasurement) arrayMap.put(measurementKey, frameMeasurement);
            if (previousMeasurement != null) {
                arrayMap.put(measurementKey, previousMeasurement);
                ((bars) ((bars) PrimesLoggerTag.tag.e()).j("com/google/android/libraries/performance/primes/metrics/jank/FrameMetricServiceImpl", "start", 172, "FrameMetricServiceImpl.java")).t("measurement already started: %s", measurementKey);
                return;
            }
            Optional optional = frameMetricService.config;
            if (optional.isPresent() && ((ExperimentConfig) optional.get()).allowedEvents.contains(eventName.name)) {
                frameMeasurement.trackTimeToFirstFrame = true;
            }
            // A size of 1 after the insert means this is the only running measurement, so frame
            // tracking is switched on; stop switches it off when the map empties again.
            if (arrayMap.size() == 1) {
                frameMetricService.jankController.startTracking();
            }
            JankTraceWriter jankTraceWriter = frameMetricService.traceWriter;
            String name = eventName.name;
            if (Build.VERSION.SDK_INT >= 29 && Trace.isEnabled()) {
                String.format(Locale.US, "J<%s>", name);
                Looper.getMainLooper().getThread();
                Thread.currentThread();
            }
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState() {
    }

    @Override
    public final void onTrimMemory(int level) {
    }
}
