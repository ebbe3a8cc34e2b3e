/*
 * The error path chooses its metric codes from singleEvent, each gated by the flag in cache slot
 * 3. A single event records 1035 under the first event's own source. A batch records 1028 under
 * the callback's source, then 1029 per event. Only after the metrics does each callback receive
 * the status, and onTimeout comes last with this callback's own guard, handler and result
 * reference.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.clearcut.internal.PlayLoggerContext;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanBaseFlag;
import com.google.common.collect.ImmutableList;

import googledata.experiments.mobile.gmscore.clearcut_client.features.ClientSideBatching;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Batch result callback. On error it records metrics, delivers the status to every held
 * LogPendingResult and then hands its state back to the owner.
 */
final class BatchedResultCallback extends UnsupportedResultCallbackBase {
    /**
     * Each element is cast to LogPendingResult when the error status is delivered.
     */
    private final ImmutableList callbacks;
    /**
     * Starts false for every new callback and is passed to the owner's onTimeout.
     */
    public final AtomicBoolean flushed;
    /**
     * Each element is cast to PlayLoggerContext to derive the log source name that its metrics are
     * recorded under.
     */
    private final ImmutableList events;
    /**
     * When true, only the first element of events is read and a single metric is recorded.
     */
    private final boolean singleEvent;
    public final Handler handler;
    public final AtomicReference result;
    public final String logSourceName;
    final LogBatchDispatcher owner;
    public final ClearcutClient context;

    public BatchedResultCallback(LogBatchDispatcher logBatchDispatcher, ImmutableList callbacks, ImmutableList events, boolean singleEvent, String logSourceName, ClearcutClient clearcutClient) {
        super();
        this.flushed = new AtomicBoolean(false);
        this.result = new AtomicReference();
        this.owner = logBatchDispatcher;
        this.callbacks = callbacks;
        this.events = events;
        this.singleEvent = singleEvent;
        this.logSourceName = logSourceName;
        this.context = clearcutClient;
        // The handler is fetched once here, so onTimeout later gets the same handler that existed
        // at construction.
        this.handler = logBatchDispatcher.getHandler(clearcutClient);
    }

    @Override
    public final void onStatusError(Status status) {
        int i = 0;
        if (this.singleEvent) {
            // events must be non-empty here, since get(0) on an empty ImmutableList throws
            // IndexOutOfBoundsException.
            String logSourceName = LogSourceHelper.getLogSourceName((PlayLoggerContext) this.events.get(0));
            Context appContext = this.context.context;
            FlagCache10 flags = ClientSideBatching.a.b;
            Object cached = FlagCache10.cache.get(3);
            DeviceFlag$DeviceBooleanBaseFlag flag = (DeviceFlag$DeviceBooleanBaseFlag) (cached == null
                    ? FlagCache10.flagCache.createBooleanFlag(3, "45863245", false) : cached);
            // Use the cached flag value unless it is missing or stale
            int version = flag.c;
            boolean enabled;
            if (version != -1 && version >= flag.d.b) {
                enabled = flag.b;
            } else {
                enabled = (Boolean) flag.ef(flag, appContext);
            }
            if (enabled) {
                BatchLoggerProvider.getInstance().recordEvent(logSourceName, 1035);
            }
        } else {
            GmsClient clientInfo4 = this.context;
            String source = this.logSourceName;
            Context appContext = clientInfo4.context;
            FlagCache10 flags = ClientSideBatching.a.b;
            AtomicReferenceArray cachedFlags = FlagCache10.cache;
            Object cached = cachedFlags.get(3);
            DeviceFlag$DeviceBooleanBaseFlag flag = (DeviceFlag$DeviceBooleanBaseFlag) (cached == null
                    ? FlagCache10.flagCache.createBooleanFlag(3, "45863245", false) : cached);
            int version = flag.c;
            boolean enabled;
            // A version of -1 or one below d.b forces evaluation through ef with the app context;
            // otherwise the cached boolean b is used.
            if (version != -1 && version >= flag.d.b) {
                enabled = flag.b;
            } else {
                enabled = (Boolean) flag.ef(flag, appContext);
            }
            if (enabled) {
                BatchLoggerProvider.getInstance().recordEvent(source, 1028);
            }
            // With three events, this branch records 1028 once under logSourceName, then 1029
            // three times, each under that event's own source.
            List eventList = this.events;
            // The bound is the size of the events list.
            for (int eventIndex = 0; eventIndex < ((ImmutableList) eventList).size(); eventIndex++) {
                String eventLogSource = LogSourceHelper.getLogSourceName((PlayLoggerContext) eventList.get(eventIndex));
                // The flag is looked up in slot 3 again for every event and evaluated with the
                // same app context as above.
                Object cachedFlag = cachedFlags.get(3);
                if (cachedFlag == null) {
                    cachedFlag = FlagCache10.flagCache.createBooleanFlag(3, "45863245", false);
                }
                DeviceFlag$DeviceBooleanBaseFlag eventFlag = (DeviceFlag$DeviceBooleanBaseFlag) cachedFlag;
                int eventFlagVersion = eventFlag.c;
                boolean eventEnabled;
                if (eventFlagVersion != -1 && eventFlagVersion >= eventFlag.d.b) {
                    eventEnabled = eventFlag.b;
                } else {
                    eventEnabled = (Boolean) eventFlag.ef(eventFlag, appContext);
                }
                if (eventEnabled) {
                    BatchLoggerProvider.getInstance().recordEvent(eventLogSource, 1029);
                }
            }
        }
        // i is still 0 here because neither metric branch advances it, so every callback receives
        // the status.
        List callbackList = this.callbacks;
        for (; i < ((ImmutableList) callbackList).size(); i++) {
            ((LogPendingResult) callbackList.get(i)).setStatus(status);
        }
        // Runs after all callbacks have the status, handing the owner this callback's guard,
        // handler, result reference, source and client.
        this.owner.onTimeout(this.flushed, this.handler, this.result, this.logSourceName, this.context);
    }
}
