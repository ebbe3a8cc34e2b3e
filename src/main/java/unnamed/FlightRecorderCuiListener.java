/*
 * Folds CUI events from a snapshot into a flight record's list of CUI entries and handles CUI
 * ends. addCuis walks snapshot events of kind 5. A metric with bit 8 updates the open entry with
 * the same id, one with bit 2 closes that entry with a duration and status, and any other metric
 * appends a new entry. Matching goes through indexOfCui, which scans for the first entry with the
 * id whose duration bit is clear. onCuiEnded removes the start time stored in startTimes for the
 * Cui and, when one was there, submits a FlightRecorderFuture to the executor.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import j$.time.Duration;
import j$.time.Instant;
import j$.util.concurrent.ConcurrentHashMap;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;

final class FlightRecorderCuiListener implements CuiCompletionListener, CuiSource {
    private final ListeningScheduledExecutorService executor;
    private final Clock3 clock;
    /**
     * Read on every addCuis call rather than at construction, so a flag change applies to the next
     * snapshot.
     */
    private final Provider enabledFlag;
    private final ConcurrentHashMap startTimes = new ConcurrentHashMap();

    // index of a started CUI with the given id that has no duration yet, or -1
    private static int indexOfCui(FlightRecordBuilder flightRecordBuilder, int cuiId) {
        int i = 0;
        while (true) {
            // The builder's instance is re-read on each pass and the list is scanned from the
            // start, so the earliest open entry with the id wins.
            FlightRecord flightRecord = (FlightRecord) flightRecordBuilder.instance;
            ProtobufList protoList = flightRecord.cuis;
            if (i >= protoList.size()) {
                return -1;
            }

            CuiInfo info = (CuiInfo) protoList.get(i);

            // Bit 2 marks an entry whose duration is set, so a reused id matches only its open
            // entry. Example: entries [id 4 closed, id 4 open] with cuiId 4 return 1.
            if (info.id == cuiId && (info.bitField & 2) == 0) {
                break;
            }
            i++;
        }
        return i;
    }

    @Override // unnamed.CuiCompletionListener
    public final void onCuiEnded(Cui event) {


        // remove both fetches and deletes the start, so a second end for the same Cui finds null
        // and submits nothing.
        Instant start = (Instant) this.startTimes.remove(event);

        if (start != null) {
            Duration.between(start, this.clock.now());



            FlightRecorderFuture flightRecorderFuture = new FlightRecorderFuture();
            // The task runs on the executor, not on the caller's thread.
            Futures.submitAsync(flightRecorderFuture::a, this.executor);
        }
    }

    @Override // unnamed.CuiSource
    public final void addCuis(CuiSnapshot cuiSnapshot, FlightRecordBuilder flightRecordBuilder) {

        // Returns without changes unless the record already has bit 512 set and the flag yields
        // true. Because of short-circuit evaluation, the flag is consulted only when bit 512 is
        // set.
        if ((((FlightRecord) flightRecordBuilder.instance).bitField & 512) == 0 || !((Boolean) this.enabledFlag.get()).booleanValue()) {
            return;
        }

        for (CuiEvent event : cuiSnapshot.events) {
            // Only events of kind 5 carry a CuiMetric; events of other kinds are ignored.
            if (event.kind == 5) {
                CuiMetric metric = (CuiMetric) event.value;
                int i = metric.bitField;
                // Bit 8 is tested before bit 2, so a metric carrying both bits takes only this
                // update branch.
                if ((i & 8) != 0) {


                    int indexOfCui = indexOfCui(flightRecordBuilder, metric.id);
                    // A negative index means no open entry has this id, so the metric is logged
                    // and dropped, leaving the record unchanged.
                    if (indexOfCui < 0) {
                        ((bars) ((bars) CuiLogging.logger.e())
                                .j("com/google/android/libraries/performance/primes/metrics/cui/FlightRecorderCuiListener",
                                "maybeAddCuis", 139, "FlightRecorderCuiListener.java"))
                                .r("Could not find started CUI with ID %d", metric.id);
                    } else {

                        // The stored entry is built and cannot be changed in place. It is copied
                        // into a builder, changed, built again and written back at the same index.
                        CuiInfoBuilder cuiInfoBuilder = (CuiInfoBuilder) ((CuiInfo) ((FlightRecord) flightRecordBuilder.instance).cuis.get(indexOfCui)).toBuilder();
                        int i2 = metric.state;
                        // copyOnWrite must come before each direct write to instance, so the
                        // builder never alters a message it shares with others.
                        cuiInfoBuilder.copyOnWrite();

                        CuiInfo cuiInfo = (CuiInfo) cuiInfoBuilder.instance;
                        cuiInfo.bitField |= 1;
                        // Bit 1 marks the id field as set, and the field receives metric.state.
                        cuiInfo.id = i2;
                        flightRecordBuilder.copyOnWrite();
                        FlightRecord flightRecord = (FlightRecord) flightRecordBuilder.instance;

                        CuiInfo ci2 = (CuiInfo) cuiInfoBuilder.build();
                        ci2.getClass();


                        ProtobufList protoList = flightRecord.cuis;
                        // A list from a built message can be unmodifiable, so a mutable copy is
                        // swapped in before set, which would otherwise throw.
                        if (!protoList.isModifiable()) {
                            //copy protolist
                            flightRecord.cuis = GeneratedMessageLite.mutableCopy(protoList);
                        }
                        flightRecord.cuis.set(indexOfCui, ci2);
                    }
                } else if ((i & 2) != 0) {
                    // Same lookup as above: closing a CUI needs an open entry with this id.
                    int indexOfCui = indexOfCui(flightRecordBuilder, metric.id);

                    if (indexOfCui < 0) {
                        ((bars) ((bars) CuiLogging.logger.e())
                                .j("com/google/android/libraries/performance/primes/metrics/cui/FlightRecorderCuiListener",
                                "maybeAddCuis", 153, "FlightRecorderCuiListener.java"))
                                .r("Could not find started CUI with ID %d", metric.id);
                    } else {

                        CuiInfoBuilder cuiInfoBuilder = (CuiInfoBuilder) ((CuiInfo) ((FlightRecord) flightRecordBuilder.instance).cuis.get(indexOfCui)).toBuilder();
                        bdgu duration = metric.duration;
                        // A missing duration is replaced by the type's default instance, so the
                        // entry still gets bit 2 and counts as closed.
                        if (duration == null) {
                            duration = bdgu.a;
                        }

                        cuiInfoBuilder.copyOnWrite();
                        CuiInfo durationInfo = (CuiInfo) cuiInfoBuilder.instance;
                        duration.getClass();
                        durationInfo.duration = duration;
                        durationInfo.bitField |= 2;
                        // A status number with no matching CuiStatus falls back to UNKNOWN instead
                        // of leaving the status unset.
                        CuiStatus forNumber = CuiStatus.forNumber(metric.statusNumber);
                        if (forNumber == null) {
                            forNumber = CuiStatus.UNKNOWN;
                        }
                        cuiInfoBuilder.copyOnWrite();

                        CuiInfo cuiInfo = (CuiInfo) cuiInfoBuilder.instance;
                        cuiInfo.status = forNumber.number;
                        // Bits 2 and 4 now mark duration and status, so indexOfCui will no longer
                        // match this entry.
                        cuiInfo.bitField |= 4;
                        flightRecordBuilder.copyOnWrite();

                        FlightRecord flightRecord = (FlightRecord) flightRecordBuilder.instance;

                        CuiInfo x = (CuiInfo) cuiInfoBuilder.build();
                        x.getClass();

                        ProtobufList protoList = flightRecord.cuis;
                        if (!protoList.isModifiable()) {
                            //copy protolist
                            flightRecord.cuis = GeneratedMessageLite.mutableCopy(protoList);
                        }
                        flightRecord.cuis.set(indexOfCui, x);
                    }
                } else {


                    // Neither bit 8 nor bit 2 is set, so this is a start. It is appended as a
                    // fresh entry holding only the id, with bit 1 set.
                    CuiInfoBuilder cuiInfoBuilder = (CuiInfoBuilder) CuiInfo.DEFAULT_INSTANCE.createBuilder();
                    int id = metric.id;

                    cuiInfoBuilder.copyOnWrite();
                    CuiInfo cuiInfo = (CuiInfo) cuiInfoBuilder.instance;
                    cuiInfo.bitField |= 1;
                    cuiInfo.id = id;
                    flightRecordBuilder.copyOnWrite();
                    FlightRecord flightRecord = (FlightRecord) flightRecordBuilder.instance;

                    CuiInfo cuiInfo2 = (CuiInfo) cuiInfoBuilder.build();
                    cuiInfo2.getClass();

                    ProtobufList protoList = flightRecord.cuis;
                    if (!protoList.isModifiable()) {
                        //copy protolist
                        flightRecord.cuis = GeneratedMessageLite.mutableCopy(protoList);
                    }
                    // Appending rather than replacing lets the same id open again after its
                    // earlier entry closed.
                    flightRecord.cuis.add(cuiInfo2);
                }
            }
        }
    }

    public FlightRecorderCuiListener(ListeningScheduledExecutorService executor, Clock3 clock, Provider enabledFlag) {
        this.executor = executor;
        this.clock = clock;
        this.enabledFlag = enabledFlag;
    }
}
