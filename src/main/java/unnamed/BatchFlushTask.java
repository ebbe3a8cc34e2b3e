/*
 * Flushes a dispatcher's batched events for one log source, running its work at most once per
 * shared AtomicBoolean. When run, it reads the device boolean flag held in cache slot 3, creating
 * it with default false if the slot is empty. If the flag is on, it records metric code 1030 for
 * the source, and it then asks the dispatcher to flush.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanBaseFlag;

import googledata.experiments.mobile.gmscore.clearcut_client.features.ClientSideBatching;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BatchFlushTask implements Runnable {
    public final LogBatchDispatcher batcher;
    public final AtomicBoolean flushed;
    public final String logSourceName;
    public final ClearcutClient context;

    public BatchFlushTask(LogBatchDispatcher logBatchDispatcher, AtomicBoolean flushed, String logSourceName, ClearcutClient clearcutClient) {
        this.batcher = logBatchDispatcher;
        this.flushed = flushed;
        this.logSourceName = logSourceName;
        this.context = clearcutClient;
    }

    @Override
    public final void run() {
        // getAndSet returns the previous value, so only the first run across every holder of this
        // AtomicBoolean gets past here; later runs return without flushing or recording.
        if (this.flushed.getAndSet(true)) {
            return;
        }
        ClearcutClient clearcutClient = this.context;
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
            // The cached value cannot be used, so the flag is evaluated against the client's
            // context.
            enabled = (Boolean) flag.ef(flag, clearcutClient.context);
        }
        if (enabled) {
            BatchLoggerProvider.getInstance().recordEvent(this.logSourceName, 1030);
        }
        this.batcher.flushEvents(clearcutClient, this.logSourceName);
    }
}
