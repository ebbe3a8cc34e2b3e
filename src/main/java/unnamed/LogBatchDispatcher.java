/*
 * Sends queued log events to a remote logging service in byte-capped batches over one-way binder
 * transactions, and retries a failed batch one event at a time. flushEvents drains eventQueues
 * under the queue lock, bundles pending error records into a BatchedLogEventParcelable, transacts
 * it, and after a successful send calls startTimeout to post a delayed BatchFlushTask on the
 * Handler from getHandler. The callback, that task and onTimeout share an AtomicBoolean and an
 * AtomicReference, so only the first onTimeout call that flips the boolean cancels the posted task
 * and flushes again. Device flags read through FlagCache10 set the batch cap and the delay, and
 * decide whether telemetry codes go to BatchLoggerProvider.
 */
package unnamed;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.TransactionTooLargeException;
import android.util.Log;

import com.google.android.gms.clearcut.BatchedLogEventParcelable;
import com.google.android.gms.clearcut.internal.BatchedLogErrorParcelable;
import com.google.android.gms.clearcut.internal.LogErrorParcelable;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanBaseFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceLongBaseFlag;

import googledata.experiments.mobile.gmscore.clearcut_client.features.ClientSideBatching;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import com.google.common.collect.ImmutableList;
import java.util.Arrays;

public final class LogBatchDispatcher {
    public static final int DEFAULT_ZERO = 0;
    /**
     * Built with code 8 and handed to each single event whose send throws, failing that event's
     * pending result.
     */
    private static final Status BATCH_FAILED_STATUS = new Status(8, "Batch event failed.", null, null);

    /**
     * pendingEvents holds events waiting for a first send, pendingResults holds events requeued
     * for one-at-a-time retry, and the queues' lock guards both plus flushScheduled; the field is
     * public, so other classes reach these queues too.
     */
    public final BatchQueues eventQueues = new BatchQueues();
    /**
     * flushEvents takes only the read side, so two flushes can run here at once; mutual exclusion
     * over the queues comes from eventQueues.lock instead.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * Volatile so the unsynchronized first read in getHandler sees a Handler fully published by
     * another thread.
     */
    private volatile Handler handler;

    /**
     * Arms the delayed flush for one sent batch: posts a BatchFlushTask on handler and records it
     * in result so onTimeout can cancel it. Returns at once if flushed is already set, because the
     * flush that task would trigger has then already happened.
     */
    private final void startTimeout(AtomicBoolean flushed, Handler handler, AtomicReference result, String logSourceName, ClearcutClient context) {
        if (flushed.get()) {
            return;
        }
        BatchFlushTask task = new BatchFlushTask(this, flushed, logSourceName, context);

        Context context2 = context.context;
        FlagCache10 feature = ClientSideBatching.a.b;
        Object cachedFlag = FlagCache10.cache.get(0);
        // Flag slot 0 of the shared FlagCache10 array is created on first use with default 1000;
        // the value becomes the postDelayed delay in milliseconds, so by default the task runs
        // about one second after the send. The same create-on-first-use-then-read pattern is used
        // for slots 3 and 7 below.
        DeviceFlag$DeviceLongBaseFlag flag = (DeviceFlag$DeviceLongBaseFlag) (cachedFlag == null
                ? FlagCache10.flagCache.createLongFlag(0, "45816556", 1000L) : cachedFlag);
        int cachedVersion = flag.c;
        long timeout;
        // When this test passes the value is taken from the flag object without calling ef;
        // otherwise ef computes it from the context, and getClass on the result turns a null into
        // a NullPointerException before unboxing.
        if (cachedVersion != -1 && cachedVersion >= flag.d.b) {
            timeout = flag.b;
        } else {
            Object value = flag.ef(flag, context2);
            value.getClass();
            timeout = (Long) value;
        }
        // Posted before being stored in result; the second check of flushed below removes it again
        // if a flush slipped in between.
        handler.postDelayed(task, timeout);
        // Each callback owns its own result reference, so finding a task already stored means
        // startTimeout ran twice for it, which is treated as a state error.
        if (result.getAndSet(task) != null) {
        throw new IllegalStateException("Timeout should only be started once.");
        }
        // onTimeout may flip flushed after the check at the top but before getAndSet stored the
        // task; it would then have found result empty and left the task posted, so the task is
        // removed here and result cleared.
        if (flushed.get()) {
            handler.removeCallbacks(task);
            result.set(null);
        }
    }

    /**
     * Returns a Handler bound to the client's looper, building a new one when none is cached or
     * the cached one serves another looper; for example, a client on a worker looper arriving
     * after one on the main looper replaces the cached Handler.
     */
    public final Handler getHandler(ClearcutClient context) {
        Looper looper = context.looper;
        Handler overrideLooperHandler = this.handler;
        if (overrideLooperHandler == null || overrideLooperHandler.getLooper() != looper) {
            synchronized (this) {
                overrideLooperHandler = this.handler;
                // Checked again under the monitor so two threads that both saw a missing or stale
                // Handler do not each build one and overwrite each other.
                if (overrideLooperHandler == null || overrideLooperHandler.getLooper() != looper) {
                    overrideLooperHandler = new Handler(looper);
                    this.handler = overrideLooperHandler;
                }
            }
        }
        return overrideLooperHandler;
    }

    /**
     * Only the call that changes flushed from false to true cancels the posted task and flushes;
     * any later call with the same flag only records telemetry code 1031, and only when flag slot
     * 3 is on.
     */
    public final void onTimeout(AtomicBoolean flushed, Handler handler, AtomicReference result, String logSourceName, ClearcutClient context) {
        if (!flushed.getAndSet(true)) {
            Runnable action = (Runnable) result.getAndSet(null);
            if (action != null) {
                // removeCallbacks does nothing if the task has already run or been removed, so
                // cancelling here works whether or not the delay has elapsed.
                handler.removeCallbacks(action);
            }
            // Flushes the next batch through the same client and log source, so each completed
            // timeout leads straight into another send.
            flushEvents(context, logSourceName);
        } else {
            Context context2 = context.context;
            FlagCache10 feature = ClientSideBatching.a.b;

            Object cachedFlag = FlagCache10.cache.get(3);
            DeviceFlag$DeviceBooleanBaseFlag flag = (DeviceFlag$DeviceBooleanBaseFlag) (cachedFlag == null
                    ? FlagCache10.flagCache.createBooleanFlag(3, "45863245", false) : cachedFlag);
            int cachedVersion = flag.c;
            boolean enabled;
            if (cachedVersion != -1 && cachedVersion >= flag.d.b) {
                enabled = flag.b;
            } else {
                Object value = flag.ef(flag, context2);
                value.getClass();
                enabled = (Boolean) value;
            }
            // Flag slot 3, default false, gates every recordEvent call in this class; error
            // records in BatchLoggerProvider are handled regardless of it.
            if (enabled) {
                BatchLoggerProvider.getInstance().recordEvent(logSourceName, 1031);
            }
        }
    }

    /**
     * Each loop pass takes either a byte-capped batch of new events or one retry event from
     * eventQueues and sends it; a successful send arms its timeout and ends the call, so further
     * batches need another flush call such as the one onTimeout makes. A failed send requeues,
     * fails or reports the events and goes round again, and the call also ends when nothing is
     * left or the separate error transaction goes through.
     */
    public final void flushEvents(ClearcutClient context, String logSourceName) {
        // The read lock stays held across every binder call in the loop and is released only in
        // the finally block.
        Lock readLock = this.lock.readLock();
        readLock.lock();
        try {
            while (true) {
                BatchQueues this_eventQueues = this.eventQueues;
                Context context2 = context.context;
                List currentEvents = new ArrayList();
                FlagCache10 feature = ClientSideBatching.a.b;
                AtomicReferenceArray flags = FlagCache10.cache;
                Object cachedSizeFlag = flags.get(7);
                if (cachedSizeFlag == null) {
                    // Flag slot 7 sets the per-batch cap, default 524288 (512 × 1024), compared
                    // against the running sum of the c array lengths of the taken events; it is
                    // re-read on every pass.
                    cachedSizeFlag = FlagCache10.flagCache.createLongFlag(7, "45735492", 524288L);
                }
                DeviceFlag$DeviceLongBaseFlag sizeFlag = (DeviceFlag$DeviceLongBaseFlag) cachedSizeFlag;
                int sizeFlagVersion = sizeFlag.c;
                long sizeLimit;
                if (sizeFlagVersion != -1 && sizeFlagVersion >= sizeFlag.d.b) {
                    sizeLimit = sizeFlag.b;
                } else {
                    Object value = sizeFlag.ef(sizeFlag, context2);
                    value.getClass();
                    sizeLimit = (Long) value;
                }

                Object queueLock = this_eventQueues.lock;
                synchronized (queueLock) {
                    Queue toRetry = this_eventQueues.pendingResults;
                    // Retry events take priority: new events are drained only when pendingResults
                    // is empty.
                    if (toRetry.isEmpty()) {
                        long currentBatchSize = 0;
                        while (!this_eventQueues.pendingEvents.isEmpty()) {
                            currentBatchSize += (long) ((BatchedEvent) this_eventQueues.pendingEvents.element()).getLogEventParcelable().c.length;
                            // The first event is taken even when it alone exceeds the cap, so an
                            // oversized event cannot stall the queue. With cap 524288 and lengths
                            // 300000, 200000, 100000, the sum goes 300000 (taken, list was empty),
                            // 500000 (taken), 600000 (over, stop), leaving the third event queued
                            // for a later batch.
                            if (currentEvents.isEmpty() || currentBatchSize <= sizeLimit) {
                                currentEvents.add((BatchedEvent) this_eventQueues.pendingEvents.remove());
                            } else {
                                break;
                            }
                        }
                        // Nothing to send, so flushScheduled is cleared before the loop exits
                        // below; the nested synchronized on the already-held lock just re-enters
                        // it.
                        if (currentEvents.isEmpty()) {
                            synchronized (queueLock) {
                                this_eventQueues.flushScheduled = false;
                            }
                        }
                    } else {
                        // A retry pass sends one event alone; when it empties pendingResults it is
                        // rewrapped with its last flag set, which later lets a failed final retry
                        // go on to the error transaction instead of continuing.
                        BatchedEvent retryEvent = (BatchedEvent) toRetry.remove();
                        if (toRetry.isEmpty()) {
                            // Mark as the last event in this retry batch.
                            retryEvent = new BatchingLogEvent(retryEvent.getLogEventParcelable(), retryEvent.getResultHolder(), true, true);
                        }
                        currentEvents.add(retryEvent);
                    }
                }

                if (currentEvents.isEmpty()) {
                    // No more events to flush.
                    break;
                }

                // Telemetry only: when the first event is a retry, 1034 is recorded against that
                // event's own source name; otherwise 1026 goes against logSourceName and 1027
                // against each event's source name.
                if (((BatchedEvent) currentEvents.get(0)).isRetryEvent()) {
                    String systemName = LogSourceHelper.getLogSourceName(((BatchedEvent) currentEvents.get(0)).getLogEventParcelable().b);

                    Object cachedFlag = flags.get(3);
                    if (cachedFlag == null) {
                        cachedFlag = FlagCache10.flagCache.createBooleanFlag(3, "45863245", false);
                    }
                    DeviceFlag$DeviceBooleanBaseFlag loggingFlag = (DeviceFlag$DeviceBooleanBaseFlag) cachedFlag;
                    int loggingFlagVersion = loggingFlag.c;
                    boolean flag;
                    if (loggingFlagVersion != -1 && loggingFlagVersion >= loggingFlag.d.b) {
                        flag = loggingFlag.b;
                    } else {
                        Object value = loggingFlag.ef(loggingFlag, context2);
                        value.getClass();
                        flag = (Boolean) value;
                    }

                    if (flag) {
                        BatchLoggerProvider.getInstance().recordEvent(systemName, 1034);
                    }
                } else {
                    Object cachedFlag = flags.get(3);
                    if (cachedFlag == null) {
                        cachedFlag = FlagCache10.flagCache.createBooleanFlag(3, "45863245", false);
                    }
                    DeviceFlag$DeviceBooleanBaseFlag loggingFlag = (DeviceFlag$DeviceBooleanBaseFlag) cachedFlag;
                    int loggingFlagVersion = loggingFlag.c;
                    boolean flag;
                    if (loggingFlagVersion != -1 && loggingFlagVersion >= loggingFlag.d.b) {
                        flag = loggingFlag.b;
                    } else {
                        Object value = loggingFlag.ef(loggingFlag, context2);
                        value.getClass();
                        flag = (Boolean) value;
                    }

                    if (flag) {
                        BatchLoggerProvider.getInstance().recordEvent(logSourceName, 1026);
                    }

                    Iterator pendingEventIterator = currentEvents.iterator();
                    while (pendingEventIterator.hasNext()) {
                        BatchedEvent currentEvent = (BatchedEvent) pendingEventIterator.next();
                        String LogSource = LogSourceHelper.getLogSourceName(currentEvent.getLogEventParcelable().b);

                        Object cachedFlag2 = flags.get(3);
                        if (cachedFlag2 == null) {
                            cachedFlag2 = FlagCache10.flagCache.createBooleanFlag(3, "45863245", false);
                        }
                        DeviceFlag$DeviceBooleanBaseFlag loggingFlag2 = (DeviceFlag$DeviceBooleanBaseFlag) cachedFlag2;
                        int loggingFlagVersion2 = loggingFlag2.c;
                        boolean flag2;
                        if (loggingFlagVersion2 != -1 && loggingFlagVersion2 >= loggingFlag2.d.b) {
                            flag2 = loggingFlag2.b;
                        } else {
                            Object value = loggingFlag2.ef(loggingFlag2, context2);
                            value.getClass();
                            flag2 = (Boolean) value;
                        }

                        if (flag2) {
                            BatchLoggerProvider.getInstance().recordEvent(LogSource, 1027);
                        }
                    }
                }

                // Collect the result holders, log source names and events in matching order.
                int size = currentEvents.size();
                // The three builders stay index-aligned, so entry i of callbacks, sources and
                // events all describe the same element of currentEvents.
                ImmutableList.Builder callbackBuilder = ImmutableList.builderWithExpectedSize(size);
                ImmutableList.Builder logSourceBuilder = ImmutableList.builderWithExpectedSize(size);
                ImmutableList.Builder clearcutBuilder = ImmutableList.builderWithExpectedSize(size);
                Iterator eventIterator = currentEvents.iterator();
                while (eventIterator.hasNext()) {
                    BatchedEvent event = (BatchedEvent) eventIterator.next();

                    callbackBuilder.add(event.getResultHolder());
                    logSourceBuilder.add(event.getLogEventParcelable().b);
                    clearcutBuilder.add(event.getLogEventParcelable());
                }

                ImmutableList callbacks = callbackBuilder.build();

                ImmutableList sources = logSourceBuilder.build();

                // The first event's retry status stands for the whole batch, since a pass served
                // from pendingResults carries exactly one event.
                boolean logException = ((BatchedEvent) currentEvents.get(0)).isRetryEvent();
                BatchedResultCallback callback = new BatchedResultCallback(this, callbacks, sources, logException, logSourceName, context);

                // Error records waiting in BatchLoggerProvider are taken and sent inside the
                // batch; if the send throws, they are added back further down.
                BatchedLogErrorParcelable batchLoggingError = BatchLoggerProvider.getInstance().takeErrors();
                ImmutableList events = clearcutBuilder.build();
                Parcelable localParcel = new BatchedLogEventParcelable(events, batchLoggingError);

                try {
                    BinderProxy callService = (ServiceInterface) context.getService();
                    Parcel data = Parcel.obtain();
                    // The parcel carries the interface token, the callback binder, an int 1
                    // marking a present parcelable as AIDL-style code writes before a non-null
                    // parcelable, then the event parcel itself.
                    data.writeInterfaceToken(callService.descriptor);
                    ClassLoader classLoader = ParcelHelper.classLoader;
                    data.writeStrongBinder(callback);
                    data.writeInt(1);
                    localParcel.writeToParcel(data, 0);
                    try {
                        // One-way call to logBatchedEvents.
                        callService.remote.transact(9, data, null, 1);
                    } finally {
                        // Recycled in finally so the pooled Parcel is returned even when transact
                        // throws.
                        data.recycle();
                    }
                    // The timeout is armed only after transact returns; a throw skips it and lands
                    // in the catch below.
                    callback.owner.startTimeout(callback.flushed, callback.handler, callback.result, callback.logSourceName, callback.context);
                    break;
                } catch (Throwable e) {
                    // Any Throwable from getting the service, writing the parcel or sending it
                    // lands here; the branches differ in telemetry codes and log text, and for
                    // DeadObjectException a message 6 carrying disconnectCount is also posted to
                    // context.handler.
                    if (((BatchedEvent) currentEvents.get(0)).isRetryEvent()) {
                        // This was a retry event.
                        String systemName = LogSourceHelper.getLogSourceName(((BatchedEvent) currentEvents.get(0)).getLogEventParcelable().b);
                        Context context3 = context.context;
                        FlagCache10 feature3 = ClientSideBatching.a.b;
                        AtomicReferenceArray flags3 = FlagCache10.cache;
                        Object cachedFlag3 = flags3.get(3);
                        if (cachedFlag3 == null) {
                            cachedFlag3 = FlagCache10.flagCache.createBooleanFlag(3, "45863245", false);
                        }
                        DeviceFlag$DeviceBooleanBaseFlag loggingFlag3 = (DeviceFlag$DeviceBooleanBaseFlag) cachedFlag3;
                        int loggingFlagVersion3 = loggingFlag3.c;
                        boolean flag3;
                        if (loggingFlagVersion3 != -1 && loggingFlagVersion3 >= loggingFlag3.d.b) {
                            flag3 = loggingFlag3.b;
                        } else {
                            Object value = loggingFlag3.ef(loggingFlag3, context3);
                            value.getClass();
                            flag3 = (Boolean) value;
                        }
                        if (flag3) {
                            BatchLoggerProvider.getInstance().recordEvent(systemName, 1036);
                        }
                        // A failed retry records 1036, then 1037 for TransactionTooLargeException
                        // or 1042 for DeadObjectException.
                        if (e instanceof TransactionTooLargeException) {
                            Log.e("BatchingLogger", "Failed retry call to logBatchedEvents with TransactionTooLargeException", e);

                            Object cachedFlag4 = flags3.get(3);
                            if (cachedFlag4 == null) {
                                cachedFlag4 = FlagCache10.flagCache.createBooleanFlag(3, "45863245", false);
                            }
                            DeviceFlag$DeviceBooleanBaseFlag loggingFlag4 = (DeviceFlag$DeviceBooleanBaseFlag) cachedFlag4;
                            int loggingFlagVersion4 = loggingFlag4.c;
                            boolean flag4;
                            if (loggingFlagVersion4 != -1 && loggingFlagVersion4 >= loggingFlag4.d.b) {
                                flag4 = loggingFlag4.b;
                            } else {
                                Object value = loggingFlag4.ef(loggingFlag4, context3);
                                value.getClass();
                                flag4 = (Boolean) value;
                            }

                            if (flag4) {
                                BatchLoggerProvider.getInstance().recordEvent(systemName, 1037);
                            }

                        } else if (e instanceof DeadObjectException) {
                            context.handler.sendMessage(context.handler.obtainMessage(6, context.disconnectCount.get(), 3));
                            Log.e("BatchingLogger", "Failed retry call to logBatchedEvents with DeadObjectException", e);

                            Object cachedFlag5 = flags3.get(3);
                            if (cachedFlag5 == null) {
                                cachedFlag5 = FlagCache10.flagCache.createBooleanFlag(3, "45863245", false);
                            }
                            DeviceFlag$DeviceBooleanBaseFlag loggingFlag5 = (DeviceFlag$DeviceBooleanBaseFlag) cachedFlag5;
                            int loggingFlagVersion5 = loggingFlag5.c;
                            boolean flag5;
                            if (loggingFlagVersion5 != -1 && loggingFlagVersion5 >= loggingFlag5.d.b) {
                                flag5 = loggingFlag5.b;
                            } else {
                                Object value = loggingFlag5.ef(loggingFlag5, context3);
                                value.getClass();
                                flag5 = (Boolean) value;
                            }
                            if (flag5) {
                                BatchLoggerProvider.getInstance().recordEvent(systemName, 1042);
                            }
                        } else {
                            Log.e("BatchingLogger", "Failed retry call to logBatchedEvents", e);
                        }
                    } else {
                        // A failed new batch records 1032, plus 1043 when it held one event, and
                        // 1033 or 1041 for the two exception types, while building one log message
                        // from the matching fragments.
                        Context context3 = context.context;
                        FlagCache10 feature3 = ClientSideBatching.a.b;
                        AtomicReferenceArray flags3 = FlagCache10.cache;
                        Object cachedFlag3 = flags3.get(3);
                        if (cachedFlag3 == null) {
                            cachedFlag3 = FlagCache10.flagCache.createBooleanFlag(3, "45863245", false);
                        }
                        DeviceFlag$DeviceBooleanBaseFlag loggingFlag3 = (DeviceFlag$DeviceBooleanBaseFlag) cachedFlag3;
                        int loggingFlagVersion3 = loggingFlag3.c;
                        boolean flag3;
                        if (loggingFlagVersion3 != -1 && loggingFlagVersion3 >= loggingFlag3.d.b) {
                            flag3 = loggingFlag3.b;
                        } else {
                            Object value = loggingFlag3.ef(loggingFlag3, context3);
                            value.getClass();
                            flag3 = (Boolean) value;
                        }
                        if (flag3) {
                            BatchLoggerProvider.getInstance().recordEvent(logSourceName, 1032);
                        }

                        StringBuilder stringBuilder = new StringBuilder("Failed call to logBatchedEvents");

                        if (currentEvents.size() == 1) {
                            stringBuilder.append(", single event");
                            Object cachedFlag6 = flags3.get(3);
                            if (cachedFlag6 == null) {
                                cachedFlag6 = FlagCache10.flagCache.createBooleanFlag(3, "45863245", false);
                            }
                            DeviceFlag$DeviceBooleanBaseFlag loggingFlag6 = (DeviceFlag$DeviceBooleanBaseFlag) cachedFlag6;
                            int loggingFlagVersion6 = loggingFlag6.c;
                            boolean flag6;
                            if (loggingFlagVersion6 != -1 && loggingFlagVersion6 >= loggingFlag6.d.b) {
                                flag6 = loggingFlag6.b;
                            } else {
                                Object value = loggingFlag6.ef(loggingFlag6, context3);
                                value.getClass();
                                flag6 = (Boolean) value;
                            }
                            if (flag6) {
                                BatchLoggerProvider.getInstance().recordEvent(logSourceName, 1043);
                            }
                        }

                        if (e instanceof TransactionTooLargeException) {
                            stringBuilder.append(", TransactionTooLargeException");
                            Object cachedFlag6 = flags3.get(3);
                            if (cachedFlag6 == null) {
                                cachedFlag6 = FlagCache10.flagCache.createBooleanFlag(3, "45863245", false);
                            }
                            DeviceFlag$DeviceBooleanBaseFlag loggingFlag6 = (DeviceFlag$DeviceBooleanBaseFlag) cachedFlag6;
                            int loggingFlagVersion6 = loggingFlag6.c;
                            boolean flag6;
                            if (loggingFlagVersion6 != -1 && loggingFlagVersion6 >= loggingFlag6.d.b) {
                                flag6 = loggingFlag6.b;
                            } else {
                                Object value = loggingFlag6.ef(loggingFlag6, context3);
                                value.getClass();
                                flag6 = (Boolean) value;
                            }
                            if (flag6) {
                                BatchLoggerProvider.getInstance().recordEvent(logSourceName, 1033);
                            }
                        } else if (e instanceof DeadObjectException) {
                            context.handler.sendMessage(context.handler.obtainMessage(6, context.disconnectCount.get(), 3));
                            stringBuilder.append(", DeadObjectException");
                            Object cachedFlag6 = flags3.get(3);
                            if (cachedFlag6 == null) {
                                cachedFlag6 = FlagCache10.flagCache.createBooleanFlag(3, "45863245", false);
                            }
                            DeviceFlag$DeviceBooleanBaseFlag loggingFlag6 = (DeviceFlag$DeviceBooleanBaseFlag) cachedFlag6;
                            int loggingFlagVersion6 = loggingFlag6.c;
                            boolean flag6;
                            if (loggingFlagVersion6 != -1 && loggingFlagVersion6 >= loggingFlag6.d.b) {
                                flag6 = loggingFlag6.b;
                            } else {
                                Object value = loggingFlag6.ef(loggingFlag6, context3);
                                value.getClass();
                                flag6 = (Boolean) value;
                            }
                            if (flag6) {
                                BatchLoggerProvider.getInstance().recordEvent(logSourceName, 1041);
                            }
                        }

                        Log.e("BatchingLogger", stringBuilder.toString(), e);
                    }
                    // Returns the error records taken for this batch to the provider so the error
                    // transaction below or a later batch can still carry them.
                    List loggedErrors = batchLoggingError.a;
                    if (loggedErrors != null) {
                        Iterator itr = loggedErrors.iterator();
                        while (itr.hasNext()) {
                            BatchLoggerProvider.getInstance().addError((LogErrorParcelable) itr.next());
                        }
                    }

                    // A failed multi-event batch is requeued so that its events are retried one at a time.
                    if (currentEvents.size() > 1) {
                        // Each event is requeued as a retry with its last flag false; the next
                        // passes take them one at a time, and the pass that empties pendingResults
                        // marks its event last.
                        BatchQueues this_eventQueues_2 = this.eventQueues;
                        synchronized (this_eventQueues_2.lock) {
                            Iterator it = currentEvents.iterator();
                            while (it.hasNext()) {
                                BatchedEvent batchedEvent = (BatchedEvent) it.next();
                                this_eventQueues_2.pendingResults.add(new BatchingLogEvent(batchedEvent.getLogEventParcelable(), batchedEvent.getResultHolder(), true, false));
                            }
                            // flushScheduled stays set while retries are pending, and continue
                            // goes straight back to the top of the loop to send them.
                            this_eventQueues_2.flushScheduled = true;
                        }
                        continue;
                    }

                    // One event is left here, either a single new event or one retry event, and
                    // its pending result is failed with BATCH_FAILED_STATUS.
                    BatchedEvent event = (BatchedEvent) currentEvents.get(0);
                    LogPendingResult resultHolder = event.getResultHolder();
                    Status batchingFailResult = BATCH_FAILED_STATUS;
                    // Per its message, this rejects using a success status to fail a result.
                    if (batchingFailResult.f <= 0) {
                        throw new IllegalArgumentException("Failed result must not be success");
                    }
                    ((BasePendingResult) resultHolder).m(batchingFailResult);
                    // A retry that is not the last goes straight on to the next retry event; only
                    // the last retry or a plain single event reaches the error transaction below.
                    if (event.isRetryEvent() && !event.isLastRetryEvent()) {
                        continue;
                    }
                }

                // Deliver the collected error logs in a separate IPC.
                BatchedLogErrorParcelable errorParcel = null;
                // Error records are sent in their own one-way transaction 8 with a
                // SingleResultCallback, whose successful send also arms a timeout and ends the
                // call.
                try {
                    SingleResultCallback singleResult = new SingleResultCallback(this, logSourceName, context);
                    BinderProxy callService = (ServiceInterface) context.getService();
                    // Taken after the failure path re-added the batch's records, so this parcel
                    // holds them together with any records added since.
                    errorParcel = BatchLoggerProvider.getInstance().takeErrors();
                    Parcel data = Parcel.obtain();
                    data.writeInterfaceToken(callService.descriptor);
                    ClassLoader classLoader = ParcelHelper.classLoader;
                    data.writeStrongBinder(singleResult);
                    data.writeInt(1);
                    errorParcel.writeToParcel(data, 0);
                    try {
                        callService.remote.transact(8, data, null, 1);
                    } finally {
                        data.recycle();
                    }
                    singleResult.owner.startTimeout(singleResult.flushed, singleResult.handler, singleResult.result, singleResult.logSourceName, singleResult.context);
                    break;
                } catch (Throwable th) {
                    // On failure the records go back to the provider and the loop starts another
                    // pass instead of returning.
                    if (th instanceof DeadObjectException) {
                        context.handler.sendMessage(context.handler.obtainMessage(6, context.disconnectCount.get(), 3));
                    }
                    Log.e("BatchingLogger", "Failed to deliver funnel logs in separate logError IPC.", th);
                    // errorParcel stays null if getService or takeErrors threw, in which case
                    // nothing is re-added.
                    if (errorParcel != null && errorParcel.a != null) {
                        Iterator errorIt = errorParcel.a.iterator();
                        while (errorIt.hasNext()) {
                            BatchLoggerProvider.getInstance().addError((LogErrorParcelable) errorIt.next());
                        }
                    }
                }
            }
        } catch (Throwable t) {
            // Any Throwable escaping the loop clears flushScheduled under the queue lock before
            // being rethrown, so the flag is not left set after an aborted flush.
            BatchQueues queues = this.eventQueues;
            synchronized (queues.lock) {
                queues.flushScheduled = false;
            }
            throw t;
        } finally {
            // Released on every exit, normal or exceptional, matching the lock taken before the
            // try.
            readLock.unlock();
        }
    }

}
