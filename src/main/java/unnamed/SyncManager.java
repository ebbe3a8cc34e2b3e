package unnamed;

import android.content.Context;

import com.google.common.base.Optional;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the accounts that are synced and the syncs running for them. Written from its callers:
 * the constructor (ManagerFactory's eighteen arguments, in that order) stores its arguments; the
 * synced accounts, the running syncs and the lock that guards both are its own state.
 * The sync entry points (syncAll, syncAccounts, loadAccounts, updateAccounts, ...) and the
 * work-scheduling members its other callers name do not follow from those callers and are not
 * written here.
 */
public final class SyncManager {
    public final TimeSource timeSource;
    public final Context context;
    public final ListeningScheduledExecutorService scheduledExecutor;
    public final ListeningScheduledExecutorService timer;
    public final ContextMapHolder contextMapHolder;
    public final AsyncLogger logger;
    public final Optional requiredValue;
    public final Optional store;
    public final Optional config;
    public final SyncAccountStore accountStore;
    public final Map keyMap;
    public final Map mapValue;
    public final Map valueMap;
    public final SyncStateStore stream;
    public final SyncScheduler scheduler;
    public final Optional optional;
    public final Map list;
    public final Optional extra;
    /** Guards syncedAccounts and runningSyncs. */
    public final Object lock = new Object();
    /** The accounts being synced (SyncAccount keys). */
    public final Map syncedAccounts = new HashMap();
    /** The running sync future of each SyncAccount. */
    public final Map runningSyncs = new HashMap();

    public SyncManager(
            TimeSource timeSource,
            Context context,
            ListeningScheduledExecutorService scheduledExecutor,
            ListeningScheduledExecutorService timer,
            ContextMapHolder contextMapHolder,
            AsyncLogger logger,
            Optional requiredValue,
            Optional store,
            Optional config,
            SyncAccountStore accountStore,
            Map keyMap,
            Map mapValue,
            Map valueMap,
            SyncStateStore stream,
            SyncScheduler scheduler,
            Optional optional,
            Map list,
            Optional extra) {
        this.timeSource = timeSource;
        this.context = context;
        this.scheduledExecutor = scheduledExecutor;
        this.timer = timer;
        this.contextMapHolder = contextMapHolder;
        this.logger = logger;
        this.requiredValue = requiredValue;
        this.store = store;
        this.config = config;
        this.accountStore = accountStore;
        this.keyMap = keyMap;
        this.mapValue = mapValue;
        this.valueMap = valueMap;
        this.stream = stream;
        this.scheduler = scheduler;
        this.optional = optional;
        this.list = list;
        this.extra = extra;
    }
}
