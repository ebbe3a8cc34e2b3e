/*
 * Builds one combined watch request each time it is invoked. It creates a GetWatchRequest from the
 * params, picks a retry policy from a player config flag, fills a RequestBuilderImpl with the
 * proto factory, the default DataBlock, a ContextBinder, a HeaderSelector and the response handler
 * of every stream in params.streams, and then builds it. A second flag can mark the built request
 * finished at once. The params, the page state, the builder, the built request and the action
 * logger all go into the returned CombinedWatchProtoRequest.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.NoSuchElementException;
import kotlin.jvm.functions.Function0;

public final class WatchRequestFactory implements Function0 {
    public final WatchRequestParams params;

    public WatchRequestFactory(WatchRequestParams params) {
        this.params = params;
    }

    @Override
    public final Object invoke() {
        WatchRequestParams watchRequestParams;
        GetWatchRequest getWatchRequest = new GetWatchRequest(watchRequestParams = this.params, watchRequestParams.videoId,
                watchRequestParams.playbackParams, watchRequestParams.session);
        getWatchRequest.clickTrackingParams = watchRequestParams.clickTrackingParams;
        LatencyActionLogger actionLogger;
        // The same action logger feeds the request's LoggingListener and the returned
        // CombinedWatchProtoRequest.
        getWatchRequest.loggerWrapper = new LoggingListener(actionLogger = watchRequestParams.actionLogger);
        ExperimentFlags flags = watchRequestParams.flagsHolder.flags;
        int checkValue = flags.checkValue;
        if (checkValue + 202 >= 0) {
            boolean preloaded = Flags.state.loaded;
        }
        FlagLoadState state = Flags.state;
        boolean loaded = state.loaded;
        ConfigSource configSource = flags.configSource;
        OptionalRetryPolicy createBackoffPolicy;
        // Without a config source the flag is never consulted and createRetryPolicy is used.
        if (configSource != null) {
            PlayerConfig playerConfig;
            // With no cached config this subscribes to updates and waits in blockingGet for a
            // first value, using PlayerConfig.DEFAULT_INSTANCE when that value is null.
            if (configSource.cachedConfig == null) {
                ConfigLoader updates = configSource.updates;
                Object defaultConfig = PlayerConfig.DEFAULT_INSTANCE;
                BlockingObserver blockingObserver = new FirstValueObserver();
                updates.subscribe(blockingObserver);
                Object value = blockingObserver.blockingGet();
                playerConfig = (PlayerConfig) (value != null ? value : defaultConfig);
            } else {
                playerConfig = configSource.cachedConfig;
            }
            HistogramConfig overrides = playerConfig.flagOverrides;
            if (overrides == null) {
                overrides = HistogramConfig.DEFAULT_INSTANCE;
            }
            overrides.getClass();
            ExperimentFlag experimentFlag = (ExperimentFlag) overrides.flags.get(45689039L);
            if (experimentFlag == null) {
                experimentFlag = null;
            }
            // Flag 45689039 selects the watch-next backoff policy.
            if (experimentFlag != null && experimentFlag.valueCase == 1 && (Boolean) experimentFlag.value) {
                // Reached only when the flag exists, has valueCase 1 and a true value; in every
                // other case createRetryPolicy is used, as when there is no config source.
                createBackoffPolicy = WatchNextFetchTask.createBackoffPolicy(watchRequestParams.configHolder);
            } else {
                createBackoffPolicy = BaseStreamManager.createRetryPolicy(watchRequestParams.configHolder);
            }
        } else {
            createBackoffPolicy = BaseStreamManager.createRetryPolicy(watchRequestParams.configHolder);
        }
        ApiaryProtoRequestFactory protoRequestFactory = watchRequestParams.protoRequestFactory;
        RequestBuilder3 newBuilder = InnerTubeRequestBuilders.newBuilder();
        RequestBuilderImpl requestBuilderImpl = (RequestBuilderImpl) newBuilder;
        requestBuilderImpl.factory = protoRequestFactory;
        requestBuilderImpl.request = getWatchRequest;
        DataBlock defaultInstance = DataBlock.DEFAULT_INSTANCE;
        if (defaultInstance == null) {
            throw new NullPointerException("Null defaultInstance");
        }
        requestBuilderImpl.defaultData = defaultInstance;
        requestBuilderImpl.binder = new ContextBinder();
        requestBuilderImpl.headerSelector = new HeaderSelector();
        ImmutableList streams;
        ImmutableList streamList = streams = watchRequestParams.streams;
        Collection collection = new ArrayList<>(((StreamListBase) streams).capacity);
        StreamListIterator listIterator = streamList.listIterator(0);
        // Walks streams in list order and collects each stream's responseHandler; the loop ends
        // once the cursor index reaches its size.
        while (true) {
            StreamListCursor streamListCursor = (StreamListCursor) listIterator;
            int index = streamListCursor.index;
            int size = streamListCursor.size;
            if (index >= size) {
                break;
            }
            if (index >= size) {
                throw new NoSuchElementException();
            }
            streamListCursor.index = index + 1;
            // Every element must be an AbstractWatchStream; suppressed streams are included too,
            // since only send checks suppressed.
            collection.add(((AbstractWatchStream) ((StreamListHolder) listIterator).items.get(index)).responseHandler);
        }
        ImmutableValues copyOf = ImmutableValues.copyOf(collection);
        copyOf.getClass();
        requestBuilderImpl.responseHandlers = copyOf;
        // An empty optional leaves retryPolicy unset on the builder.
        if (createBackoffPolicy.isPresent()) {
            requestBuilderImpl.retryPolicy = (BackoffPolicy) createBackoffPolicy.get();
        }
        // Build runs only after every builder field is set; the flag check below acts on the built
        // request, not on the builder.
        InnerTubeRequest build = newBuilder.build();
        checkValue += 364;
        if (checkValue >= 0) {
            boolean loadedAgain = state.loaded;
        }
        boolean stillLoaded = state.loaded;
        FetchConfig snapshot = flags.snapshot;
        // With no snapshot the request is never finished early.
        if (snapshot != null) {
            HistogramConfig playbackOverrides = snapshot.getConfig().playbackOverrides;
            if (playbackOverrides == null) {
                playbackOverrides = HistogramConfig.DEFAULT_INSTANCE;
            }
            playbackOverrides.getClass();
            ExperimentFlag experimentFlag = (ExperimentFlag) playbackOverrides.flags.get(45772645L);
            if (experimentFlag == null) {
                experimentFlag = null;
            }
            // Flag 45772645 marks the request finished right away when the params allow it.
            if (experimentFlag != null && experimentFlag.valueCase == 1 && (Boolean) experimentFlag.value && watchRequestParams.finishOnFlag) {
                // Runs before the CombinedWatchProtoRequest is created, so the caller receives a
                // request on which onFinished has already been called.
                build.onFinished();
            }
        }
        PageState pageState = watchRequestParams.pageState;
        return new CombinedWatchProtoRequest(watchRequestParams, pageState, newBuilder, build, actionLogger);
    }
}
