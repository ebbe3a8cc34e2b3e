/*
 * Schedules batched event dispatches for a paged event store. buildPlan runs one pass with the
 * store lock expected to be held, and debug checks enforce this only when enabled. It resets the
 * per-pass counters, picks in-flight limits from the dispatch flags and configuration, and expires
 * requests that stayed in flight past the timeout. It then calls dispatchLoadedPages to pack the
 * waiting events of each page into new dispatch records, and scheduleRequests to mark old
 * dispatches stale and then send, retry, give up on or defer each tracked one. recordInFlight and
 * recordDeferred fold each request into shared counters and earliest times, which buildPlan turns
 * into histograms, a high-water mark and the delays in a DispatchPlan.
 */
package unnamed;

import android.util.Log;

import com.google.android.libraries.youtube.common.util.MemoryMappedBuffer;

import j$.util.PrimitiveIterator$OfInt$_CC;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import libcore.io.Memory;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * State lives in plain fields with no synchronization of its own. The trackedRequests list carries
 * over from one pass to the next. All counter fields are rewritten by each buildPlan call, so a
 * caller must never run two passes on one instance at the same time.
 */
final class RequestScheduler {

    /**
     * Handed to every new TrackedRequest. Bit 0x100000 of its flags also decides the tracking
     * field, once, in the constructor.
     */
    private final StoreConfig config;
    /**
     * Supplies the pages to scan, the recent-page deque, the current page, the tier delays and the
     * dispatch entries. Its clock gives the lock checks, send timing and the observe calls for
     * fresh batches.
     */
    private final EventQueue store;
    /**
     * Always cast to ConfigValues before use. The in-flight limits, thresholds, event age limits,
     * batch limits, retry limits and backoff times all come from it. The per-tier delays and
     * offsets come from the store instead.
     */
    public final ConfigSnapshot context;
    /**
     * The scheduler reads only its generation. It stamps that value onto each request just before
     * the request is sent.
     */
    public final DispatchTracker tracker;
    /**
     * Outlives a single pass. buildPlan drops requests whose page is not loaded, requests that are
     * inactive and requests that timed out. dispatchLoadedPages adds one request per stored batch.
     * scheduleRequests adds one for each pending slot that has no match yet. Matching is a linear
     * scan on page and dispatchIndex.
     */
    private final List trackedRequests;
    /**
     * When true, a RuntimeException while creating a TrackedRequest in scheduleRequests is logged
     * and that slot is skipped. Debug checks rethrow it instead. When false, no try block
     * surrounds the creation.
     */
    private final boolean tracking;

    /**
     * Set from bit 0x40000 of the dispatch flags. It can select the forced limits, and it lets
     * dispatchLoadedPages batch timed events before their tier delay has passed.
     */
    boolean forceLoad;
    /**
     * Caps the combined count of fresh and stale in-flight requests, not fresh ones alone.
     * scheduleRequests defers a send once inFlightFreshCount + inFlightStaleCount has reached it,
     * unless the tier-0 bypass applies.
     */
    int maxFreshInFlight;
    /**
     * Caps in-flight requests marked isOverflow. When the cap is reached, further isOverflow
     * requests are deferred whatever their tier.
     */
    int maxStaleInFlight;
    /**
     * Caps in-flight requests that have been sent before. When bypassRetryLimit holds, a request
     * at tier 0 or below may exceed it, and its tier is then treated as 0.
     */
    int maxRetryInFlight;
    /**
     * True when the previous pass deferred at least retryBacklogThreshold retries. In the default
     * limit branch it switches the retry cap to backlogMaxRetryInFlight.
     */
    boolean pastWindowLimit;
    /**
     * True when the store's recentPages deque holds at least queueFullThreshold pages. In the
     * default limit branch it switches both the fresh and stale caps to their full-queue values.
     */
    boolean queueFull;
    /**
     * Once a page's count of existing entries plus the batches made this pass reaches this value,
     * dispatchLoadedPages builds no more batches that start at a tier above 0. Tier-0 batches are
     * still built.
     */
    int pageThreshold;
    /**
     * The smallest baselineTime among requests counted as in flight, or Long.MAX_VALUE when there
     * are none. buildPlan adds the in-flight timeout to it to time the next timeout check.
     */
    long earliestInFlightDeadline;
    /**
     * The smallest value of lastEventTime + capacity * 1000 among deferred retries, or
     * Long.MAX_VALUE when there are none. buildPlan reports how far this lies past deadlineEpoch.
     */
    long earliestRetryTime;
    /**
     * In-flight requests not marked isOverflow, counted by recordInFlight during the current pass.
     */
    int inFlightFreshCount;
    /**
     * In-flight requests marked isOverflow, counted by recordInFlight. Its only cap is
     * maxStaleInFlight, together with the combined cap.
     */
    int inFlightStaleCount;
    /**
     * In-flight requests with a requestCount above 0. Each of them is also counted in the fresh or
     * stale count, so it is a subset of their sum.
     */
    int inFlightRetryCount;
    /**
     * Grown by recordDeferred for each deferred request not marked isOverflow. buildPlan reports
     * it as the fresh deferred count.
     */
    int freshSentCount;
    /**
     * Grown by recordDeferred for each deferred request marked isOverflow. buildPlan reports it as
     * the stale deferred count.
     */
    int staleSentCount;
    /**
     * Deferred requests that had been sent before. buildPlan reads the previous pass's value
     * before clearing it, and that value sets pastWindowLimit.
     */
    int retryCount;
    /**
     * True unless bit 0x2000000 of the flags is set. When false, no batches are built, no
     * histograms are written and scheduleRequests defers every waiting request instead of sending
     * it.
     */
    boolean collectStats;

    /**
     * Only stores its collaborators and sets up an empty request list and a DispatchTracker over
     * the same context. Nothing is scheduled until buildPlan is called.
     */
    public RequestScheduler(StoreConfig config, EventQueue store, ConfigSnapshot context) {
        this.config = config;
        this.store = store;
        this.context = context;
        this.tracking = (config.flags & 0x100000L) != 0L;
        this.trackedRequests = new ArrayList();
        this.tracker = new DispatchTracker(context);
    }

    // Counts a dispatch that has to be tried again, by the stage it was sent in.
    static final void recordDispatchKind(TrackedRequest request) {
        // The stats builder lives on the request's DispatchEntry. The counts therefore add up per
        // entry, not per request.
        DispatchMetrics eventBuffer = request.entry.eventBuffer;
        int stage = request.stage;
        // kind is stage - 1. Stage 2 maps to immediateRetryAgainCount, 3 to firstRetryAgainCount,
        // 4 to backoffRetryAgainCount and 5 to delayedRetryAgainCount. Stage 1, a first attempt,
        // and any larger stage record nothing.
        int kind = stage - 1;
        // A stage of 0 is rejected: throw null raises a NullPointerException. Only requests whose
        // stage scheduleRequests has set may be passed in.
        if (stage == 0) {
            throw null;
        }
        if (kind != 1) {
            if (kind != 2) {
                if (kind != 3) {
                    if (kind == 4) {
                        DispatchStatsBuilder builderStats = eventBuffer.stats;
                        // Every counter update here reads the old value first. It then calls
                        // copyOnWrite so the builder holds its own mutable message, writes the new
                        // value into that instance and sets the field's presence bit in bitField0.
                        long l = ((DispatchStats) builderStats.instance).delayedRetryAgainCount + 1L;
                        builderStats.copyOnWrite();
                        DispatchStats instance = (DispatchStats) builderStats.instance;
                        instance.bitField0 |= 0x4000;
                        instance.delayedRetryAgainCount = l;
                    }
                } else {
                    DispatchStatsBuilder builderStats = eventBuffer.stats;
                    int statVal = ((DispatchStats) builderStats.instance).backoffRetryAgainCount + 1;
                    builderStats.copyOnWrite();
                    DispatchStats instance = (DispatchStats) builderStats.instance;
                    instance.bitField0 |= 0x8000;
                    instance.backoffRetryAgainCount = statVal;
                }
            } else {
                DispatchStatsBuilder builderStats = eventBuffer.stats;
                int statVal = ((DispatchStats) builderStats.instance).firstRetryAgainCount + 1;
                builderStats.copyOnWrite();
                DispatchStats instance = (DispatchStats) builderStats.instance;
                instance.bitField0 |= 0x10000;
                instance.firstRetryAgainCount = statVal;
            }
        } else {
            DispatchStatsBuilder builderStats = eventBuffer.stats;
            long l = ((DispatchStats) builderStats.instance).immediateRetryAgainCount + 1L;
            builderStats.copyOnWrite();
            DispatchStats instance = (DispatchStats) builderStats.instance;
            instance.bitField0 |= 0x2000;
            instance.immediateRetryAgainCount = l;
        }
    }

    /**
     * Runs one scheduling pass and returns its limits, counts and delays. deadlineEpoch is the
     * time that in-flight timeouts and retry windows are measured against, and it is passed on as
     * scheduleRequests' timestamp. dispatchTime serves for event ages, stale marking and the page
     * deadline.
     */
    final DispatchPlan buildPlan(int dispatchFlags, long deadlineEpoch, long dispatchTime) {
        checkLocked();
        EventQueue queue = this.store;
        StoreStats stats = queue.owner.stats;
        ConfigSnapshot snapshot = this.context;
        // retryCount must be read before the counters are cleared below, so that it reflects the
        // deferred retries of the previous pass. On a first pass it is 0, and pastWindowLimit is
        // then false unless the threshold is 0 or less.
        int deferredRetries = this.retryCount;
        ConfigValues typedSnapshot = (ConfigValues) snapshot;
        pastWindowLimit = deferredRetries >= typedSnapshot.retryBacklogThreshold;
        // Long.MAX_VALUE means that no time has been seen yet. recordInFlight and recordDeferred
        // only lower these values with Math.min. The delay calculations at the end turn an
        // untouched Long.MAX_VALUE back into a Long.MAX_VALUE delay.
        earliestRetryTime = Long.MAX_VALUE;
        earliestInFlightDeadline = Long.MAX_VALUE;
        // The six counters restart at zero because recordInFlight and recordDeferred only ever add
        // to them.
        retryCount = 0;
        staleSentCount = 0;
        freshSentCount = 0;
        inFlightRetryCount = 0;
        inFlightStaleCount = 0;
        inFlightFreshCount = 0;
        // Kept as an int, as well as stored in forceLoad, because it also picks which histogram
        // set is written after scheduling.
        int forceFlag = 0x40000 & dispatchFlags;
        forceLoad = forceFlag != 0;
        if (DebugFlags.debugEnabled) {
            if (!queue.persistStarted) {
                throw new IllegalStateException("<N0_P!!>store !startPersist");
            }
            if (!queue.clock.isLockHeld()) {
                throw new IllegalStateException("<N0_P!!>store !locked");
            }
        }
        // Bit 0x2000 both selects the large-batch limits and, when bit 0x40000 is clear, the
        // large-batch histograms.
        int largeBatchFlag = dispatchFlags & 0x2000;
        boolean allowLargeBatch = largeBatchFlag != 0;
        Deque recentFetchedPages = queue.recentPages;
        // Counts the store's recent pages, not the pages in the store. The same deque decides
        // below whether a multi-page deadline applies.
        boolean full = recentFetchedPages.size() >= typedSnapshot.queueFullThreshold;
        queueFull = full;
        // The forced limits apply only when forceLoad is set and large batches are not both
        // requested and enabled for forced loads. In every other case the normal page threshold is
        // used, and the limits come from the large-batch, priority or default set.
        limits: {
            if (forceLoad) {
                if (!allowLargeBatch || !typedSnapshot.largeBatchOnForce) {
                    pageThreshold = typedSnapshot.forcedPageThreshold;
                    // Forced mode uses one value for both the combined in-flight cap and the stale
                    // cap.
                    maxFreshInFlight = maxStaleInFlight = typedSnapshot.forcedMaxInFlight;
                    maxRetryInFlight = typedSnapshot.forcedMaxRetryInFlight;
                    break limits;
                }
            }
            // Reached both without forceLoad and with forceLoad plus allowed large batches. In
            // that second case the large-batch limits below apply even though the flags asked for
            // a forced load.
            pageThreshold = typedSnapshot.pageThreshold;
            int retryLimit;
            if (allowLargeBatch) {
                maxFreshInFlight = typedSnapshot.largeBatchMaxInFlight;
                maxStaleInFlight = typedSnapshot.largeBatchMaxStaleInFlight;
                retryLimit = typedSnapshot.largeBatchMaxRetryInFlight;
            } else if ((dispatchFlags & 0x1000040) == 16777216) {
                maxFreshInFlight = typedSnapshot.priorityMaxInFlight;
                maxStaleInFlight = typedSnapshot.priorityMaxStaleInFlight;
                retryLimit = typedSnapshot.priorityMaxRetryInFlight;
            } else {
                // queueFull and pastWindowLimit act independently. One swaps the fresh and stale
                // caps, the other swaps only the retry cap.
                maxFreshInFlight = full ? typedSnapshot.fullQueueMaxInFlight : typedSnapshot.defaultMaxInFlight;
                maxStaleInFlight = full ? typedSnapshot.fullQueueMaxStaleInFlight : typedSnapshot.defaultMaxStaleInFlight;
                retryLimit = pastWindowLimit ? typedSnapshot.backlogMaxRetryInFlight : typedSnapshot.defaultMaxRetryInFlight;
            }
            maxRetryInFlight = retryLimit;
        }
        // Clearing collectStats skips batch building, the histograms and every send. The pruning
        // and timeout loop below and the stale marking in scheduleRequests still run.
        collectStats = (dispatchFlags & 0x2000000) == 0;
        long inFlightTimeout = typedSnapshot.inFlightTimeoutMs;
        // Recounts what is really outstanding before anything new is added. Any request still in
        // flight and within the timeout is counted through recordInFlight before scheduleRequests
        // checks the limits.
        Iterator pendingRequestsIter = trackedRequests.iterator();
        while (pendingRequestsIter.hasNext()) {
            TrackedRequest currentRequest = (TrackedRequest) pendingRequestsIter.next();
            // Requests whose page has a loadState other than 2 are dropped from the list, whether
            // or not they were in flight.
            if (currentRequest.store.loadState == 2) {
                // Inactive requests are dropped. Active requests not in flight stay in the list
                // untouched, and scheduleRequests decides what to do with them.
                if (!currentRequest.isActive()) {
                    pendingRequestsIter.remove();
                } else if (currentRequest.hasBaseline) {
                    // Written as a difference compared with 0. With a timeout of 30000 and
                    // deadlineEpoch 100000, a baseline of 80000 gives 10000 > 0 and is still in
                    // flight. A baseline of 60000 gives -10000 and times out.
                    if (currentRequest.baselineTime - (deadlineEpoch - inFlightTimeout) > 0L) {
                        recordInFlight(currentRequest);
                    } else {
                        // The request stayed in flight too long: give it back to the queue.
                        if (currentRequest.isActive()) {
                            // reset receives deadlineEpoch, and state is then set to 3. Both steps
                            // run only while the request is still active, but the stats and the
                            // removal below happen either way.
                            currentRequest.reset(deadlineEpoch);
                            currentRequest.state = 3;
                        }
                        // The timeout is counted against the request's entry, and then the request
                        // leaves the list. It is therefore not counted as in flight in this pass.
                        DispatchStatsBuilder builderStats2 = currentRequest.entry.eventBuffer.stats;
                        long l2 = ((DispatchStats) builderStats2.instance).inFlightTimeoutCount + 1L;
                        builderStats2.copyOnWrite();
                        DispatchStats instance = (DispatchStats) builderStats2.instance;
                        instance.bitField1 |= 0x400;
                        instance.inFlightTimeoutCount = l2;
                        pendingRequestsIter.remove();
                    }
                }
            } else {
                boolean inFlight = currentRequest.hasBaseline;
                pendingRequestsIter.remove();
            }
        }
        // New batches are built before scheduleRequests runs. The TrackedRequests created for them
        // can then be sent within this same pass.
        if (collectStats) {
            dispatchLoadedPages(dispatchTime);
        }
        scheduleRequests(dispatchFlags, deadlineEpoch, dispatchTime);
        // Only the fresh and stale counts form the total. recordInFlight puts every in-flight
        // request into exactly one of them, so retries are already included.
        int totalInFlightRequests = inFlightFreshCount + inFlightStaleCount;
        StoreEditor builderStats3 = stats.builder;
        // maxInFlight is a high-water mark. It is written only when this pass exceeds the stored
        // value, so a lower total leaves the message untouched.
        long currentMax = ((StoreRecord) builderStats3.instance).maxInFlight;
        long totalInFlight = totalInFlightRequests;
        if (totalInFlight > currentMax) {
            builderStats3.copyOnWrite();
            StoreRecord instance = (StoreRecord) builderStats3.instance;
            instance.bitField1 |= 0x4000;
            instance.maxInFlight = totalInFlight;
        }
        // One set of six histograms gets one increment each. The forced set is used when bit
        // 0x40000 is set, otherwise the large-batch set when bit 0x2000 is set, otherwise the
        // default set. The forced set is chosen even when the forced pass ran with large-batch
        // limits.
        if (collectStats) {
            int freshInFlight = inFlightFreshCount;
            int staleInFlight = inFlightStaleCount;
            int retryInFlight = inFlightRetryCount;
            int freshDeferred = freshSentCount;
            int staleDeferred = staleSentCount;
            int retryDeferred = retryCount;
            // Each count is added to a histogram bucket chosen by the bucket bounds.
            if (forceFlag != 0) {
                // The bucket is the first index i from 0 to 9 with value <= bounds[i]. Values
                // above bounds[9] go to bucket 10, so each histogram has at most 11 entries and
                // only ten bounds are read. If the bounds began 0, 1, 2, 4, a count of 3 would
                // land in bucket 3.
                int[] bounds = StoreStats.BUCKET_BOUNDS;
                int freshBucket = 0;
                while (true) {
                    if (freshBucket >= 10) {
                        freshBucket = 10;
                        break;
                    }
                    if (freshInFlight <= bounds[freshBucket]) {
                        break;
                    }
                    freshBucket++;
                }
                // A histogram list grows only as needed. It is padded with zeros until the bucket
                // index exists, and a mutable copy replaces the list first whenever it is
                // immutable. Otherwise addInt would be called on a list that rejects changes.
                while (((StoreRecord) builderStats3.instance).forcedInFlightHistogram.size() <= freshBucket) {
                    builderStats3.copyOnWrite();
                    StoreRecord growing = (StoreRecord) builderStats3.instance;
                    MutableIntList list = growing.forcedInFlightHistogram;
                    if (!list.isMutable()) {
                        growing.forcedInFlightHistogram = GeneratedMessageLite.mutableCopy(list);
                    }
                    growing.forcedInFlightHistogram.addInt(0);
                }
                // The bucket's old count is read before copyOnWrite, and the count plus one is
                // written back through setInt on a list that is known to be mutable.
                int freshTotal = ((StoreRecord) builderStats3.instance).forcedInFlightHistogram.getInt(freshBucket) + 1;
                builderStats3.copyOnWrite();
                StoreRecord freshRecord = (StoreRecord) builderStats3.instance;
                MutableIntList freshList = freshRecord.forcedInFlightHistogram;
                if (!freshList.isMutable()) {
                    freshRecord.forcedInFlightHistogram = GeneratedMessageLite.mutableCopy(freshList);
                }
                freshRecord.forcedInFlightHistogram.setInt(freshBucket, freshTotal);
                // The same find-bucket, pad and increment steps repeat for the stale and retry
                // in-flight counts. They then repeat for the fresh, stale and retry deferred
                // counts, each into its own forced histogram.
                int staleBucket = 0;
                while (true) {
                    if (staleBucket >= 10) {
                        staleBucket = 10;
                        break;
                    }
                    if (staleInFlight <= bounds[staleBucket]) {
                        break;
                    }
                    staleBucket++;
                }
                while (((StoreRecord) builderStats3.instance).forcedStaleInFlightHistogram.size() <= staleBucket) {
                    builderStats3.copyOnWrite();
                    StoreRecord growing = (StoreRecord) builderStats3.instance;
                    MutableIntList list = growing.forcedStaleInFlightHistogram;
                    if (!list.isMutable()) {
                        growing.forcedStaleInFlightHistogram = GeneratedMessageLite.mutableCopy(list);
                    }
                    growing.forcedStaleInFlightHistogram.addInt(0);
                }
                int staleTotal = ((StoreRecord) builderStats3.instance).forcedStaleInFlightHistogram.getInt(staleBucket) + 1;
                builderStats3.copyOnWrite();
                StoreRecord staleRecord = (StoreRecord) builderStats3.instance;
                MutableIntList staleList = staleRecord.forcedStaleInFlightHistogram;
                if (!staleList.isMutable()) {
                    staleRecord.forcedStaleInFlightHistogram = GeneratedMessageLite.mutableCopy(staleList);
                }
                staleRecord.forcedStaleInFlightHistogram.setInt(staleBucket, staleTotal);
                int retryBucket = 0;
                while (true) {
                    if (retryBucket >= 10) {
                        retryBucket = 10;
                        break;
                    }
                    if (retryInFlight <= bounds[retryBucket]) {
                        break;
                    }
                    retryBucket++;
                }
                while (((StoreRecord) builderStats3.instance).forcedRetryInFlightHistogram.size() <= retryBucket) {
                    builderStats3.copyOnWrite();
                    StoreRecord growing = (StoreRecord) builderStats3.instance;
                    MutableIntList list = growing.forcedRetryInFlightHistogram;
                    if (!list.isMutable()) {
                        growing.forcedRetryInFlightHistogram = GeneratedMessageLite.mutableCopy(list);
                    }
                    growing.forcedRetryInFlightHistogram.addInt(0);
                }
                int retryTotal = ((StoreRecord) builderStats3.instance).forcedRetryInFlightHistogram.getInt(retryBucket) + 1;
                builderStats3.copyOnWrite();
                StoreRecord retryRecord = (StoreRecord) builderStats3.instance;
                MutableIntList retryList = retryRecord.forcedRetryInFlightHistogram;
                if (!retryList.isMutable()) {
                    retryRecord.forcedRetryInFlightHistogram = GeneratedMessageLite.mutableCopy(retryList);
                }
                retryRecord.forcedRetryInFlightHistogram.setInt(retryBucket, retryTotal);
                int freshDeferredBucket = 0;
                while (true) {
                    if (freshDeferredBucket >= 10) {
                        freshDeferredBucket = 10;
                        break;
                    }
                    if (freshDeferred <= bounds[freshDeferredBucket]) {
                        break;
                    }
                    freshDeferredBucket++;
                }
                while (((StoreRecord) builderStats3.instance).forcedDeferredHistogram.size() <= freshDeferredBucket) {
                    builderStats3.copyOnWrite();
                    StoreRecord growing = (StoreRecord) builderStats3.instance;
                    MutableIntList list = growing.forcedDeferredHistogram;
                    if (!list.isMutable()) {
                        growing.forcedDeferredHistogram = GeneratedMessageLite.mutableCopy(list);
                    }
                    growing.forcedDeferredHistogram.addInt(0);
                }
                int freshDeferredTotal = ((StoreRecord) builderStats3.instance).forcedDeferredHistogram.getInt(freshDeferredBucket) + 1;
                builderStats3.copyOnWrite();
                StoreRecord freshDeferredRecord = (StoreRecord) builderStats3.instance;
                MutableIntList freshDeferredList = freshDeferredRecord.forcedDeferredHistogram;
                if (!freshDeferredList.isMutable()) {
                    freshDeferredRecord.forcedDeferredHistogram = GeneratedMessageLite.mutableCopy(freshDeferredList);
                }
                freshDeferredRecord.forcedDeferredHistogram.setInt(freshDeferredBucket, freshDeferredTotal);
                int staleDeferredBucket = 0;
                while (true) {
                    if (staleDeferredBucket >= 10) {
                        staleDeferredBucket = 10;
                        break;
                    }
                    if (staleDeferred <= bounds[staleDeferredBucket]) {
                        break;
                    }
                    staleDeferredBucket++;
                }
                while (((StoreRecord) builderStats3.instance).forcedStaleDeferredHistogram.size() <= staleDeferredBucket) {
                    builderStats3.copyOnWrite();
                    StoreRecord growing = (StoreRecord) builderStats3.instance;
                    MutableIntList list = growing.forcedStaleDeferredHistogram;
                    if (!list.isMutable()) {
                        growing.forcedStaleDeferredHistogram = GeneratedMessageLite.mutableCopy(list);
                    }
                    growing.forcedStaleDeferredHistogram.addInt(0);
                }
                int staleDeferredTotal = ((StoreRecord) builderStats3.instance).forcedStaleDeferredHistogram.getInt(staleDeferredBucket) + 1;
                builderStats3.copyOnWrite();
                StoreRecord staleDeferredRecord = (StoreRecord) builderStats3.instance;
                MutableIntList staleDeferredList = staleDeferredRecord.forcedStaleDeferredHistogram;
                if (!staleDeferredList.isMutable()) {
                    staleDeferredRecord.forcedStaleDeferredHistogram = GeneratedMessageLite.mutableCopy(staleDeferredList);
                }
                staleDeferredRecord.forcedStaleDeferredHistogram.setInt(staleDeferredBucket, staleDeferredTotal);
                int retryDeferredBucket = 0;
                while (true) {
                    if (retryDeferredBucket >= 10) {
                        retryDeferredBucket = 10;
                        break;
                    }
                    if (retryDeferred <= bounds[retryDeferredBucket]) {
                        break;
                    }
                    retryDeferredBucket++;
                }
                while (((StoreRecord) builderStats3.instance).forcedRetryDeferredHistogram.size() <= retryDeferredBucket) {
                    builderStats3.copyOnWrite();
                    StoreRecord growing = (StoreRecord) builderStats3.instance;
                    MutableIntList list = growing.forcedRetryDeferredHistogram;
                    if (!list.isMutable()) {
                        growing.forcedRetryDeferredHistogram = GeneratedMessageLite.mutableCopy(list);
                    }
                    growing.forcedRetryDeferredHistogram.addInt(0);
                }
                int retryDeferredTotal = ((StoreRecord) builderStats3.instance).forcedRetryDeferredHistogram.getInt(retryDeferredBucket) + 1;
                builderStats3.copyOnWrite();
                StoreRecord retryDeferredRecord = (StoreRecord) builderStats3.instance;
                MutableIntList retryDeferredList = retryDeferredRecord.forcedRetryDeferredHistogram;
                if (!retryDeferredList.isMutable()) {
                    retryDeferredRecord.forcedRetryDeferredHistogram = GeneratedMessageLite.mutableCopy(retryDeferredList);
                }
                retryDeferredRecord.forcedRetryDeferredHistogram.setInt(retryDeferredBucket, retryDeferredTotal);
            } else if (largeBatchFlag != 0) {
                int[] bounds = StoreStats.BUCKET_BOUNDS;
                int freshBucket = 0;
                while (true) {
                    if (freshBucket >= 10) {
                        freshBucket = 10;
                        break;
                    }
                    if (freshInFlight <= bounds[freshBucket]) {
                        break;
                    }
                    freshBucket++;
                }
                // Same lazy padding as the forced lists. The large-batch lists start
                // independently, so they can have a different length from the forced and default
                // ones.
                while (((StoreRecord) builderStats3.instance).largeBatchInFlightHistogram.size() <= freshBucket) {
                    builderStats3.copyOnWrite();
                    StoreRecord growing = (StoreRecord) builderStats3.instance;
                    MutableIntList list = growing.largeBatchInFlightHistogram;
                    if (!list.isMutable()) {
                        growing.largeBatchInFlightHistogram = GeneratedMessageLite.mutableCopy(list);
                    }
                    growing.largeBatchInFlightHistogram.addInt(0);
                }
                int freshTotal = ((StoreRecord) builderStats3.instance).largeBatchInFlightHistogram.getInt(freshBucket) + 1;
                builderStats3.copyOnWrite();
                StoreRecord freshRecord = (StoreRecord) builderStats3.instance;
                MutableIntList freshList = freshRecord.largeBatchInFlightHistogram;
                if (!freshList.isMutable()) {
                    freshRecord.largeBatchInFlightHistogram = GeneratedMessageLite.mutableCopy(freshList);
                }
                freshRecord.largeBatchInFlightHistogram.setInt(freshBucket, freshTotal);
                int staleBucket = 0;
                while (true) {
                    if (staleBucket >= 10) {
                        staleBucket = 10;
                        break;
                    }
                    if (staleInFlight <= bounds[staleBucket]) {
                        break;
                    }
                    staleBucket++;
                }
                while (((StoreRecord) builderStats3.instance).largeBatchStaleInFlightHistogram.size() <= staleBucket) {
                    builderStats3.copyOnWrite();
                    StoreRecord growing = (StoreRecord) builderStats3.instance;
                    MutableIntList list = growing.largeBatchStaleInFlightHistogram;
                    if (!list.isMutable()) {
                        growing.largeBatchStaleInFlightHistogram = GeneratedMessageLite.mutableCopy(list);
                    }
                    growing.largeBatchStaleInFlightHistogram.addInt(0);
                }
                int staleTotal = ((StoreRecord) builderStats3.instance).largeBatchStaleInFlightHistogram.getInt(staleBucket) + 1;
                builderStats3.copyOnWrite();
                StoreRecord staleRecord = (StoreRecord) builderStats3.instance;
                MutableIntList staleList = staleRecord.largeBatchStaleInFlightHistogram;
                if (!staleList.isMutable()) {
                    staleRecord.largeBatchStaleInFlightHistogram = GeneratedMessageLite.mutableCopy(staleList);
                }
                staleRecord.largeBatchStaleInFlightHistogram.setInt(staleBucket, staleTotal);
                int retryBucket = 0;
                while (true) {
                    if (retryBucket >= 10) {
                        retryBucket = 10;
                        break;
                    }
                    if (retryInFlight <= bounds[retryBucket]) {
                        break;
                    }
                    retryBucket++;
                }
                while (((StoreRecord) builderStats3.instance).largeBatchRetryInFlightHistogram.size() <= retryBucket) {
                    builderStats3.copyOnWrite();
                    StoreRecord growing = (StoreRecord) builderStats3.instance;
                    MutableIntList list = growing.largeBatchRetryInFlightHistogram;
                    if (!list.isMutable()) {
                        growing.largeBatchRetryInFlightHistogram = GeneratedMessageLite.mutableCopy(list);
                    }
                    growing.largeBatchRetryInFlightHistogram.addInt(0);
                }
                int retryTotal = ((StoreRecord) builderStats3.instance).largeBatchRetryInFlightHistogram.getInt(retryBucket) + 1;
                builderStats3.copyOnWrite();
                StoreRecord retryRecord = (StoreRecord) builderStats3.instance;
                MutableIntList retryList = retryRecord.largeBatchRetryInFlightHistogram;
                if (!retryList.isMutable()) {
                    retryRecord.largeBatchRetryInFlightHistogram = GeneratedMessageLite.mutableCopy(retryList);
                }
                retryRecord.largeBatchRetryInFlightHistogram.setInt(retryBucket, retryTotal);
                int freshDeferredBucket = 0;
                while (true) {
                    if (freshDeferredBucket >= 10) {
                        freshDeferredBucket = 10;
                        break;
                    }
                    if (freshDeferred <= bounds[freshDeferredBucket]) {
                        break;
                    }
                    freshDeferredBucket++;
                }
                while (((StoreRecord) builderStats3.instance).largeBatchDeferredHistogram.size() <= freshDeferredBucket) {
                    builderStats3.copyOnWrite();
                    StoreRecord growing = (StoreRecord) builderStats3.instance;
                    MutableIntList list = growing.largeBatchDeferredHistogram;
                    if (!list.isMutable()) {
                        growing.largeBatchDeferredHistogram = GeneratedMessageLite.mutableCopy(list);
                    }
                    growing.largeBatchDeferredHistogram.addInt(0);
                }
                int freshDeferredTotal = ((StoreRecord) builderStats3.instance).largeBatchDeferredHistogram.getInt(freshDeferredBucket) + 1;
                builderStats3.copyOnWrite();
                StoreRecord freshDeferredRecord = (StoreRecord) builderStats3.instance;
                MutableIntList freshDeferredList = freshDeferredRecord.largeBatchDeferredHistogram;
                if (!freshDeferredList.isMutable()) {
                    freshDeferredRecord.largeBatchDeferredHistogram = GeneratedMessageLite.mutableCopy(freshDeferredList);
                }
                freshDeferredRecord.largeBatchDeferredHistogram.setInt(freshDeferredBucket, freshDeferredTotal);
                int staleDeferredBucket = 0;
                while (true) {
                    if (staleDeferredBucket >= 10) {
                        staleDeferredBucket = 10;
                        break;
                    }
                    if (staleDeferred <= bounds[staleDeferredBucket]) {
                        break;
                    }
                    staleDeferredBucket++;
                }
                while (((StoreRecord) builderStats3.instance).largeBatchStaleDeferredHistogram.size() <= staleDeferredBucket) {
                    builderStats3.copyOnWrite();
                    StoreRecord growing = (StoreRecord) builderStats3.instance;
                    MutableIntList list = growing.largeBatchStaleDeferredHistogram;
                    if (!list.isMutable()) {
                        growing.largeBatchStaleDeferredHistogram = GeneratedMessageLite.mutableCopy(list);
                    }
                    growing.largeBatchStaleDeferredHistogram.addInt(0);
                }
                int staleDeferredTotal = ((StoreRecord) builderStats3.instance).largeBatchStaleDeferredHistogram.getInt(staleDeferredBucket) + 1;
                builderStats3.copyOnWrite();
                StoreRecord staleDeferredRecord = (StoreRecord) builderStats3.instance;
                MutableIntList staleDeferredList = staleDeferredRecord.largeBatchStaleDeferredHistogram;
                if (!staleDeferredList.isMutable()) {
                    staleDeferredRecord.largeBatchStaleDeferredHistogram = GeneratedMessageLite.mutableCopy(staleDeferredList);
                }
                staleDeferredRecord.largeBatchStaleDeferredHistogram.setInt(staleDeferredBucket, staleDeferredTotal);
                int retryDeferredBucket = 0;
                while (true) {
                    if (retryDeferredBucket >= 10) {
                        retryDeferredBucket = 10;
                        break;
                    }
                    if (retryDeferred <= bounds[retryDeferredBucket]) {
                        break;
                    }
                    retryDeferredBucket++;
                }
                while (((StoreRecord) builderStats3.instance).largeBatchRetryDeferredHistogram.size() <= retryDeferredBucket) {
                    builderStats3.copyOnWrite();
                    StoreRecord growing = (StoreRecord) builderStats3.instance;
                    MutableIntList list = growing.largeBatchRetryDeferredHistogram;
                    if (!list.isMutable()) {
                        growing.largeBatchRetryDeferredHistogram = GeneratedMessageLite.mutableCopy(list);
                    }
                    growing.largeBatchRetryDeferredHistogram.addInt(0);
                }
                int retryDeferredTotal = ((StoreRecord) builderStats3.instance).largeBatchRetryDeferredHistogram.getInt(retryDeferredBucket) + 1;
                builderStats3.copyOnWrite();
                StoreRecord retryDeferredRecord = (StoreRecord) builderStats3.instance;
                MutableIntList retryDeferredList = retryDeferredRecord.largeBatchRetryDeferredHistogram;
                if (!retryDeferredList.isMutable()) {
                    retryDeferredRecord.largeBatchRetryDeferredHistogram = GeneratedMessageLite.mutableCopy(retryDeferredList);
                }
                retryDeferredRecord.largeBatchRetryDeferredHistogram.setInt(retryDeferredBucket, retryDeferredTotal);
            } else {
                int[] bounds = StoreStats.BUCKET_BOUNDS;
                int freshBucket = 0;
                while (true) {
                    if (freshBucket >= 10) {
                        freshBucket = 10;
                        break;
                    }
                    if (freshInFlight <= bounds[freshBucket]) {
                        break;
                    }
                    freshBucket++;
                }
                // Same padding and increment as above, here for the default in-flight histogram.
                while (((StoreRecord) builderStats3.instance).inFlightHistogram.size() <= freshBucket) {
                    builderStats3.copyOnWrite();
                    StoreRecord growing = (StoreRecord) builderStats3.instance;
                    MutableIntList list = growing.inFlightHistogram;
                    if (!list.isMutable()) {
                        growing.inFlightHistogram = GeneratedMessageLite.mutableCopy(list);
                    }
                    growing.inFlightHistogram.addInt(0);
                }
                int freshTotal = ((StoreRecord) builderStats3.instance).inFlightHistogram.getInt(freshBucket) + 1;
                builderStats3.copyOnWrite();
                StoreRecord freshRecord = (StoreRecord) builderStats3.instance;
                MutableIntList freshList = freshRecord.inFlightHistogram;
                if (!freshList.isMutable()) {
                    freshRecord.inFlightHistogram = GeneratedMessageLite.mutableCopy(freshList);
                }
                freshRecord.inFlightHistogram.setInt(freshBucket, freshTotal);
                int staleBucket = 0;
                while (true) {
                    if (staleBucket >= 10) {
                        staleBucket = 10;
                        break;
                    }
                    if (staleInFlight <= bounds[staleBucket]) {
                        break;
                    }
                    staleBucket++;
                }
                while (((StoreRecord) builderStats3.instance).staleInFlightHistogram.size() <= staleBucket) {
                    builderStats3.copyOnWrite();
                    StoreRecord growing = (StoreRecord) builderStats3.instance;
                    MutableIntList list = growing.staleInFlightHistogram;
                    if (!list.isMutable()) {
                        growing.staleInFlightHistogram = GeneratedMessageLite.mutableCopy(list);
                    }
                    growing.staleInFlightHistogram.addInt(0);
                }
                int staleTotal = ((StoreRecord) builderStats3.instance).staleInFlightHistogram.getInt(staleBucket) + 1;
                builderStats3.copyOnWrite();
                StoreRecord staleRecord = (StoreRecord) builderStats3.instance;
                MutableIntList staleList = staleRecord.staleInFlightHistogram;
                if (!staleList.isMutable()) {
                    staleRecord.staleInFlightHistogram = GeneratedMessageLite.mutableCopy(staleList);
                }
                staleRecord.staleInFlightHistogram.setInt(staleBucket, staleTotal);
                int retryBucket = 0;
                while (true) {
                    if (retryBucket >= 10) {
                        retryBucket = 10;
                        break;
                    }
                    if (retryInFlight <= bounds[retryBucket]) {
                        break;
                    }
                    retryBucket++;
                }
                while (((StoreRecord) builderStats3.instance).retryInFlightHistogram.size() <= retryBucket) {
                    builderStats3.copyOnWrite();
                    StoreRecord growing = (StoreRecord) builderStats3.instance;
                    MutableIntList list = growing.retryInFlightHistogram;
                    if (!list.isMutable()) {
                        growing.retryInFlightHistogram = GeneratedMessageLite.mutableCopy(list);
                    }
                    growing.retryInFlightHistogram.addInt(0);
                }
                int retryTotal = ((StoreRecord) builderStats3.instance).retryInFlightHistogram.getInt(retryBucket) + 1;
                builderStats3.copyOnWrite();
                StoreRecord retryRecord = (StoreRecord) builderStats3.instance;
                MutableIntList retryList = retryRecord.retryInFlightHistogram;
                if (!retryList.isMutable()) {
                    retryRecord.retryInFlightHistogram = GeneratedMessageLite.mutableCopy(retryList);
                }
                retryRecord.retryInFlightHistogram.setInt(retryBucket, retryTotal);
                int freshDeferredBucket = 0;
                while (true) {
                    if (freshDeferredBucket >= 10) {
                        freshDeferredBucket = 10;
                        break;
                    }
                    if (freshDeferred <= bounds[freshDeferredBucket]) {
                        break;
                    }
                    freshDeferredBucket++;
                }
                while (((StoreRecord) builderStats3.instance).deferredHistogram.size() <= freshDeferredBucket) {
                    builderStats3.copyOnWrite();
                    StoreRecord growing = (StoreRecord) builderStats3.instance;
                    MutableIntList list = growing.deferredHistogram;
                    if (!list.isMutable()) {
                        growing.deferredHistogram = GeneratedMessageLite.mutableCopy(list);
                    }
                    growing.deferredHistogram.addInt(0);
                }
                int freshDeferredTotal = ((StoreRecord) builderStats3.instance).deferredHistogram.getInt(freshDeferredBucket) + 1;
                builderStats3.copyOnWrite();
                StoreRecord freshDeferredRecord = (StoreRecord) builderStats3.instance;
                MutableIntList freshDeferredList = freshDeferredRecord.deferredHistogram;
                if (!freshDeferredList.isMutable()) {
                    freshDeferredRecord.deferredHistogram = GeneratedMessageLite.mutableCopy(freshDeferredList);
                }
                freshDeferredRecord.deferredHistogram.setInt(freshDeferredBucket, freshDeferredTotal);
                int staleDeferredBucket = 0;
                while (true) {
                    if (staleDeferredBucket >= 10) {
                        staleDeferredBucket = 10;
                        break;
                    }
                    if (staleDeferred <= bounds[staleDeferredBucket]) {
                        break;
                    }
                    staleDeferredBucket++;
                }
                while (((StoreRecord) builderStats3.instance).staleDeferredHistogram.size() <= staleDeferredBucket) {
                    builderStats3.copyOnWrite();
                    StoreRecord growing = (StoreRecord) builderStats3.instance;
                    MutableIntList list = growing.staleDeferredHistogram;
                    if (!list.isMutable()) {
                        growing.staleDeferredHistogram = GeneratedMessageLite.mutableCopy(list);
                    }
                    growing.staleDeferredHistogram.addInt(0);
                }
                int staleDeferredTotal = ((StoreRecord) builderStats3.instance).staleDeferredHistogram.getInt(staleDeferredBucket) + 1;
                builderStats3.copyOnWrite();
                StoreRecord staleDeferredRecord = (StoreRecord) builderStats3.instance;
                MutableIntList staleDeferredList = staleDeferredRecord.staleDeferredHistogram;
                if (!staleDeferredList.isMutable()) {
                    staleDeferredRecord.staleDeferredHistogram = GeneratedMessageLite.mutableCopy(staleDeferredList);
                }
                staleDeferredRecord.staleDeferredHistogram.setInt(staleDeferredBucket, staleDeferredTotal);
                int retryDeferredBucket = 0;
                while (true) {
                    if (retryDeferredBucket >= 10) {
                        retryDeferredBucket = 10;
                        break;
                    }
                    if (retryDeferred <= bounds[retryDeferredBucket]) {
                        break;
                    }
                    retryDeferredBucket++;
                }
                while (((StoreRecord) builderStats3.instance).retryDeferredHistogram.size() <= retryDeferredBucket) {
                    builderStats3.copyOnWrite();
                    StoreRecord growing = (StoreRecord) builderStats3.instance;
                    MutableIntList list = growing.retryDeferredHistogram;
                    if (!list.isMutable()) {
                        growing.retryDeferredHistogram = GeneratedMessageLite.mutableCopy(list);
                    }
                    growing.retryDeferredHistogram.addInt(0);
                }
                int retryDeferredTotal = ((StoreRecord) builderStats3.instance).retryDeferredHistogram.getInt(retryDeferredBucket) + 1;
                builderStats3.copyOnWrite();
                StoreRecord retryDeferredRecord = (StoreRecord) builderStats3.instance;
                MutableIntList retryDeferredList = retryDeferredRecord.retryDeferredHistogram;
                if (!retryDeferredList.isMutable()) {
                    retryDeferredRecord.retryDeferredHistogram = GeneratedMessageLite.mutableCopy(retryDeferredList);
                }
                retryDeferredRecord.retryDeferredHistogram.setInt(retryDeferredBucket, retryDeferredTotal);
            }
        }
        // Nothing is deferred for retry when earliestRetryTime is still Long.MAX_VALUE.
        long earliestRetry = this.earliestRetryTime;
        // retryDelay is how far past deadlineEpoch the earliest retry window ends, and it is never
        // negative. An earliestRetryTime of 130000 with deadlineEpoch 100000 gives 30000, and
        // 90000 gives 0.
        long retryDelay = earliestRetry == Long.MAX_VALUE ? Long.MAX_VALUE : Math.max(0L, earliestRetry - deadlineEpoch);
        // tierDelays here are the same per-tier delays that dispatchLoadedPages uses to decide
        // whether a timed event is due.
        TimeOffsets offsets = queue.lock;
        if (DebugFlags.debugEnabled && !queue.clock.isLockHeld()) {
            throw new IllegalStateException("<N0_P!!>store !locked");
        }
        // The page deadline below is computed from the store's current page only, not from every
        // page.
        EventPage cursorForDrain = queue.currentPage;
        if (DebugFlags.debugEnabled) {
            if (!queue.persistStarted) {
                throw new IllegalStateException("<N0_P!!>store !startPersist");
            }
            if (!queue.clock.isLockHeld()) {
                throw new IllegalStateException("<N0_P!!>store !locked");
            }
        }
        long nextDeadline;
        // With more than one recent page, dispatchTime + multiPageDeadlineMs is the starting
        // bound. With one page or none, only the tier heads found below can set a deadline.
        if (recentFetchedPages.size() > 1) {
            nextDeadline = dispatchTime + typedSnapshot.multiPageDeadlineMs;
        } else {
            nextDeadline = Long.MAX_VALUE;
        }
        // The bit-level reads below are valid only on a loaded page. Debug checks enforce this,
        // and other builds read whatever the memory holds.
        if (DebugFlags.debugEnabled && cursorForDrain.loadState != 2) {
            throw new IllegalStateException("<N0_P!!>!loaded");
        }
        // Walk the records of the current page and find the earliest tier deadline.
        int headerIndex = cursorForDrain.headerIndex;
        int childField = cursorForDrain.childField;
        long address = cursorForDrain.address;
        // childField keeps a bit offset in its low 16 bits and a total width in bits 16 to 27. The
        // bit at the offset chooses which of two equal halves after it holds the value. A width of
        // 39 gives halves of (39 - 1) >> 1 = 19 bits.
        int bitOffset = (headerIndex << 3) + (char) childField;
        int flagByte = Memory.peekByte(address + (bitOffset >> 3)) & 0xff;
        int bitWidth = (childField >>> 16 & 0xfff) - 1 >> 1;
        // The value starts one bit past the selector bit, plus one half-width when the selector is
        // 1.
        int firstChild = (int) cursorForDrain.readBits(bitOffset + 1 + (flagByte >>> (bitOffset & 7) & 1) * bitWidth, bitWidth);
        cursorForDrain.checkSlot(firstChild);
        int node;
        // Stored node links are 1-based offsets from slotBase, and 0 means no node. A stored 1
        // therefore maps to slotBase itself.
        if (firstChild == 0) {
            node = 0;
        } else {
            node = firstChild + cursorForDrain.slotBase - 1;
        }
        while (node != 0) {
            // Four tier lists are checked for each node. A non-zero head means the tier holds a
            // waiting record, whose deadline is baseTime plus the head's stored time plus that
            // tier's delay.
            for (int tier = 0; tier < 4; tier++) {
                cursorForDrain.checkRecord(node);
                cursorForDrain.checkTier(tier);
                int head = cursorForDrain.readTierHead(cursorForDrain.tierTableBase + node + cursorForDrain.tierTableStride * tier);
                if (head != 0) {
                    long delay = offsets.tierDelays[tier];
                    long baseTime = cursorForDrain.baseTime;
                    int timeField = cursorForDrain.timeField;
                    // With baseTime 50000, a stored time of 40000 and a tier delay of 5000, the
                    // candidate is 95000. nextDeadline keeps the smallest candidate seen.
                    nextDeadline = Math.min(nextDeadline, baseTime + cursorForDrain.readBits((head << 3) + (char) timeField, timeField >>> 16) + delay);
                }
            }
            int nodeBits = node << 3;
            // The sibling link uses the same selector-bit layout with a fixed 19-bit width. A link
            // of 0 ends the walk.
            int nextNode = (int) cursorForDrain.readBits(nodeBits + 1 + ((Memory.peekByte(cursorForDrain.address + (nodeBits >> 3)) & 0xff) >>> (nodeBits & 7) & 1) * 19, 19);
            cursorForDrain.checkSlot(nextNode);
            if (nextNode == 0) {
                node = 0;
                continue;
            }
            node = nextNode + cursorForDrain.slotBase - 1;
        }
        // The delay is measured from dispatchTime, not deadlineEpoch, and it is clamped at 0 for
        // deadlines already past.
        long nextDeadlineDelay = nextDeadline == Long.MAX_VALUE ? Long.MAX_VALUE : Math.max(0L, nextDeadline - dispatchTime);
        long earliestInFlight = this.earliestInFlightDeadline;
        long minDispatchInterval = typedSnapshot.minInFlightCheckDelayMs;
        // The next check comes when the oldest in-flight request would time out, but never sooner
        // than minInFlightCheckDelayMs. A baseline of 80000, a timeout of 30000 and deadlineEpoch
        // 100000 give 10000, and with a minimum of 5000 the result stays 10000.
        long inFlightDelay = earliestInFlight == Long.MAX_VALUE ? Long.MAX_VALUE
                : Math.max(minDispatchInterval, earliestInFlight + inFlightTimeout - deadlineEpoch);
        // The deferred counts passed here are the fields that recordDeferred grows, and the
        // in-flight counts are those from recordInFlight. Both reflect this pass only.
        return new DispatchPlan(collectStats, maxFreshInFlight, maxStaleInFlight, maxRetryInFlight,
                freshSentCount, staleSentCount, retryCount, inFlightFreshCount,
                inFlightStaleCount, inFlightRetryCount, queueFull, pastWindowLimit,
                inFlightDelay, retryDelay, nextDeadlineDelay);
    }

    /**
     * Checks only when debug checks are on. In other builds it does nothing, so holding the clock
     * lock remains the caller's duty.
     */
    public final void checkLocked() {
        if (DebugFlags.debugEnabled && !store.clock.isLockHeld()) {
            throw new IllegalStateException("<N0_P!!>!locked");
        }
    }

    // Groups the pending events of every loaded page into new dispatches.
    final void dispatchLoadedPages(long timestamp) {
        // Called only from buildPlan, and only when collectStats is true, with dispatchTime passed
        // as timestamp.
        EventQueue queue = this.store;
        // Its entries array is indexed by the 8-bit entry index read from each node. That entry
        // supplies the limits, header, send path and stats for every batch made from the node.
        DispatchRegistry loader = queue.loader;
        if (DebugFlags.debugEnabled) {
            if (!queue.persistStarted) {
                throw new IllegalStateException("<N0_P!!>store !startPersist");
            }
            if (!queue.clock.isLockHeld()) {
                throw new IllegalStateException("<N0_P!!>store !locked");
            }
        }
        // Every page in the store is visited. A page that is not loaded fails the debug check
        // further down, and in other builds it is read as is.
        for (EventPage page : (List<EventPage>) queue.pages) {
            if (DebugFlags.debugEnabled && !page.clock.isLockHeld()) {
                throw new IllegalStateException("<N0_P!!>!locked");
            }
            // Counts the page's existing values under mask 4 by draining a PackedIntIterator until
            // nextValue is 0. Each batch stored below adds one, and the total is compared with
            // pageThreshold.
            PackedIntIterator intIter = new PackedIntIterator(page, 4);
            long intValue = 0L;
            while (intIter.nextValue != 0) {
                PrimitiveIterator$OfInt$_CC.$default$next_2(intIter);
                intValue += 1L;
            }
            int currentPageCount;
            // The count is clamped into int range, so a count above Integer.MAX_VALUE becomes
            // Integer.MAX_VALUE instead of wrapping to a negative number.
            if (intValue > 2147483647L) {
                currentPageCount = Integer.MAX_VALUE;
            } else if (intValue < -2147483648L) {
                currentPageCount = Integer.MIN_VALUE;
            } else {
                currentPageCount = (int) intValue;
            }
            if (DebugFlags.debugEnabled && page.loadState != 2) {
                throw new IllegalStateException("<N0_P!!>!loaded");
            }
            // Same first-child decoding as in buildPlan: the selector bit, two halves and a
            // 1-based offset from slotBase.
            int headerIndex = page.headerIndex;
            int childField = page.childField;
            long address = page.address;
            int bitOffset = (headerIndex << 3) + (char) childField;
            int flagByte = Memory.peekByte(address + (bitOffset >> 3)) & 0xff;
            int bitWidth = (childField >>> 16 & 0xfff) - 1 >> 1;
            int firstChild = (int) page.readBits(bitOffset + 1 + (flagByte >>> (bitOffset & 7) & 1) * bitWidth, bitWidth);
            page.checkSlot(firstChild);
            int node;
            if (firstChild == 0) {
                node = 0;
            } else {
                node = firstChild + page.slotBase - 1;
            }
            int nextNode;
            for (; node != 0; node = nextNode == 0 ? 0 : nextNode + page.slotBase - 1) {
                int nodeBits = node << 3;
                page.checkRecord(node);
                // The entry index is an 8-bit field 39 bits into the node record. checkEntry
                // guards it before it indexes loader.entries, and the same offset is read again
                // when the batch is stored.
                int entryFieldOffset = nodeBits + 39;
                int entryIndex = (int) page.readBits(entryFieldOffset, 8);
                page.checkEntry(node, entryIndex);
                DispatchEntry entry = loader.entries[entryIndex];
                // Each round builds at most one batch for the node. The loop repeats with a fresh
                // TierCursor only after a batch was stored and the cursor still had events or some
                // were skipped as oversized. Every other exit moves on to the next node.
                batches:
                while (true) {
                    DispatchMetrics metrics = entry.eventBuffer;
                    TimeOffsets offsets = queue.lock;
                    int available = page.availableSlots();
                    ConfigValues typedSnapshot = (ConfigValues) this.context;
                    // Too little room on the page: the shortage is counted against the entry and
                    // the node gets no batch at all this pass.
                    if (available < typedSnapshot.minPageAvailability) {
                        DispatchStatsBuilder lowStats = metrics.stats;
                        long lowCount = ((DispatchStats) lowStats.instance).lowCapacityCount + 1L;
                        lowStats.copyOnWrite();
                        DispatchStats lowInstance = (DispatchStats) lowStats.instance;
                        lowInstance.bitField2 |= 0x1000;
                        lowInstance.lowCapacityCount = lowCount;
                        break;
                    }
                    // Timed pages carry a time and tier for each event. Untimed pages make every
                    // batch stale and skip the due-time check.
                    boolean timed = page.hasTimestamps;
                    if (DebugFlags.debugEnabled && !page.clock.isLockHeld()) {
                        throw new IllegalStateException("<N0_P!!>!locked");
                    }
                    page.checkChain(node);
                    // A new TierCursor with mask 2 walks the node's waiting events. On timed pages
                    // cursor.tier gives each event's tier.
                    TierCursor cursor = new TierCursor(page, node, 2);
                    // Events older than timestamp - maxEventAgeMs are dropped while the batch is
                    // filled, not sent.
                    long cutoff = timestamp - typedSnapshot.maxEventAgeMs;
                    while (true) {
                        int first = cursor.current;
                        if (first != 0) {
                            int firstTier;
                            if (timed) {
                                firstTier = cursor.tier;
                            } else {
                                if (DebugFlags.debugEnabled && page.loadState != 2) {
                                    throw new IllegalStateException("<N0_P!!>!loaded");
                                }
                                // Untimed pages have no tier per event, so activeTier - 1 stands
                                // for all of their events.
                                firstTier = page.activeTier - 1;
                            }
                            // Once the page count has reached pageThreshold, a batch that would
                            // start at a tier above 0 is not built, and the node is left for a
                            // later pass.
                            if (currentPageCount >= this.pageThreshold && firstTier > 0) {
                                String tag = LogTags.SCHEDULER;
                                break;
                            }
                            // Unless forceLoad is set, a timed event younger than its tier delay
                            // is not yet due. With timestamp 100000 and a delay of 5000, an event
                            // at 97000 gives 97000 - 95000 = 2000 > 0, and the cursor moves on
                            // without batching it.
                            if (timed && !this.forceLoad) {
                                int delay = offsets.tierDelays[firstTier];
                                EventPage firstPage = cursor.page;
                                long baseTime = firstPage.baseTime;
                                int timeField = firstPage.timeField;
                                if (baseTime + firstPage.readBits((first << 3) + (char) timeField, timeField >>> 16) - (timestamp - delay) > 0L) {
                                    cursor.current = cursor.advance(0);
                                    continue;
                                }
                            }
                            // Counted for every attempt that gets this far, including attempts
                            // that end with no accepted events.
                            DispatchStatsBuilder builderStats = metrics.stats;
                            long attempts = ((DispatchStats) builderStats.instance).batchAttemptCount + 1L;
                            builderStats.copyOnWrite();
                            DispatchStats attemptInstance = (DispatchStats) builderStats.instance;
                            attemptInstance.bitField2 |= 0x400;
                            attemptInstance.batchAttemptCount = attempts;
                            // The first minEvents events, and at least one, are accepted even if
                            // they exceed the byte limit, so a single event larger than maxBytes
                            // can still form a batch.
                            int minEvents = Math.max(typedSnapshot.minBatchEvents, 1);
                            TierIntArray byteLimitArray = typedSnapshot.maxBatchBytesByTier;
                            TierIntArray countLimitArray = typedSnapshot.maxBatchEventsByTier;
                            int byteLimitCount = byteLimitArray.size;
                            // The starting tier must index both limit arrays, and an out-of-range
                            // tier throws IndexOutOfBoundsException instead of being clamped.
                            // Negative tiers fail this first test, so the count-limit test only
                            // checks the upper end.
                            if (firstTier < 0 || firstTier >= byteLimitCount) {
                                String message = BoundsMessages.format(firstTier, byteLimitCount);
                                throw new IndexOutOfBoundsException(message);
                            }
                            int[] byteLimits = byteLimitArray.values;
                            int maxBytes = byteLimits[firstTier];
                            int entryLimit = entry.maxBatchEvents();
                            int countLimitCount = countLimitArray.size;
                            if (firstTier >= countLimitCount) {
                                String message = BoundsMessages.format(firstTier, countLimitCount);
                                throw new IndexOutOfBoundsException(message);
                            }
                            int[] countLimits = countLimitArray.values;
                            // The count limit is the smaller of the entry's own maximum and the
                            // tier's limit.
                            int maxEvents = Math.min(entryLimit, countLimits[firstTier]);
                            // eventIds is sized from this first limit. maxEvents only shrinks
                            // afterwards and the loop stops once eventCount reaches it, so every
                            // write stays inside the array.
                            int[] eventIds = new int[maxEvents];
                            long latestTime = 0L;
                            long earliestTime = Long.MAX_VALUE;
                            int tierOffset = 0;
                            int skippedCount = 0;
                            int lastEvent = 0;
                            int totalBytes = 0;
                            int firstEventOfTier = 0;
                            int currentTier = -1;
                            int eventCount = 0;
                            // Collect events until a count, size or skip limit is reached.
                            while (cursor.current != 0) {
                                int eventTier;
                                int skips = skippedCount;
                                if (timed) {
                                    eventTier = cursor.tier;
                                } else {
                                    if (DebugFlags.debugEnabled && page.loadState != 2) {
                                        throw new IllegalStateException("<N0_P!!>!loaded");
                                    }
                                    eventTier = page.activeTier - 1;
                                }
                                // On a tier change, the previous tier's last accepted event is
                                // folded into latestTime with that tier's offset. The byte and
                                // count limits then tighten to the smallest seen so far, and
                                // tierOffset switches to the new tier.
                                if (eventTier != currentTier) {
                                    if (lastEvent != 0 && timed) {
                                        EventPage lastPage = cursor.page;
                                        long baseTime = lastPage.baseTime;
                                        int timeField = lastPage.timeField;
                                        latestTime = Math.max(latestTime, baseTime + lastPage.readBits((lastEvent << 3) + (char) timeField, timeField >>> 16) + tierOffset);
                                    }
                                    // Same bounds rule as for the first tier, applied to every
                                    // later tier the cursor reaches.
                                    if (eventTier < 0 || eventTier >= byteLimitCount) {
                                        String message = BoundsMessages.format(eventTier, byteLimitCount);
                                        throw new IndexOutOfBoundsException(message);
                                    }
                                    maxBytes = Math.min(maxBytes, byteLimits[eventTier]);
                                    if (eventTier >= countLimitCount) {
                                        String message = BoundsMessages.format(eventTier, countLimitCount);
                                        throw new IndexOutOfBoundsException(message);
                                    }
                                    maxEvents = Math.min(maxEvents, countLimits[eventTier]);
                                    tierOffset = offsets.tierOffsets[eventTier];
                                    currentTier = eventTier;
                                    lastEvent = 0;
                                    firstEventOfTier = 0;
                                }
                                // The limit is checked before the cursor advances, so the event at
                                // the cursor stays unconsumed. The continue condition at the end
                                // then sees a non-zero cursor and starts another batch.
                                if (eventCount >= maxEvents) {
                                    skippedCount = skips;
                                    break;
                                }
                                int event = cursor.current;
                                EventPage eventPage = cursor.page;
                                int eventBits = event << 3;
                                int nextField = eventPage.nextField;
                                int linkBits = eventBits + (char) nextField;
                                long eventSlot = event;
                                // A link is stored as a presence bit followed by width - 1 bits of
                                // value. A clear presence bit means there is no next event.
                                long link = ((Memory.peekByte(eventPage.address + (linkBits >> 3)) & 0xff) >>> (linkBits & 7) & 1) == 0 ? 0L
                                        : eventPage.readBits(linkBits + 1, (nextField >>> 16) - 1);
                                int tierMask = cursor.tierMask;
                                int candidate = (int) link;
                                // Find the next linked event whose status is in the cursor's tier mask.
                                while (true) {
                                    if (candidate == 0) {
                                        candidate = 0;
                                        break;
                                    }
                                    int statusField = eventPage.statusField;
                                    long pageAddress = eventPage.address;
                                    // statusField holds the bit shift in its low 3 bits, the byte
                                    // offset in bits 3 to 15 and the width above bit 16. The
                                    // status value v is tested as 1 << v against tierMask, so
                                    // status 2 gives 4, which matches a mask of 0b110.
                                    if ((1 << ((1 << (statusField >>> 16)) - 1
                                            & (Memory.peekByte(pageAddress + candidate + (statusField >> 3 & 0x1fff)) & 0xff) >>> (statusField & 7)) & tierMask)
                                            != 0) {
                                        break;
                                    }
                                    int candidateNextField = eventPage.nextField;
                                    int candidateBits = (candidate << 3) + (char) candidateNextField;
                                    long candidateLink;
                                    if (((Memory.peekByte(pageAddress + (candidateBits >> 3)) & 0xff) >>> (candidateBits & 7) & 1) == 0) {
                                        candidateLink = 0L;
                                    } else {
                                        candidateBits++;
                                        candidateLink = eventPage.readBits(candidateBits, (candidateNextField >>> 16) - 1);
                                    }
                                    candidate = (int) candidateLink;
                                }
                                // The cursor moves past the event before the event is judged. An
                                // event dropped or skipped below is therefore already behind the
                                // cursor.
                                cursor.current = cursor.advance(candidate);
                                long eventBase = eventPage.baseTime;
                                int eventTimeField = eventPage.timeField;
                                int accepted;
                                // The age test is a strict less-than, so an event exactly
                                // maxEventAgeMs old is still batched.
                                if (eventBase + eventPage.readBits(eventBits + (char) eventTimeField, eventTimeField >>> 16) < cutoff) {
                                    // Too old: clear its status and drop it.
                                    int status = cursor.status;
                                    int statusField = eventPage.statusField;
                                    int shift = statusField & 7;
                                    long statusAddress = eventPage.address + eventSlot + (statusField >> 3 & 0x1fff);
                                    byte statusByte = Memory.peekByte(statusAddress);
                                    int mask = (1 << (statusField >>> 16)) - 1;
                                    // The status is cleared, the payload released and the
                                    // per-status count lowered only if the status is still
                                    // non-zero, so the event is not counted down twice. A cursor
                                    // status of 255 skips the count.
                                    if (((statusByte & 0xff) >>> shift & mask) != 0) {
                                        Memory.pokeByte(statusAddress, (byte) (Memory.peekByte(statusAddress) & ~(mask << shift)));
                                        eventPage.payloads.release(event, eventPage.payloadGeneration);
                                        eventPage.checkEntry(0, status);
                                        if (status != 255) {
                                            eventPage.statusCounts[status]--;
                                        }
                                    }
                                    long expired = ((DispatchStats) builderStats.instance).expiredEventCount + 1L;
                                    builderStats.copyOnWrite();
                                    DispatchStats expiredInstance = (DispatchStats) builderStats.instance;
                                    expiredInstance.bitField2 |= 0x8000;
                                    expiredInstance.expiredEventCount = expired;
                                    // Dropped events leave eventCount alone and reset event to
                                    // lastEvent. lastEvent therefore keeps naming the last
                                    // accepted event that latestTime is taken from.
                                    accepted = eventCount;
                                    event = lastEvent;
                                } else {
                                    PayloadStore payloads = eventPage.payloads;
                                    double scale = eventPage.sizeScale;
                                    int generation = eventPage.payloadGeneration;
                                    PayloadIndex index = payloads.index;
                                    int sizeField = index.sizeField;
                                    int size;
                                    // When the size field equals payloadGeneration, the size is
                                    // looked up outside the index. Otherwise the field holds the
                                    // size plus the generation, so with generation 5 a stored 125
                                    // means 120 bytes.
                                    if ((int) index.readBits(eventBits + (char) sizeField, sizeField >>> 16) == generation) {
                                        if (index.directory != null) {
                                            File directory = index.directoryFile;
                                            String name = String.valueOf(event);
                                            // File.length returns 0 for a missing file, and the
                                            // event is then handled as empty below.
                                            size = (int) new File(directory, name).length();
                                        } else {
                                            Bytes buffered = (Bytes) index.buffers.get(event);
                                            if (buffered != null) {
                                                size = buffered.size();
                                            } else {
                                                size = 0;
                                            }
                                        }
                                    } else {
                                        int indexSizeField = index.sizeField;
                                        size = (int) index.readBits(eventBits + (char) indexSizeField, indexSizeField >>> 16) - generation;
                                    }
                                    int scaledField = payloads.scaledField;
                                    // With the scaled bit set, the size is multiplied by sizeScale
                                    // and truncated to an int, so 100 bytes at a scale of 1.5
                                    // count as 150.
                                    if (((Memory.peekByte(index.address + eventSlot + (scaledField >> 3 & 0x1fff)) & 0xff) >>> (scaledField & 7) & 1) == 1) {
                                        size = (int) (scale * size);
                                    }
                                    // A size of 0, whether stored, scaled down or looked up, drops
                                    // the event as empty instead of batching it.
                                    if (size != 0) {
                                        totalBytes += size;
                                        // With minEvents 1 and maxBytes 1000, a first event of
                                        // 1500 is still accepted because eventCount is 0. A next
                                        // event of 10 brings the total to 1510 and is skipped, and
                                        // its size is taken back out of totalBytes.
                                        if (eventCount >= minEvents && totalBytes > maxBytes) {
                                            totalBytes -= size;
                                            skippedCount = skips + 1;
                                            // The limit is compared with the skip count before
                                            // this skip. With maxOversizedSkips 2, the first two
                                            // oversized events are skipped and the third ends the
                                            // batch with skippedCount 3.
                                            if (skips >= typedSnapshot.maxOversizedSkips) {
                                                break;
                                            }
                                            skips = skippedCount;
                                            event = lastEvent;
                                            accepted = eventCount;
                                        } else {
                                            accepted = eventCount + 1;
                                            eventIds[eventCount] = event;
                                            // Only the first accepted event of each tier adds to
                                            // earliestTime, including the tier's offset.
                                            if (firstEventOfTier == 0) {
                                                if (timed) {
                                                    long baseTime = eventPage.baseTime;
                                                    int timeField = eventPage.timeField;
                                                    earliestTime = Math.min(earliestTime, baseTime + eventPage.readBits(eventBits + (char) timeField, timeField >>> 16) + tierOffset);
                                                }
                                                firstEventOfTier = event;
                                            }
                                        }
                                    } else {
                                        // Empty payload: clear its status and drop it.
                                        int status = cursor.status;
                                        int statusField = eventPage.statusField;
                                        int shift = statusField & 7;
                                        long statusAddress = eventPage.address + eventSlot + (statusField >> 3 & 0x1fff);
                                        int statusByte = Memory.peekByte(statusAddress) & 0xff;
                                        int mask = (1 << (statusField >>> 16)) - 1;
                                        if ((statusByte >>> shift & mask) != 0) {
                                            Memory.pokeByte(statusAddress, (byte) (Memory.peekByte(statusAddress) & ~(mask << shift)));
                                            eventPage.payloads.release(event, eventPage.payloadGeneration);
                                            eventPage.checkEntry(0, status);
                                            if (status != 255) {
                                                eventPage.statusCounts[status]--;
                                            }
                                        }
                                        long empty = ((DispatchStats) builderStats.instance).emptyEventCount + 1L;
                                        builderStats.copyOnWrite();
                                        DispatchStats emptyInstance = (DispatchStats) builderStats.instance;
                                        emptyInstance.bitField2 |= 0x10000;
                                        emptyInstance.emptyEventCount = empty;
                                        accepted = eventCount;
                                        event = lastEvent;
                                    }
                                }
                                eventCount = accepted;
                                skippedCount = skips;
                                lastEvent = event;
                            }
                            // A round that accepted nothing stores no batch and ends the node. The
                            // events it dropped as old or empty have already been cleared.
                            if (eventCount != 0) {
                                if (lastEvent != 0 && timed) {
                                    EventPage lastPage = cursor.page;
                                    long baseTime = lastPage.baseTime;
                                    int timeField = lastPage.timeField;
                                    latestTime = Math.max(latestTime, baseTime + lastPage.readBits((lastEvent << 3) + (char) timeField, timeField >>> 16) + tierOffset);
                                }
                                int stale;
                                // A batch is fresh only on a timed page whose latest event is
                                // within staleAgeMs. With timestamp 100000 and staleAgeMs 60000, a
                                // latestTime of 50000 is at least 40000 and stays fresh.
                                if (timed && latestTime >= timestamp - typedSnapshot.staleAgeMs) {
                                    stale = 0;
                                } else {
                                    stale = 1;
                                }
                                if (DebugFlags.debugEnabled) {
                                    if (page.loadState != 2) {
                                        throw new IllegalStateException("<N0_P!!>!loaded");
                                    }
                                    if (!page.clock.isLockHeld()) {
                                        throw new IllegalStateException("<N0_P!!>!locked");
                                    }
                                }
                                EventTable table = page.table;
                                if (DebugFlags.debugEnabled && table.page.loadState != 2) {
                                    throw new IllegalStateException("<N0_P!!>!loaded. Did you check active?");
                                }
                                EventPage tablePage = table.page;
                                tablePage.checkRecord(node);
                                tablePage.checkEntry(node, (int) tablePage.readBits(entryFieldOffset, 8));
                                int entryId = entry.id;
                                tablePage.checkRecord(node);
                                String key;
                                // The page keeps one cached key for one slot, and it is used only
                                // when that slot is this node. Any other node reads its key as
                                // UTF-8 from the page.
                                if (tablePage.cachedKeyValid && node == tablePage.cachedKeySlot) {
                                    key = tablePage.cachedKey;
                                } else {
                                    key = tablePage.readString(tablePage.keyBase + node, 0, StandardCharsets.UTF_8);
                                }
                                // The header depends on the node's key and may be null. In that
                                // case headerLength is stored as 0.
                                Bytes header = entry.headerFor(new DispatchKey(key));
                                BatchWriter writer = table.batchWriter;
                                // payloadKey is taken from the table's key source and passed with
                                // the body to the payload store.
                                int payloadKey = EventTable.access$000(((KeySource) table.keySource).value);
                                EventTable writerTable = writer.table;
                                if (DebugFlags.debugEnabled && writerTable.page.loadState != 2) {
                                    throw new IllegalStateException("<N0_P!!>!loaded. Did you check active?");
                                }
                                writer.eventCount = eventCount;
                                EventPage writerPage = writerTable.page;
                                // resolveIds and packIds are each called twice: first with a null
                                // target to learn the needed length, then into an array of exactly
                                // that length.
                                int idCount = writerPage.resolveIds(null, eventIds, eventCount);
                                writer.idCount = idCount;
                                int[] ids = new int[idCount];
                                writerPage.resolveIds(ids, eventIds, eventCount);
                                int entrySize = writerPage.entrySize;
                                int packedSize = MemoryMappedBuffer.packIds(null, entrySize, ids, idCount);
                                byte[] packed = new byte[packedSize];
                                MemoryMappedBuffer.packIds(packed, entrySize, ids, idCount);
                                Bytes empty = Bytes.EMPTY;
                                Bytes body;
                                try {
                                    if (false) {
                                        throw (InvalidBytesException) null;
                                    }
                                    // An empty id list becomes Bytes.EMPTY instead of a
                                    // zero-length ArrayBytes.
                                    if (packedSize == 0) {
                                        body = Bytes.EMPTY;
                                    } else {
                                        body = new ArrayBytes(packed);
                                    }
                                } catch (InvalidBytesException invalid) {
                                    throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
                                            invalid);
                                }
                                // The header must be an ArrayBytes, since the cast throws
                                // ClassCastException otherwise. Its length is recorded because it
                                // is concatenated after the packed ids into one body.
                                if (header != null) {
                                    writer.headerLength = ((ArrayBytes) header).bytes.length;
                                    body = body.concat(header);
                                } else {
                                    writer.headerLength = 0;
                                }
                                PayloadStore writerPayloads = writer.payloads;
                                writerPayloads.write(body, payloadKey);
                                int recordSize = EventTable.recordSize;
                                // The allocation must hold the fixed record plus whatever the
                                // payload store now has pending.
                                int required = recordSize + writerPayloads.pendingSize;
                                boolean checked = tablePage.checked;
                                if (checked && tablePage.loadState != 2) {
                                    throw new IllegalStateException("mmcb !loaded");
                                }
                                // createdTime clamps timestamp into the page's time range. With
                                // baseTime 1000 and maxTime 5000, a timestamp of 7000 becomes 5000
                                // and a timestamp of 500 becomes 1000.
                                long clampedNow = Math.min(timestamp, tablePage.maxTime);
                                if (checked && tablePage.loadState != 2) {
                                    throw new IllegalStateException("mmcb !loaded");
                                }
                                long createdTime = Math.max(clampedNow, tablePage.baseTime);
                                int slot = tablePage.allocate(required, createdTime, recordSize, 0);
                                // A failed allocation clears the writer's counts, so the next
                                // batch does not inherit them.
                                if (slot <= 0) {
                                    writer.eventCount = 0;
                                    writer.headerLength = 0;
                                    writer.idCount = 0;
                                } else {
                                    int statusField = tablePage.statusField;
                                    long tableAddress = tablePage.address;
                                    long slotOffset = slot;
                                    int shift = statusField & 7;
                                    int mask = (1 << (statusField >>> 16)) - 1;
                                    long statusAddress = tableAddress + slotOffset + (statusField >> 3 & 0x1fff);
                                    // Sets the new record's status field to 1, since mask & 1 is 1
                                    // for any width of at least one bit, and leaves the other bits
                                    // in the byte unchanged.
                                    Memory.pokeByte(statusAddress, (byte) (Memory.peekByte(statusAddress) & ~(mask << shift) | (mask & 1) << shift));
                                    long tierAddress = tablePage.address + slotOffset + 13L;
                                    // The low 6 bits of the record's byte 13 take the batch's
                                    // starting tier. Tiers above 63 would be cut to their low
                                    // bits.
                                    Memory.pokeByte(tierAddress, (byte) (Memory.peekByte(tierAddress) & ~0x3f | firstTier & 0x3f));
                                    int parentField = EventTable.parentField;
                                    tablePage.checkParent(node);
                                    // The parent link is the inverse of the node decoding, node -
                                    // slotBase + 1, with 0 kept for no parent.
                                    int parentSlot = node == 0 ? 0 : node - tablePage.slotBase + 1;
                                    int slotBits = slot << 3;
                                    int parentWidth = parentField >>> 16;
                                    int parentBits = (char) parentField + slotBits;
                                    tablePage.writeBits(parentBits, parentWidth, parentSlot);
                                    table.checkRecord(slot);
                                    table.checkState();
                                    long flagAddress = tablePage.address + slotOffset + 12L;
                                    // Bit 7 of byte 12 stores the stale flag. scheduleRequests
                                    // sets the same bit when it marks a request stale.
                                    Memory.pokeByte(flagAddress, (byte) (Memory.peekByte(flagAddress) & ~0x80 | stale << 7));
                                    long slotBase = tablePage.baseTime;
                                    int slotTimeField = tablePage.timeField;
                                    // The expiry is timestamp, capped at the slot's stored time
                                    // plus a fixed offset and never earlier than createdTime.
                                    long expiry = Math.max(createdTime,
                                            Math.min(timestamp, slotBase + tablePage.readBits(slotBits + (char) slotTimeField, slotTimeField >>> 16) + 15728580000L));
                                    table.checkRecord(slot);
                                    long createdBase = tablePage.baseTime;
                                    int createdTimeField = tablePage.timeField;
                                    // The expiry is stored in whole minutes after the slot's time,
                                    // floored and never negative, in an 18-bit field. A gap of
                                    // 180000 ms is stored as 3.
                                    long expiryMinutes = Math.max(0L, expiry - (createdBase + tablePage.readBits(slotBits + (char) createdTimeField, createdTimeField >>> 16))) / 60000L;
                                    int expiryBits = slotBits + 78;
                                    tablePage.writeBits(expiryBits, 18, expiryMinutes);
                                    int eventCountField = EventTable.eventCountField;
                                    // The event count, id count and header length were staged on
                                    // the writer earlier. Here they are copied into the record's
                                    // own fields.
                                    writerPage.writeBits(slotBits + (char) eventCountField, eventCountField >>> 16, writer.eventCount);
                                    int idCountField = EventTable.idCountField;
                                    writerPage.writeBits(slotBits + (char) idCountField, idCountField >>> 16, writer.idCount);
                                    int headerLengthField = EventTable.headerLengthField;
                                    writerPage.writeBits(slotBits + (char) headerLengthField, headerLengthField >>> 16, writer.headerLength);
                                    // The pending payload is bound to the slot first, and then the
                                    // writer is cleared for the next batch.
                                    writerPayloads.commit(slot, writer.generation);
                                    writer.eventCount = 0;
                                    writer.headerLength = 0;
                                    writer.idCount = 0;
                                    if (DebugFlags.debugEnabled && tablePage.loadState != 2) {
                                        throw new IllegalStateException("<N0_P!!>!loaded");
                                    }
                                    tablePage.checkTier(firstTier);
                                    // The record joins the page's list for its starting tier. The
                                    // tier heads that buildPlan reads for the page deadline come
                                    // from these lists.
                                    tablePage.appendToList(slot, tablePage.tierListBase + (firstTier << 3), recordSize);
                                    table.checkRecord(slot);
                                    tablePage.readBits(expiryBits, 18);
                                    long checkBase = tablePage.baseTime;
                                    int checkTimeField = tablePage.timeField;
                                    tablePage.readBits(slotBits + (char) checkTimeField, checkTimeField >>> 16);
                                    int checkSizeField = tablePage.sizeField;
                                    tablePage.readBits(slotBits + (char) checkSizeField, checkSizeField >>> 16);
                                    int recheckTimeField = tablePage.timeField;
                                    tablePage.readBits(slotBits + (char) recheckTimeField, recheckTimeField >>> 16);
                                    table.checkRecord(slot);
                                    table.checkTierValue(tablePage.hasTimestamps ? Memory.peekByte(tablePage.address + slotOffset + 13L) & 0x3f : 3);
                                    tablePage.checkSlot((int) tablePage.readBits(parentBits, parentWidth));
                                    table.checkRecord(slot);
                                    int recheckSizeField = tablePage.sizeField;
                                    tablePage.readBits(slotBits + (char) recheckSizeField, recheckSizeField >>> 16);
                                    int flagsField = tablePage.flagsField;
                                    tablePage.readBits(slotBits + (char) flagsField, flagsField >>> 16);
                                    // Adds every accepted event of the batch at once, not one per
                                    // batch.
                                    long batched = ((DispatchStats) builderStats.instance).batchedEventCount + eventCount;
                                    builderStats.copyOnWrite();
                                    DispatchStats batchedInstance = (DispatchStats) builderStats.instance;
                                    batchedInstance.bitField2 |= 0x20000;
                                    batchedInstance.batchedEventCount = batched;
                                    // Links the accepted events to the new record with value 2.
                                    // The stats above were already counted before this call.
                                    table.linkEvents(slot, eventIds, eventCount, 2);
                                }
                                // Allocation outcomes: a positive slot is counted as created, -1
                                // as rejected, and 0 or any other negative value as failed.
                                if (slot > 0) {
                                    long created = ((DispatchStats) builderStats.instance).batchCreatedCount + 1L;
                                    builderStats.copyOnWrite();
                                    DispatchStats createdInstance = (DispatchStats) builderStats.instance;
                                    createdInstance.bitField2 |= 0x800;
                                    createdInstance.batchCreatedCount = created;
                                } else if (slot == -1) {
                                    long rejected = ((DispatchStats) builderStats.instance).batchRejectedCount + 1L;
                                    builderStats.copyOnWrite();
                                    DispatchStats rejectedInstance = (DispatchStats) builderStats.instance;
                                    rejectedInstance.bitField2 |= 0x2000;
                                    rejectedInstance.batchRejectedCount = rejected;
                                    slot = -1;
                                } else {
                                    long failed = ((DispatchStats) builderStats.instance).batchFailedCount + 1L;
                                    builderStats.copyOnWrite();
                                    DispatchStats failedInstance = (DispatchStats) builderStats.instance;
                                    failedInstance.bitField2 |= 0x4000;
                                    failedInstance.batchFailedCount = failed;
                                }
                                // Every stored batch gets a TrackedRequest at once, so
                                // scheduleRequests can send it in this same pass.
                                if (slot > 0) {
                                    StoreConfig storeConfig = this.config;
                                    TrackedRequest request = new TrackedRequest(storeConfig, page, slot);
                                    trackedRequests.add(request);
                                    // Only fresh batches report timestamp, earliestTime and
                                    // latestTime to the store clock. earliestTime is still
                                    // Long.MAX_VALUE if no accepted event was timed.
                                    if (stale == 0) {
                                        StoreClock clock = queue.clock;
                                        clock.observe(timestamp);
                                        int staleAge = typedSnapshot.staleAgeMs;
                                        clock.observe(earliestTime);
                                        clock.observe(latestTime);
                                    }
                                    // The new batch counts toward pageThreshold for the rest of
                                    // this page.
                                    currentPageCount++;
                                }
                                // The node is finished when the cursor is exhausted with nothing
                                // skipped, or when allocation failed. Otherwise another round
                                // starts, so oversized skipped events and events past the count
                                // limit can form a further batch.
                                if (cursor.current == 0 && skippedCount <= 0 || slot <= 0) {
                                    break;
                                }
                                continue batches;
                            }
                            break;
                        }
                        String tag = LogTags.SCHEDULER;
                        break;
                    }
                    break;
                }
                // Same 19-bit sibling link as in buildPlan.
                nextNode = (int) page.readBits(nodeBits + 1 + ((Memory.peekByte(page.address + (nodeBits >> 3)) & 0xff) >>> (nodeBits & 7) & 1) * 19, 19);
                page.checkSlot(nextNode);
            }
        }
    }

    /**
     * Called by buildPlan after pruning and after any new batches. timestamp is buildPlan's
     * deadlineEpoch, used for retry timing and as each sent request's baselineTime. dispatchTime
     * is used for stale marking.
     */
    final void scheduleRequests(int dispatchFlags, long timestamp, long dispatchTime) {
        ConfigValues timeFlags = (ConfigValues) this.context;
        long staleAge = timeFlags.staleAgeMs;
        // Bit 0x4000 asks for retries. It enables immediate retries when configured, and the
        // tier-0 bypass of the retry cap.
        boolean retryRequested = (dispatchFlags & 0x4000) != 0;
        boolean immediateRetry = retryRequested && timeFlags.immediateRetryEnabled;
        boolean backoffRetry = (dispatchFlags & 0x8000) != 0 && timeFlags.backoffRetryEnabled;
        // The tier-0 bypass of the combined in-flight cap applies only when bit 0x2000, large
        // batches, is clear and the option is configured.
        boolean bypassInFlightLimit = (dispatchFlags & 0x2000) == 0 && timeFlags.tierZeroBypassesInFlightLimit;
        boolean bypassRetryLimit = retryRequested && timeFlags.tierZeroBypassesRetryLimit;
        EventQueue queue = this.store;
        if (DebugFlags.debugEnabled) {
            if (!queue.persistStarted) {
                throw new IllegalStateException("<N0_P!!>store !startPersist");
            }
            if (!queue.clock.isLockHeld()) {
                throw new IllegalStateException("<N0_P!!>store !locked");
            }
        }
        // First pass: track every pending dispatch and mark old ones stale.
        for (EventPage page : (List<EventPage>) queue.pages) {
            // Untimed pages mark every pending request stale on first sight.
            boolean timed = page.hasTimestamps;
            int padding = EventTable.pendingMask;
            if (DebugFlags.debugEnabled && !page.clock.isLockHeld()) {
                throw new IllegalStateException("<N0_P!!>!locked");
            }
            // Iterates the slots whose status is in pendingMask. Each slot is handled after the
            // iterator has moved on, so changes to the slot do not disturb the walk.
            PackedIntIterator iterator = new PackedIntIterator(page, padding);
            while (true) {
                int slot = iterator.nextValue;
                if (slot == 0) {
                    break;
                }
                EventPage iterPage = iterator.page;
                int nextField = iterPage.nextField;
                int linkBits = (slot << 3) + (char) nextField;
                long link = ((Memory.peekByte(iterPage.address + (linkBits >> 3)) & 0xff) >>> (linkBits & 7) & 1) == 0 ? 0L
                        : iterPage.readBits(linkBits + 1, (nextField >>> 16) - 1);
                int mask = iterator.mask;
                int candidate = (int) link;
                while (true) {
                    if (candidate == 0) {
                        candidate = 0;
                        break;
                    }
                    int statusField = iterPage.statusField;
                    long address = iterPage.address;
                    if ((1 << ((1 << (statusField >>> 16)) - 1 & (Memory.peekByte(address + candidate + (statusField >> 3 & 0x1fff)) & 0xff) >>> (statusField & 7))
                            & mask) != 0) {
                        break;
                    }
                    int candidateNextField = iterPage.nextField;
                    int candidateBits = (candidate << 3) + (char) candidateNextField;
                    candidate = (int) (((Memory.peekByte(address + (candidateBits >> 3)) & 0xff) >>> (candidateBits & 7) & 1)
                            == 0 ? 0L : iterPage.readBits(candidateBits + 1, (candidateNextField >>> 16) - 1));
                }
                // Same link walk as in dispatchLoadedPages: the next linked slot whose status bit
                // is in iterator.mask, or 0 when none is left.
                iterator.nextValue = iterator.advance(candidate);
                int pageStatusField = page.statusField;
                long pageAddress = page.address;
                List requests = this.trackedRequests;
                // A linear search on page and dispatchIndex. The cost grows with the number of
                // tracked requests for every pending slot.
                Iterator requestIter = requests.iterator();
                TrackedRequest request;
                do {
                    if (!requestIter.hasNext()) {
                        request = null;
                        break;
                    }
                    request = (TrackedRequest) requestIter.next();
                } while (request.store != page || request.dispatchIndex != slot);
                if (request == null) {
                    // With tracking on, a RuntimeException while creating the request is rethrown
                    // under debug checks. Otherwise it is logged with the slot and page id, and
                    // the slot is skipped for this pass.
                    if (tracking) {
                        try {
                            request = new TrackedRequest(this.config, page, slot);
                            requests.add(request);
                        } catch (RuntimeException failure) {
                            if (DebugFlags.debugEnabled) {
                                throw failure;
                            }
                            String tag = LogTags.SCHEDULER;
                            String message = String.format(Locale.US,
                                    "Failed to add tracked request for dispatch %d in page %d", Integer.valueOf(slot),
                                    Long.valueOf(page.pageId));
                            if (message == null) {
                                message = "null";
                            }
                            Log.e(tag, message, failure);
                            continue;
                        }
                    } else {
                        // Without tracking there is no try block, so an exception here ends the
                        // pass.
                        StoreConfig storeConfig = this.config;
                        request = new TrackedRequest(storeConfig, page, slot);
                        requests.add(request);
                    }
                    request.trace("new");
                } else {
                    request.trace("existing");
                }
                // Only requests not in flight and not yet stale can be marked. With dispatchTime
                // 100000 and staleAgeMs 60000, a queuedTime of 30000 is below 40000 and gets
                // marked. On untimed pages every such request is marked.
                if (!request.hasBaseline && !request.isOverflow && (!timed || request.queuedTime < dispatchTime - staleAge)) {
                    request.trace("setStale");
                    request.isOverflow = true;
                    // isOverflow is set even for an inactive request. The record's stale bit is
                    // written only while the request is active.
                    if (request.isActive()) {
                        EventTable table = request.eventTable;
                        int index = request.dispatchIndex;
                        table.checkRecord(index);
                        table.checkRecord(index);
                        table.checkState();
                        long flagAddress = table.page.address + index + 12L;
                        Memory.pokeByte(flagAddress, (byte) (Memory.peekByte(flagAddress) & ~0x80 | 0x80));
                    }
                    request.trace("stale");
                }
            }
        }
        // Second pass: send, retry, give up on or defer each tracked request.
        for (TrackedRequest request : (List<TrackedRequest>) this.trackedRequests) {
            request.trace("pass2");
            // Only requests on a loaded page that are not already in flight are considered.
            // In-flight ones were counted by buildPlan.
            if (request.store.loadState == 2 && !request.hasBaseline) {
                // With collectStats false nothing is sent. Each waiting request is only counted as
                // deferred.
                if (!this.collectStats) {
                    recordDeferred(request);
                } else {
                    int tier = request.tier;
                    int attempts = request.requestCount;
                    int stage;
                    // requestCount above 0 means the request was sent before. First attempts skip
                    // the retry checks and use stage 1.
                    if (attempts > 0) {
                        ConfigValues values = (ConfigValues) this.context;
                        TierIntArray maxRetries = values.maxRetriesByTier;
                        int maxRetriesSize = maxRetries.size;
                        if (tier >= maxRetriesSize) {
                            throw new IndexOutOfBoundsException(BoundsMessages.format(tier, maxRetriesSize));
                        }
                        // With maxRetriesByTier of 3 for the tier, a requestCount of 4 gives up,
                        // and the give-up is recorded as 5 attempts. Such requests are not counted
                        // as deferred or in flight.
                        if (attempts > maxRetries.values[tier]) {
                            DispatchMetrics metrics = request.entry.eventBuffer;
                            boolean priority = request.isPriority;
                            attempts++;
                            metrics.recordGiveUp(attempts, request.waitSeconds, request.failureCode, request.generation);
                            request.complete(new CompletionCallbacks(new GaveUpCallback(metrics), new GaveUpFailureCallback(metrics)));
                            continue;
                        }
                        // When retries are at their cap, only a tier-0 request with
                        // bypassRetryLimit goes on, and it is treated as tier 0 for the backoff
                        // lookup and the in-flight bypass below.
                        if (this.inFlightRetryCount >= this.maxRetryInFlight) {
                            if (!bypassRetryLimit || tier > 0) {
                                recordDeferred(request);
                                continue;
                            }
                            tier = 0;
                        }
                        long lastEvent = request.lastEventTime;
                        // A lastEventTime of 0 selects stage 3 at once, with no timing check.
                        if (lastEvent == 0L) {
                            stage = 3;
                        } else if (request.capacity * 1000L + lastEvent < timestamp) {
                            stage = 5;
                        } else if (!immediateRetry) {
                            if (!backoffRetry) {
                                recordDeferred(request);
                                continue;
                            }
                            TierIntArray backoff = values.retryBackoffSecondsByTier;
                            int backoffSize = backoff.size;
                            if (tier >= backoffSize) {
                                throw new IndexOutOfBoundsException(BoundsMessages.format(tier, backoffSize));
                            }
                            // With a backoff of 10 seconds and lastEventTime 100000, a timestamp
                            // of 105000 is not past 110000, so the request is deferred.
                            if (lastEvent + backoff.values[tier] * 1000L >= timestamp) {
                                recordDeferred(request);
                                continue;
                            }
                            stage = 4;
                        } else {
                            stage = 2;
                        }
                        request.trace("retry");
                    } else {
                        // Stage 1 marks a first attempt. recordDispatchKind and the retry send
                        // counters record nothing for it.
                        stage = 1;
                    }
                    // Stale requests are held back by their own cap before the combined cap is
                    // checked.
                    if (request.isOverflow && inFlightStaleCount >= maxStaleInFlight) {
                        recordDeferred(request);
                    } else if (this.inFlightFreshCount + inFlightStaleCount >= this.maxFreshInFlight && (!bypassInFlightLimit || tier > 0)) {
                        recordDeferred(request);
                    } else {
                        // The flags, generation and stage are stamped before sending.
                        // recordDispatchKind later reads the stage if the send must be tried
                        // again.
                        request.dispatchFlags = dispatchFlags;
                        request.generation = this.tracker.generation;
                        request.stage = stage;
                        request.trace("send");
                        boolean inFlight = request.hasBaseline;
                        DispatchEntry entry = request.entry;
                        DispatchMetrics metrics = entry.eventBuffer;
                        // Retries bump retrySendCount and then a counter for their stage: stage 2
                        // immediateRetrySendCount, 3 firstRetrySendCount, 4 backoffRetrySendCount
                        // and 5 delayedRetrySendCount.
                        if (request.requestCount > 0) {
                            DispatchStatsBuilder retryStats = metrics.stats;
                            long retries = ((DispatchStats) retryStats.instance).retrySendCount + 1L;
                            retryStats.copyOnWrite();
                            DispatchStats instance = (DispatchStats) retryStats.instance;
                            instance.bitField0 |= 0x20;
                            instance.retrySendCount = retries;
                            // As in recordDispatchKind, a stage of 0 throws a
                            // NullPointerException. Here it cannot occur, because stage was set
                            // just above to a value from 1 to 5.
                            int sendStage = request.stage;
                            int kind = sendStage - 1;
                            if (sendStage == 0) {
                                throw null;
                            }
                            if (kind != 1) {
                                if (kind != 2) {
                                    if (kind != 3) {
                                        if (kind == 4) {
                                            long delayed = instance.delayedRetrySendCount + 1L;
                                            retryStats.copyOnWrite();
                                            DispatchStats updated = (DispatchStats) retryStats.instance;
                                            updated.bitField0 |= 0x200;
                                            updated.delayedRetrySendCount = delayed;
                                        }
                                    } else {
                                        int backoffSends = instance.backoffRetrySendCount + 1;
                                        retryStats.copyOnWrite();
                                        DispatchStats updated = (DispatchStats) retryStats.instance;
                                        updated.bitField0 |= 0x800;
                                        updated.backoffRetrySendCount = backoffSends;
                                    }
                                } else {
                                    int firstSends = instance.firstRetrySendCount + 1;
                                    retryStats.copyOnWrite();
                                    DispatchStats updated = (DispatchStats) retryStats.instance;
                                    updated.bitField0 |= 0x1000;
                                    updated.firstRetrySendCount = firstSends;
                                }
                            } else {
                                long immediateSends = instance.immediateRetrySendCount + 1L;
                                retryStats.copyOnWrite();
                                DispatchStats updated = (DispatchStats) retryStats.instance;
                                updated.bitField0 |= 0x400;
                                updated.immediateRetrySendCount = immediateSends;
                            }
                        }
                        // sendAttemptCount grows for every request that reaches this point,
                        // including requests that turn out inactive.
                        DispatchStatsBuilder builderStats = metrics.stats;
                        long sendAttempts = ((DispatchStats) builderStats.instance).sendAttemptCount + 1L;
                        builderStats.copyOnWrite();
                        DispatchStats attemptInstance = (DispatchStats) builderStats.instance;
                        attemptInstance.bitField1 |= 0x2000;
                        attemptInstance.sendAttemptCount = sendAttempts;
                        StoreClock clock = this.store.clock;
                        // The start time is taken before the send, so sendDurationTotal includes
                        // the time entry.send takes.
                        long sendStart = clock.now();
                        SendResult result;
                        // An inactive request is not sent. It still counts as an attempt, and then
                        // as deferred.
                        if (!request.isActive()) {
                            result = new SendResult(SendStatus.CANT_SEND_NOT_ACTIVE, null);
                        } else {
                            // For retries, the wait is whole seconds since lastEventTime, never
                            // negative, so timestamp 125500 and lastEventTime 100000 give 25.
                            // First attempts record 0.
                            request.waitSeconds = request.requestCount > 0 ? Math.max(0, (int) ((timestamp - request.lastEventTime) / 1000L)) : 0;
                            // baselineTime takes timestamp, which is buildPlan's deadlineEpoch, so
                            // the timeout test in the next pass compares values from the same
                            // clock.
                            request.baselineTime = timestamp;
                            request.markSent(timestamp);
                            result = entry.send(request);
                            // Only SUCCESS_AWAIT_RESPONSE makes a request in flight. It sets
                            // hasBaseline and, for an active request, sets the record's in-flight
                            // field to 1.
                            if (result.status == SendStatus.SUCCESS_AWAIT_RESPONSE) {
                                request.trace("inFlight");
                                request.hasBaseline = true;
                                if (request.isActive()) {
                                    EventTable table = request.eventTable;
                                    int index = request.dispatchIndex;
                                    MemoryMappedBuffer tablePage = table.page;
                                    int inFlightField = EventTable.inFlightField;
                                    long recordAddress = tablePage.address + index;
                                    int shift = inFlightField & 7;
                                    int mask = (1 << (inFlightField >>> 16)) - 1;
                                    long flagAddress = recordAddress + (inFlightField >> 3 & 0x1fff);
                                    Memory.pokeByte(flagAddress, (byte) (Memory.peekByte(flagAddress) & ~(mask << shift) | (mask & 1) << shift));
                                }
                            }
                        }
                        SendStatus status = result.status;
                        // CANT_SEND_NOT_ACTIVE skips all result handling and goes straight to the
                        // deferred count.
                        if (status != SendStatus.CANT_SEND_NOT_ACTIVE) {
                            // Flag bit 0x10 turns off the timed-send count and the duration total.
                            // All other statistics are still kept.
                            if ((dispatchFlags & 0x10) == 0) {
                                long timedSends = ((DispatchStats) builderStats.instance).timedSendCount + 1L;
                                builderStats.copyOnWrite();
                                DispatchStats timedInstance = (DispatchStats) builderStats.instance;
                                timedInstance.bitField1 |= 0x4000;
                                timedInstance.timedSendCount = timedSends;
                                long elapsed = clock.elapsedSince(sendStart);
                                long totalDuration = ((DispatchStats) builderStats.instance).sendDurationTotal + elapsed;
                                builderStats.copyOnWrite();
                                DispatchStats durationInstance = (DispatchStats) builderStats.instance;
                                durationInstance.bitField1 |= 0x10000;
                                durationInstance.sendDurationTotal = totalDuration;
                            }
                            // The request is completed with the callbacks the send returned, and
                            // the give-up is recorded as requestCount + 1 attempts. It then
                            // reaches the deferred count below.
                            if (status == SendStatus.FAILURE_DONE_WITH_DISPATCH) {
                                boolean priority = request.isPriority;
                                metrics.recordGiveUp(request.requestCount + 1, request.waitSeconds, request.failureCode, request.generation);
                                request.complete(result.callbacks);
                            } else {
                                // Any status other than FAILURE_TRY_AGAIN and the two cases above
                                // counts as both completed and succeeded.
                                if (status != SendStatus.FAILURE_TRY_AGAIN) {
                                    long completed = ((DispatchStats) builderStats.instance).completedCount + 1L;
                                    builderStats.copyOnWrite();
                                    DispatchStats completedInstance = (DispatchStats) builderStats.instance;
                                    completedInstance.bitField0 |= 2;
                                    completedInstance.completedCount = completed;
                                    long succeeded = completedInstance.succeededCount + 1L;
                                    builderStats.copyOnWrite();
                                    DispatchStats succeededInstance = (DispatchStats) builderStats.instance;
                                    succeededInstance.bitField1 |= 0x8000;
                                    succeededInstance.succeededCount = succeeded;
                                    // Finished dispatches are completed with the Done callbacks
                                    // and are counted neither as in flight nor as deferred.
                                    if (status == SendStatus.SUCCESS_DONE_WITH_DISPATCH) {
                                        request.complete(new CompletionCallbacks(new DoneCallback(metrics), new DoneFailureCallback(metrics)));
                                        continue;
                                    }
                                    // Any other success is counted as in flight. Under debug
                                    // checks recordInFlight throws unless hasBaseline was set, and
                                    // only SUCCESS_AWAIT_RESPONSE sets it above.
                                    boolean nowInFlight = request.hasBaseline;
                                    recordInFlight(request);
                                    continue;
                                }
                                // Try-again is counted by stage, and the request is reset at
                                // timestamp before it is counted as deferred.
                                recordDispatchKind(request);
                                request.reset(timestamp);
                            }
                        }
                        // Reached by requests that were inactive, gave up through
                        // FAILURE_DONE_WITH_DISPATCH or must try again.
                        recordDeferred(request);
                    }
                }
            }
        }
    }

    /**
     * Called both for requests still in flight from earlier passes and for those just sent and
     * awaiting a response. The counts it builds are the ones scheduleRequests checks against the
     * caps.
     */
    final void recordInFlight(final TrackedRequest request) {
        if (DebugFlags.debugEnabled && !request.hasBaseline) {
            throw new IllegalStateException("<N0_P!!>!inFlight");
        }
        long newBaseline = request.baselineTime;
        // Only the earliest baseline matters, since that request is the first to reach the
        // timeout.
        earliestInFlightDeadline = Math.min(earliestInFlightDeadline, newBaseline);
        // Each request lands in exactly one of the fresh and stale counts, and the choice follows
        // isOverflow.
        if (request.isOverflow) {
            inFlightStaleCount++;
        } else {
            inFlightFreshCount++;
        }
        // Retries are counted again here, so inFlightRetryCount can be at most the sum of the
        // other two counts.
        if (request.requestCount > 0) {
            inFlightRetryCount++;
        }
    }

    /**
     * Counts a request left waiting this pass. The counts feed the deferred histograms, the
     * DispatchPlan and, through retryCount, the next pass's pastWindowLimit.
     */
    final void recordDeferred(final TrackedRequest request) {
        boolean inFlight = request.hasBaseline;
        // The isOverflow split mirrors recordInFlight. Every deferred request is counted as either
        // fresh or stale.
        if (request.isOverflow) {
            staleSentCount++;
        } else {
            freshSentCount++;
        }
        if (request.requestCount > 0) {
            // A retry's window ends at lastEventTime + capacity * 1000, so 100000 with capacity 30
            // gives 130000. buildPlan reports the earliest such end as retryDelay, and
            // scheduleRequests moves the request to stage 5 once timestamp passes it.
            earliestRetryTime = Math.min(earliestRetryTime, request.lastEventTime + request.capacity * 1000L);
            retryCount++;
        }
    }
}
