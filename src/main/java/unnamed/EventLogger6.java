/*
 * Collects sampled events in memory and uploads them in batches through Uploader2. logEvent
 * appends records under queueLock and, through Scheduler5, schedules at most one EventFlushTask at
 * a time; that task converts and batches the records and calls sendBatch. onProviderReady stamps
 * the provider version into the shared batch template under configLock, and the flush task clones
 * that template. Whether an instance logs anything is decided once, at construction, by comparing
 * one random draw with the sample rate.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFutureTask;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;

public final class EventLogger6 implements Logger4, LoadFlow, ProviderListener {
    /**
     * Upload config attached to every request, built once in the static block with type 15 and bit
     * 1 set.
     */
    private static final ConfigMessage10 defaultConfig;
    public final Context context;
    private final Scheduler5 scheduler;
    private final ExecutorService executor;
    private final Uploader2 transport;
    /**
     * Template for every batch. It is guarded by configLock, receives the provider version, and is
     * cloned by EventFlushTask rather than sent directly.
     */
    public final EventBatch4.BatchBuilder eventBatchBuilder = (EventBatch4.BatchBuilder) EventBatch4.DEFAULT_INSTANCE.createBuilder();
    private final String logSourceName;
    public final long maxBatchSize;
    private final long flushDelayMs;
    public final double sampleRate;
    public final String apiKey;
    public final int maxQueueSize;
    public final long timeoutMs;
    public final boolean sampled;
    public final AtomicBoolean sending = new AtomicBoolean(false);
    public final Object configLock = new Object();
    public final Object queueLock = new Object();
    /**
     * logEvent takes queueLock first and then countLock; any new code that holds both must keep
     * that order to avoid deadlock.
     */
    private final Object countLock = new Object();
    /**
     * Guarded by queueLock and emptied by EventFlushTask.
     */
    public final List<EventRecord> pendingEvents = new ArrayList<>();
    /**
     * Guarded by queueLock; true from the moment a flush is scheduled until that flush has taken
     * the pending events.
     */
    public boolean flushScheduled = false;
    /**
     * For each event kind, the number of events logged so far. Guarded by countLock and never
     * reset in this class.
     */
    private final HashMap<Integer, Long> eventCounts = new HashMap<>();

    public EventLogger6(
            Context context_,
            Scheduler5 scheduler_,
            ExecutorService executor_,
            Uploader2 transport_,
            Random random_,
            String logSourceName_,
            long maxBatchSize_,
            long serviceId_,
            double scaleFactor_,
            String providerVersion_,
            int kind_,
            long blockCount_) {
        this.context = context_;
        this.scheduler = scheduler_;
        this.executor = executor_;
        this.transport = transport_;
        this.logSourceName = logSourceName_;
        this.maxBatchSize = maxBatchSize_;
        // The eighth argument is the delay handed to scheduler.schedule for each flush.
        this.flushDelayMs = serviceId_;
        this.sampleRate = scaleFactor_;
        this.apiKey = providerVersion_;
        this.maxQueueSize = kind_;
        this.timeoutMs = blockCount_;
        double nextDouble = random_.nextDouble();
        // sampled is true only when the draw is strictly below the rate. With rate 0.25, a draw of
        // 0.1 gives -1, whose sign bit yields true; draws of 0.25 and 0.6 give 0 and 1, both
        // false. Since nextDouble lies in [0, 1), a rate of 1 or more always samples and a rate of
        // 0 or less never does.
        this.sampled = ((nextDouble < scaleFactor_ ? -1 : nextDouble == scaleFactor_ ? 0 : 1) >>> 31 & 1) != 0;
    }

    static {
        ConfigMessage10.ConfigMessageBuilder8 builder = (ConfigMessage10.ConfigMessageBuilder8) ConfigMessage10.DEFAULT_INSTANCE.createBuilder();
        builder.copyOnWrite();
        ConfigMessage10 result = (ConfigMessage10) builder.instance;
        result.type = 15;
        result.bits |= 1;
        defaultConfig = (ConfigMessage10) builder.build();
    }

    @Override
    public final void logEvent(int eventKind_, long eventValue_, Throwable error_, String message_) {
        // Unsampled instances drop every event without taking any lock.
        if (this.sampled) {
            EventRecord eventRecord_;
            synchronized (this.queueLock) {
                long r;
                List<EventRecord> pendingEvents_ = this.pendingEvents;
                synchronized (this.countLock) {
                    HashMap<Integer, Long> eventCounts_ = this.eventCounts;
                    Long lastCount_ = eventCounts_.get(Integer.valueOf(eventKind_));
                    // Counts start at 1, so the first event of a kind gets 1 and the third gets 3.
                    r = 1 + (lastCount_ == null ? 0 : lastCount_.longValue());
                    eventCounts_.put(Integer.valueOf(eventKind_), Long.valueOf(r));
                }
                eventRecord_ = new EventRecord(eventKind_, eventValue_, error_, message_, r);
                pendingEvents_.add(eventRecord_);
                // Only the first event after a flush has taken the queue schedules a new task;
                // later events are picked up by that same task.
                if (!this.flushScheduled) {
                    this.flushScheduled = true;
                    this.scheduler.schedule(new EventFlushTask(this), this.flushDelayMs);
                }
            }
        }
    }

    @Override
    public final ListenableFuture load() {
        StartTask startTask = new StartTask(this);
        // The returned future completes with null after StartTask has run on the executor, or
        // fails if StartTask throws.
        ListenableFutureTask taskFuture = ListenableFutureTask.create(Executors.callable(startTask, null));
        this.executor.execute(taskFuture);
        return taskFuture;
    }

    @Override
    public final void onProviderReady(EventProvider eventProvider_) {
        EventBatch4.BatchBuilder eventBatchBuilder_;
        synchronized (this.configLock) {
            eventBatchBuilder_ = this.eventBatchBuilder;
            String version_ = eventProvider_.getVersion();
            eventBatchBuilder_.copyOnWrite();
            EventBatch4 eventBatch_ = (EventBatch4) eventBatchBuilder_.instance;
            EventBatch4 defaultInstance = EventBatch4.DEFAULT_INSTANCE;
            // A null version throws NullPointerException inside the lock and leaves the version
            // unset.
            if (version_ == null) {
                throw null;
            }
            // Bit 256 marks providerVersion as set; batches cloned before this call carry no
            // version.
            eventBatch_.bits |= 256;
            eventBatch_.providerVersion = version_;
        }
    }

    /**
     * Wraps one batch as the single item of an UploadRequest that also carries defaultConfig. It
     * serializes the request and hands the bytes to the transport under logSourceName.
     * EventFlushTask calls it outside the logger's locks.
     */
    protected final void sendBatch(EventBatch4 eventBatch_) {
        try {
            UploadRequest.UploadRequestBuilder requestBuilder_ = (UploadRequest.UploadRequestBuilder) UploadRequest.DEFAULT_INSTANCE.createBuilder();
            ConfigMessage10 config_ = defaultConfig;
            requestBuilder_.copyOnWrite();
            UploadRequest uploadRequest = (UploadRequest) requestBuilder_.instance;
            if (config_ == null) {
                throw null;
            }
            uploadRequest.config = config_;
            uploadRequest.bits |= 1;
            UploadItem.UploadItemBuilder itemBuilder_ = (UploadItem.UploadItemBuilder) UploadItem.DEFAULT_INSTANCE.createBuilder();
            itemBuilder_.copyOnWrite();
            UploadItem uploadItem = (UploadItem) itemBuilder_.instance;
            if (eventBatch_ == null) {
                throw null;
            }
            uploadItem.batch = eventBatch_;
            uploadItem.bits |= 1;
            UploadItem item_ = (UploadItem) itemBuilder_.build();
            requestBuilder_.copyOnWrite();
            UploadRequest uploadRequest_ = (UploadRequest) requestBuilder_.instance;
            if (item_ == null) {
                throw null;
            }
            ProtobufList<UploadItem> protobufList = uploadRequest_.items;
            // Before the first add, the unmodifiable list is copied into a mutable one, as in
            // EventFlushTask.
            if (!protobufList.isModifiable()) {
                uploadRequest_.items = GeneratedMessageLite.mutableCopy(protobufList);
            }
            uploadRequest_.items.add(item_);
            UploadRequest finalRequest_ = (UploadRequest) requestBuilder_.build();
            this.transport.upload(this.logSourceName, finalRequest_.toByteArray());
        } catch (RuntimeException traceError_) {
            // a failed upload only drops this batch
        }
    }
}
