/*
 * Records a finished CUI as a metric. record takes a CuiRecord out of the pending deque, marks it
 * INCOMPLETE and notifies every CuiCompletionListener. It then derives a duration from the
 * snapshot's span extent and an id from its trace ids, and hands these to recordMetric.
 * recordMetric builds a MetricPayload, wraps it in a Report and a Metric, flushes the recording
 * session and, unless the crash handler is disabled, submits a MetricEventBuilder task to the
 * component's executor. onShutdown chains an UncaughtCuiHandler in front of the previous default
 * handler and registers a CurrentActivityTracker with the lifecycle's snapshot registry.
 */
package unnamed;
import com.google.common.base.Joiner;

import com.google.common.util.concurrent.Futures;
import j$.lang.Iterable$_EL;
import j$.util.Collection$_EL;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.AbstractMessageLite;

final class MetricRecordingCuiListener extends CuiRecorder implements ShutdownListener {
    public static final int DEFAULT_FLAGS;
    private final MetricComponent component;
    private final Lazy clientProvider;
    private final Provider activityHolderProvider;
    private final Lazy listenersProvider;
    /**
     * Guarded by its own monitor. record requires each record to be here and removes it, so a
     * record is processed at most once.
     */
    final Deque pendingCuis = new ArrayDeque();

    @Override // unnamed.CuiRecorder
    public final void record(CuiRecord cuiRecord, SnapshotRecord snapshot) {

        Deque pending = this.pendingCuis;

        //synchronize on the pending object
        synchronized (pending) {

            //the record must still be pending
            if (!pending.remove(cuiRecord)) {
                // A record missing from the deque, including one already recorded, raises badt
                // before any other state changes.
                throw new badt();
            }
        }

        bdgu duration = cuiRecord.duration;
        AtomicReference status = cuiRecord.status;
        CuiStatus newStatus = CuiStatus.INCOMPLETE;

        //mark the record incomplete; it must not have had a status yet
        if ((CuiStatus) status.getAndSet(newStatus) != null) {
            throw new IllegalStateException();
        } else {
            AtomicReference cuiRef = cuiRecord.cui;
            Cui cui = (Cui) cuiRef.get();
            cui.getClass();

            CuiResult cuiResult = (CuiResult) Collection$_EL.stream(cuiRecord.events).filter(new CuiFilter()).collect(baoe.b);

            cuiResult.code = 8;
            cuiResult.cuiStatus = newStatus;


            Set listeners = (Set) this.listenersProvider.get();
            // The listener set is fetched through the Lazy on each call, and each listener is
            // handed this Cui.
            Iterable$_EL.forEach(listeners, new CuiEndNotifier(cui));

            //extent of all spans in the snapshot
            long min = Long.MAX_VALUE;
            long max = Long.MIN_VALUE;
            Iterator iterator = snapshot.spans.iterator();

            while (iterator.hasNext()) {
                TraceProto2 span = (TraceProto2) iterator.next();

                // Seconds and nanos are flattened to nanoseconds. Example: 2 s and 500000000 ns
                // gives 2500000000.
                long startNanos = span.startSeconds * 1000000000L + span.startNanos;
                long durationNanos = span.durationSeconds * 1000000000L + span.durationNanos;

                min = Math.min(min, startNanos);
                // min tracks the earliest start and max the latest end across all spans.
                max = Math.max(max, startNanos + durationNanos);
            }

            bdgu computedDuration = null;
            // With no spans, min and max keep their sentinel values, so the duration stays null
            // and the payload gets no duration.
            if (snapshot.spans.size() > 0) {
                long rawDuration = max - min;

                long rem = rawDuration % 1000000000L;

                // Splits the extent back into seconds and nanos. Example: starts at 1.0 s and 1.2
                // s with lengths 0.5 s and 1.0 s give max 2.2 s and an extent of 1200000000 ns, so
                // 1 s and 200000000 ns.
                computedDuration = bdlj.a(rawDuration / 1000000000L, (int) rem);
            }

            ((Cui) cuiRef.get()).getClass();

            //positive id from the trace id, never zero
            long result = (snapshot.traceIdHigh ^ snapshot.traceIdLow) & Long.MAX_VALUE;

            // Masking with Long.MAX_VALUE clears the sign bit. Example: high 5 and low 3 give 6,
            // while equal halves give 0, which becomes 1.
            long frameMetricValue = result == 0 ? 1 : result;
            AtomicReference extraRef = cuiRecord.extra;

            // Passes 8 as i, so recordMetric stores index 7 and requires INCOMPLETE, which
            // newStatus always is here.
            recordMetric(frameMetricValue, newStatus, 8, computedDuration, (ProtoBytesValue) extraRef.get(), CuiRecord.metricsOf(cuiRecord));
        }
    }

    /**
     * Builds the payload from its arguments. j goes into timestampNanos, a null duration is
     * skipped, and a non-zero i is stored as index i - 1, which is allowed only with INCOMPLETE
     * status.
     */
    public final void recordMetric(Long j, CuiStatus cuiStatus, int i, bdgu durationReading, ProtoBytesValue extra, Iterable iterable) {


        MetricPayloadBuilder newBuilder = (MetricPayloadBuilder) MetricPayload.DEFAULT_INSTANCE.createBuilder();

        //set sequence value to 0
        newBuilder.copyOnWrite();
        MetricPayload instance = newBuilder.instance;
        instance.bitField |= 1;
        instance.sequence = 0;

        newBuilder.copyOnWrite();
        MetricPayload instance2 = newBuilder.instance;
        instance2.status = cuiStatus.number;
        instance2.bitField |= 8;

        newBuilder.copyOnWrite();
        MetricPayload instance3 = newBuilder.instance;
        ProtobufList protoList = instance3.entries;

        //copy the list if it is not modifiable
        if (!protoList.isModifiable()) {
            instance3.entries = GeneratedMessageLite.mutableCopy(protoList);
        }

        //add metrics to instance3
        AbstractMessageLite.addAll(iterable, instance3.entries);

        Long id = j;
        // This is an unboxing step, so a null j throws NullPointerException here.
        long timestampMs = id;

        newBuilder.copyOnWrite();
        MetricPayload instance4 = newBuilder.instance;
        instance4.bitField |= 4;
        instance4.timestampNanos = timestampMs;

        if (durationReading != null) {
            newBuilder.copyOnWrite();
            MetricPayload instance5 = newBuilder.instance;

            instance5.duration = durationReading;
            instance5.bitField |= 2;
        }
        if (i != 0) {
            // Any other status with a non-zero i throws badt after the payload is partly built,
            // and nothing is sent.
            if (cuiStatus != CuiStatus.INCOMPLETE) {
                throw new badt();
            } else {

                newBuilder.copyOnWrite();
                MetricPayload instance5 = newBuilder.instance;
                instance5.index = i - 1;

                instance5.bitField |= 16;


            }
        }

        MetricPayload instance6 = newBuilder.build();

        ((RecordingSession) this.clientProvider.get()).flush();

        MetricComponent component = this.component;
        // builder is the same object as newMetricBuilder, viewed as MetricBuilderImpl so its
        // fields can be set directly before build.
        MetricBuilder newMetricBuilder = Metric.newBuilder();


        MetricBuilderImpl builder = (MetricBuilderImpl) newMetricBuilder;

        //mark the metric as complete
        builder.complete = true;
        builder.bits |= 2;

        ReportBuilder reportBuilder = (ReportBuilder) Report.DEFAULT_INSTANCE.createBuilder();
        reportBuilder.copyOnWrite();

        Report instance7 = reportBuilder.instance;
        instance6.getClass();
        instance7.metric = instance6;
        // Bit 0x80000 marks the metric field as set in the report.
        instance7.bitField |= 0x80000;
        Report report = (Report) reportBuilder.build();




        if (report == null) {
            throw new NullPointerException("Null metric");
        } else {
            builder.report = report;
            // extra may be null and is stored as given.
            builder.extension = extra;
            Metric metric = newMetricBuilder.build();
            CrashHandler crashHandler = component.crashHandler;


            //send the metric unless recording is disabled
            if (crashHandler.disabled) {
                // When disabled, the metric is dropped; the completed future is neither returned
                // nor used.
                Futures.immediateFuture(null);
            } else {

                MetricEventBuilder b = new MetricEventBuilder(component, metric);
                // Sending happens on the component's executor, and recordMetric returns without
                // waiting.
                Futures.submitAsync(b::a, component.executor);
            }
        }
    }

    @Override //unnamed.ShutdownListener
    public final void onShutdown() {
        Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        // Each call wraps the current default handler again, keeping the previous handler inside
        // the new one rather than discarding it.
        Thread.setDefaultUncaughtExceptionHandler(new UncaughtCuiHandler(this, previousHandler));
        ActivityHolder activityHolder = (ActivityHolder) this.activityHolderProvider.get();

        ActivityLifecycle lifecycleRegistry = activityHolder.lifecycleRegistry;
        // The tracker shares the holder's currentActivity reference and keeps it at the last
        // resumed activity.
        CurrentActivityTracker listener = new CurrentActivityTracker(activityHolder);
        SnapshotRegistry snapshotRegistry = lifecycleRegistry.delegate.registry;
        int index = SnapshotRegistry.index;

        //register the tracker for activity lifecycle callbacks
        snapshotRegistry.listeners.add(listener);
    }


    public MetricRecordingCuiListener(MetricComponentFactory factory, Lazy clientProvider, Executor executor, Provider activityHolderProvider, Lazy listenersProvider) {

        MetricComponent component;

        //set fields to supplied values
        component = factory.create(executor, clientProvider, null);
        // The component is created once from the executor and the client Lazy, with null passed as
        // the third argument.
        this.component = component;
        this.clientProvider = clientProvider;
        this.activityHolderProvider = activityHolderProvider;
        this.listenersProvider = listenersProvider;
    }

    static {
        DEFAULT_FLAGS = 0;
        Joiner.on(" -> ");
    }

}
