/*
 * Runs one prefetch off the main thread. It first subscribes the task to video stage events so
 * that a NEW stage cancels it, then asks the task's PlayerResponseFetcher for a player response.
 * The callback downloads into the media cache only when the task has cache state. When experiment
 * flag 45884426 is on, the fetch is also logged as a prefetch latency action, and its random id is
 * stored in the fetcher's pair cache under the request's cache key.
 */
package unnamed;


import android.os.Looper;
import android.text.TextUtils;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

import java.util.UUID;

public final class PrefetchRunnable implements Runnable {
    final PlayerResponsePrefetchTask task;


    public PrefetchRunnable(PlayerResponsePrefetchTask task) {
        this.task = task;
    }


    @Override
    public final void run() {
        // Throws when called on the main looper, so the executor must run this on a background
        // thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("In application's main thread");
        }

        PlayerResponsePrefetchTask task = this.task;
        // Stage events pass through StreamOperatorTransformer(1) into a PrefetchStateCallback
        // tagged PPT, which cancels the task on a NEW stage.
        EventStream stageEvents = ((VideoStageEventSource) ((AppComponent) task.streamProvider).dialogProvider.get()).primaryFeed;
        bygr flowable = new StreamOperatorTransformer(1).apply(stageEvents);
        Scheduler3 assemblyHook = ErrorReporter6.onStreamAssembly;
        PrefetchEventListener listener = task.stateListener;
        PrefetchStateCallback stateCallback = new PrefetchStateCallback(listener);
        ConnectionEventSource taggedCallback = new ConnectionEventSource(stateCallback, "PPT");
        ErrorRethrower errorCallback = new ErrorRethrower();
        Action5 completion = bvnb.c;
        CallbackObserver observer = new CallbackObserver(taggedCallback, errorCallback, completion);
        // Same subscribe error handling as in PrefetchCommandFactory: NPEs pass through, fatal
        // errors are rethrown, and others are reported and wrapped in an NPE.
        try {
            SubscribeHook subscribeHook = ErrorReporter6.onStreamSubscribe;
            ((EventStream) flowable).subscribe(observer);
        }
        catch (NullPointerException e) {
            throw e;
        }
        catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException e1 = new NullPointerException("Actually not, but can\'t throw other exceptions due to RS");
            e1.initCause(e);
            throw e1;
        }
        // The observer is kept on the task only after subscribe succeeds.
        task.subscription = observer;
        PlaybackSessionState cacheState = task.cacheState;
        // Without cache state, the response is discarded through the fetcher's no-op callback.
        PlayerFetchCallback callback = PlayerResponseFetcher.noOpCallback;
        if (cacheState != null) {
            callback = new PrefetchResponseCallback(this);
        }
        AppComponents sessionConfig = task.sessionConfig;
        boolean flagsEnabled = FeatureFlags.instance.enabled;
        ConfigSource config = sessionConfig.configHolder.config;
        // A missing config source skips the experiment check and falls to the plain fetch at the
        // end.
        if (config != null) {
            ExperimentConfig experiments = config.getConfig().experimentFlags;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experiments.getClass();
            // The logged path needs the flag present, its value case 1 and a true value; anything
            // else falls through to the plain fetch.
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45884426L);
            if (flag == null) {
                flag = null;
            }
            // Experiment-gated path that logs the prefetch as its own latency action.
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                // The same random id goes into the logged PrefetchInfo and into the pair cache
                // entry.
                String prefetchId = UUID.randomUUID().toString();
                LatencyActionLogger logger = task.actionLogger.createActionLogger(LatencyAction.LATENCY_ACTION_PREFETCH_VIDEO);
                ActionEventBuilder infoBuilder = (ActionEventBuilder) LatencyActionInfo.defaultInstance.createBuilder();
                PrefetchInfoBuilder prefetchBuilder = (PrefetchInfoBuilder) PrefetchInfo.defaultInstance.createBuilder();
                // copyOnWrite runs before each direct field write so that the builder mutates its
                // own instance; each field also sets its presence bit: 1 for the id, 2 for
                // isPrefetch, 4 for the parent action.
                prefetchBuilder.copyOnWrite();
                PrefetchInfo prefetchInstance = (PrefetchInfo) prefetchBuilder.instance;
                prefetchId.getClass();
                prefetchInstance.presenceBits |= 1;
                prefetchInstance.prefetchId = prefetchId;
                prefetchBuilder.copyOnWrite();
                PrefetchInfo prefetchInstance1 = (PrefetchInfo) prefetchBuilder.instance;
                prefetchInstance1.presenceBits |= 2;
                prefetchInstance1.isPrefetch = true;
                // The parent action is recorded as the watch latency action, by its proto value.
                LatencyAction watchAction = LatencyAction.LATENCY_ACTION_WATCH;
                prefetchBuilder.copyOnWrite();
                PrefetchInfo prefetchInstance2 = (PrefetchInfo) prefetchBuilder.instance;
                prefetchInstance2.parentAction = watchAction.protoValue;
                prefetchInstance2.presenceBits |= 4;
                infoBuilder.copyOnWrite();
                LatencyActionInfo infoInstance = (LatencyActionInfo) infoBuilder.instance;
                PrefetchInfo prefetchInfo = (PrefetchInfo) prefetchBuilder.build();
                prefetchInfo.getClass();
                infoInstance.prefetchInfo = prefetchInfo;
                // Bit 0x4000000 marks prefetchInfo as set on the outer info message.
                infoInstance.presenceBits |= 0x4000000;
                logger.logActionInfo((LatencyActionInfo) infoBuilder.build());
                // The logger is kept on the task as its action log session.
                task.actionLogSession = logger;
                // The descriptor is built from the same three task fields as in the plain path
                // below.
                PlaybackStartBuilder startBuilder = new PlaybackStartBuilder();
                startBuilder.playbackProto = task.playerRequest;
                startBuilder.isAdPlayback = task.isAdaptive;
                startBuilder.isLive = task.isTimeBased;
                PlaybackStartDescriptor descriptor = startBuilder.buildDescriptor();
                PlayerResponseFetcher fetcher = task.playbackController;
                String cacheKey = descriptor.a.d;
                PairLruCache pairCache = fetcher.prefetchCache.getCache();
                // The id is cached only when the fetcher has a pair cache and the key is
                // non-empty; an empty key stores nothing, but the fetch still runs.
                if (pairCache != null && !TextUtils.isEmpty(cacheKey)) {
                    pairCache.pairCache.put(cacheKey, prefetchId);
                }
                // The logged fetch wraps the callback so that prefetch ticks are reported on
                // status changes, then returns to skip the plain fetch.
                fetcher.fetch(descriptor, task.buildConfig(), new DelegatingPrefetchCallback(task, callback), logger);
                return;
            }
        }
        PlayerResponseFetcher fetcher = task.playbackController;
        PlaybackStartBuilder startBuilder = new PlaybackStartBuilder();
        startBuilder.playbackProto = task.playerRequest;
        startBuilder.isAdPlayback = task.isAdaptive;
        startBuilder.isLive = task.isTimeBased;
        // Plain path: no logger, and the callback is used without the tick-reporting wrapper.
        fetcher.fetch(startBuilder.buildDescriptor(), task.buildConfig(), callback, null);
    }
}
