/*
 * Creates the net fetch for a NetFetchFactory2 when invoked through its lazy supplier, then wires
 * it up. It sets the shared AppContextHolder context if it is unset, and builds the fetch with
 * zero for both int arguments. On success it creates a ProxySettingsReceiver and starts a
 * coroutine job that collects the owner's network stream into the fetch. A null fetch is returned
 * as is, with no wiring.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import com.google.android.libraries.youtube.media.interfaces.Executor;
import com.google.android.libraries.youtube.media.interfaces.NetFetch;
import kotlin.jvm.functions.Function0;

// Net fetch supplier
public final class NetFetchSupplier implements Function0 {
    public final NetFetchFactory2 owner;

    public NetFetchSupplier(NetFetchFactory2 owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        NetFetchFactory2 owner = this.owner;
        // Only the first call sets this; later calls keep the existing context, even when they
        // come from another owner.
        if (AppContextHolder.context == null) {
            AppContextHolder.context = new ContextWrapper(owner.context);
        }
        Executor executor = owner.playerState;
        NetFetch fetch = owner.createFetch(executor, 0, 0);
        if (fetch == null) {
            LogCategory category = LogCategory.ABR;
        } else {
            Context context = owner.context;
            NetFetchHolder holder = new NetFetchHolder(fetch);
            ErrorLogger logger = owner.logger;
            FlagValues flags = owner.environment.fetchFlags;
            if (flags.sequence + 249 >= 0) {
                boolean enabled = FlagRegistry.current.enabled;
            }
            boolean enabled = FlagRegistry.current.enabled;
            ConfigSource snapshot = flags.snapshot;
            // This flag is false when there is no snapshot, and it is true only when present, its
            // valueCase is 1 and its value is true.
            boolean enableReporting = false;
            if (snapshot != null) {
                ExperimentConfig experimentConfig = snapshot.getConfig().experimentFlags;
                ExperimentConfig experiments;
                if (experimentConfig == null) {
                    experiments = ExperimentConfig.DEFAULT_INSTANCE;
                } else {
                    experiments = experimentConfig;
                }
                experiments.getClass();
                ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(Long.valueOf(45689850L));
                if (flag == null) {
                    flag = null;
                }
                enableReporting = flag != null && flag.valueCase == 1 ? (boolean) flag.value : false;
            }
            // The receiver instance is not stored here.
            new ProxySettingsReceiver(context, holder, executor, logger, enableReporting);
            // Each network value goes to a NetworkStateCollector, which schedules a
            // NetFetchStateNotifier on the executor; a stream error goes to
            // NetworkFailureForwarder, which logs it.
            EachValueStream onEach = new EachValueStream(owner.networkFlow, new NetworkStateCollector(owner, fetch, null));
            CatchingStream caughtAndDropped = new CatchingStream(onEach, new NetworkFailureForwarder(owner, null));
            CoroutineUtils.startJob(owner.coroutineScope, null, 0, new StreamCollectBlock(caughtAndDropped, null), 3);
            LogCategory category = LogCategory.ABR;
        }
        return fetch;
    }
}
