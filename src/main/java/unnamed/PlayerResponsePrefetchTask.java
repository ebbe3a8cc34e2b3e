/*
 * Prefetches a player response as a dependency-gated task whose work runs in a PrefetchRunnable
 * given this task. The constructor turns the prefetch spec's two offsets into the adaptive and
 * time-based flags and a byte limit, which buildConfig later reads. Cancelling fails every
 * dependency, stops any cache download in progress and posts the matching cancel events. It then
 * logs at most one latency tick through reportStatus and cancels the subscription.
 */
package unnamed;

import com.google.common.base.Optional;

import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class PlayerResponsePrefetchTask extends DependencyGatedTask {
    /**
     * Set by the first status that reportStatus logs, so each task logs at most one latency tick.
     */
    private final AtomicBoolean cancelled2 = new AtomicBoolean();
    public DisposableHandle subscription;
    public final PlayerResponseFetcher playbackController;
    public final Command playerRequest;
    private final EventBus eventBus;
    public volatile LatencyActionLogger actionLogSession;
    public final LatencyLoggerFactory actionLogger;
    public final AppComponents sessionConfig;
    public final boolean isAdaptive;
    public final boolean isTimeBased;
    private final int maxBytes;
    public volatile boolean ended;
    final PlaybackSessionState cacheState;
    public final Optional playbackState;
    public final PlayerComponent streamProvider;
    public final PrefetchEventListener stateListener;


    public PlayerResponsePrefetchTask(Executor executorIn, ItemSet subscriptionsIn,
                        TaskFinishedListener listener, PlayerResponseFetcher fetcherIn, Command commandIn, PrefetchSpec spec,
                        PlaybackSessionState cacheStateIn, EventBus eventBusIn, Optional playbackStateIn,
                        PlayerComponent streamProviderIn, LatencyLoggerFactory actionLoggerIn,
                        AppComponents sessionConfigIn) {
        super(executorIn, subscriptionsIn, listener);
        // getClass() here only forces a NullPointerException when the fetcher is null; the same
        // holds for the command below.
        fetcherIn.getClass();
        playbackController = fetcherIn;
        commandIn.getClass();
        playerRequest = commandIn;
        eventBus = eventBusIn;
        actionLogger = actionLoggerIn;
        sessionConfig = sessionConfigIn;

        // A negative offset marks a time-based prefetch.
        boolean timeBased = spec.primaryOffset < 0 || spec.secondaryOffset < 0;

        isAdaptive = spec.forcePrefetch | timeBased;
        isTimeBased = timeBased;
        // Example: offsets 5 and -12 make the task time-based and adaptive with a limit of max(5,
        // 12) = 12; offsets 5 and 3 give -1, which makes buildConfig pick reason 8.
        maxBytes = (spec.primaryOffset >= 0 && spec.secondaryOffset >= 0) ? -1 : Math.max(Math.abs(spec.primaryOffset), Math.abs(spec.secondaryOffset));

        cacheState = cacheStateIn;
        playbackState = playbackStateIn;
        streamProvider = streamProviderIn;
        stateListener = new PrefetchEventListener(this);
    }


    @Override
    protected final Runnable createTask() {
        return new PrefetchRunnable(this);
    }


    @Override
    public final void cancel() {
        cancelled = true;
        // Each dependency is marked failed before its onStateChanged runs, so that call already
        // sees the failed flag.
        Iterator depsIter = dependencies.iterator();
        while (depsIter.hasNext()) {
            DependencyTask dependencyTask = (DependencyTask) depsIter.next();
            dependencyTask.failed = true;
            dependencyTask.onStateChanged();
        }
        PlaybackSessionState cache = cacheState;
        if (cache != null) {
            MediaCacheDownload session = cache.playbackSession;
            if (session != null) {
                LogCategory category = LogCategory.ABR;
                // The response is halted and the session flagged before the current downloader is
                // flagged. The session lock is held, with the downloader's idLock inside it, so
                // cancelled and completed change together.
                session.playerResponse.halt();

                session.cancelled.set(true);
                synchronized (session) {
                    SegmentDownloader downloader = session.currentDownloader;
                    if (downloader != null) {
                        synchronized (downloader.idLock) {
                            downloader.cancelled = true;
                            downloader.completed = false;
                        }
                    }
                }
                // Clearing the session makes a repeated cancel skip this block and post no second
                // download-cancelled event.
                cache.playbackSession = null;
                EventBus bus = cache.eventLogger;
                MediaDownloadCancelledEvent event = new MediaDownloadCancelledEvent();
                Class eventClass = event.getClass();
                Object sender = EventBus.defaultKey;
                eventClass.getSimpleName();
                bus.prepareEvent(event);
                EventDispatcher dispatch = new EventDispatcher(bus, sender, event);
                bus.post(TaskWrapper.wrap(dispatch), false);
            }
        }
        // A request that has already ended gets no request-cancelled event.
        if (!ended) {
            EventBus bus2 = eventBus;
            PlayerRequestCancelledEvent cancelledEvent = new PlayerRequestCancelledEvent();
            Class eventClass2 = cancelledEvent.getClass();
            Object sender2 = EventBus.defaultKey;
            eventClass2.getSimpleName();
            bus2.prepareEvent(cancelledEvent);
            EventDispatcher dispatch = new EventDispatcher(bus2, sender2, cancelledEvent);
            bus2.post(TaskWrapper.wrap(dispatch), false);
        }
        // Logs nothing if another status was already logged or no logger session is set.
        reportStatus(PrefetchTickEvent.PREFETCH_COMMAND_CANCELLED);
        DisposableHandle sub = subscription;
        if (sub != null) {
            // The handle is cast to AtomicReference, so any value stored in subscription must be
            // one or this throws ClassCastException.
            SubscriptionRefs.cancel((AtomicReference) sub);
        }
    }

    public final TimeRange buildConfig() {
        PrefetchPlaybackContextBuilder builder = new PrefetchPlaybackContextBuilder();
        builder.playbackBeginsInSeconds = 0;
        builder.flags = 1;
        // Example: a limit of 12 gives reason 7 with playback beginning in 12; a limit of -1 keeps
        // 0 and gives reason 8.
        int maxBytes = this.maxBytes;
        if (maxBytes > 0) {
            builder.prefetchReason = 7;
            builder.playbackBeginsInSeconds = maxBytes;
        }
        else {
            builder.prefetchReason = 8;
        }
        return builder.getRange();
    }

    public final void reportStatus(PrefetchTickEvent status) {
        LatencyActionLogger session = actionLogSession;
        // The null check runs first, so a call made before a logger session exists does not use up
        // the single allowed tick.
        if (session != null && cancelled2.compareAndSet(false, true)) {
            session.logTickForEvent(status);
        }
        return;
    }
}
