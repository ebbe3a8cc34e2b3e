/*
 * Serves playback data requests by loading a player response on the OfflineManager's executor and
 * pairing it, where needed, with a start future that the subclass supplies. Each method that needs
 * the response makes a fresh ResponseFutureCallback backed by a SettableFuture and submits a
 * PlayerResponseLoadTask that fills it. The async variant turns both futures into single-value
 * observables and keys them by class inside a plugin response. prefetch only asks the subclass for
 * its start future, while the index and video-id variants only load the response.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import android.util.Pair;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

/**
 * Implements the common APIs to initiate a playback request. The player response is loaded on
 * the executor of the {@link OfflineManager}, while subclasses supply the start future.
 */
public abstract class BasePlaybackStarter implements PlaybackDataRequester {

    /**
     * Provides the executor that runs every PlayerResponseLoadTask, and is also handed to each
     * task.
     */
    private final OfflineManager dependencies;

    public BasePlaybackStarter(OfflineManager dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * Returns the pair (response future, start future); requestTag, context and withRetry are not
     * read.
     */
    @Override
    public final Pair fetchPlayerResponseSync(
                    PlaybackStartDescriptor playbackStartDescriptor,
                    String requestTag,
                    PlaybackContext context,
                    boolean withRetry) {

        // A new callback per call, so concurrent requests never share a result future.
        ResponseFutureCallback futureCallback = new ResponseFutureCallback(SettableFuture.create());

        // The load runs asynchronously, so the pair returns before the response is available.
        dependencies.executor.execute(TaskWrapper.wrap(
                new PlayerResponseLoadTask(
                        dependencies,
                        futureCallback,
                        playbackStartDescriptor)));

        // Requested after the load task is submitted, so both run at once.
        ListenableFuture startFuture =
                createStartFuture(playbackStartDescriptor);

        return Pair.create(futureCallback, startFuture);
    }

    /**
     * Uses the same loading steps as the sync variant, then exposes the two futures as observable
     * streams instead of a Pair.
     */
    @Override
    public final PluginResponseStreams fetchPlayerResponseAsync(
            PlaybackStartDescriptor playbackStartDescriptor,
            String requestTag,
            PlaybackContext context,
            boolean withRetry) {

        ResponseFutureCallback futureCallback = new ResponseFutureCallback(SettableFuture.create());

        dependencies.executor.execute(TaskWrapper.wrap(
                new PlayerResponseLoadTask(
                        dependencies,
                        futureCallback,
                        playbackStartDescriptor)));

        ListenableFuture startFuture =
                createStartFuture(playbackStartDescriptor);

        // Casting the callback to ListenableFuture holds because ResponseFutureCallback is
        // returned as one elsewhere in this class.
        Pair responses = Pair.create(futureCallback, startFuture);
        ListenableFuture first = (ListenableFuture) responses.first;
        ListenableFuture second = (ListenableFuture) responses.second;

        // Bind the two futures to observables, which we expose as a plugin
        // response.
        FutureSingle responseSingle = new FutureSingle(new FutureAdapter(first));
        Scheduler3 responseSingleHook = ErrorReporter6.onSingleAssembly;
        SingleObservable responseObservable = new SingleObservable(responseSingle);
        // Keys and values alternate: 0 and 1 map PlayerResponseModel to the response stream, 2 and
        // 3 map ResponseModelHandler to the start stream.
        Object[] keysAndValues = new Object[4];
        keysAndValues[1] = responseObservable;
        Scheduler3 responseObservableHook = ErrorReporter6.onObservableAssembly;

        FutureSingle startSingle = new FutureSingle(new FutureAdapter(second));
        Scheduler3 startSingleHook = ErrorReporter6.onSingleAssembly;
        keysAndValues[3] = new SingleObservable(startSingle);
        Scheduler3 startObservableHook = ErrorReporter6.onObservableAssembly;

        ResponseStreamsBuilder builder = new ResponseStreamsBuilder();
        Runnable emptyRunnable = bvnb.b;
        // Cancelling the plugin response runs this Runnable and does not cancel either future.
        builder.cancellation = new RunnableCancellable(emptyRunnable);
        keysAndValues[0] = PlayerResponseModel.class;
        keysAndValues[2] = ResponseModelHandler.class;
        // The count 2 must match the number of key/value pairs in the array.
        builder.streams = ImmutableArrayMap.create(2, keysAndValues, null);
        return builder.build();
    }

    /**
     * Loads only the response and creates no start future; the int, callback and context
     * parameters are not read.
     */
    @Override
    public final ListenableFuture fetchWithIndex(
            PlaybackStartDescriptor playbackStartDescriptor,
            String requestTag,
            int unused,
            IndexHolder callback,
            PlaybackContext context) {

        ResponseFutureCallback futureCallback = new ResponseFutureCallback(SettableFuture.create());

        dependencies.executor.execute(TaskWrapper.wrap(
                new PlayerResponseLoadTask(
                        dependencies,
                        futureCallback,
                        playbackStartDescriptor)));

        return futureCallback;
    }

    /**
     * Loads no player response; only the subclass's start future runs.
     */
    @Override
    public final ListenableFuture prefetch(
            PlaybackStartDescriptor playbackStartDescriptor,
            PlaybackContext context) {

        ListenableFuture startFuture =
                createStartFuture(playbackStartDescriptor);

        return startFuture;
    }

    /**
     * videoId is not read: the load task gets its input from the descriptor alone.
     */
    @Override
    public final ListenableFuture fetchByVideoId(
            String videoId,
            PlaybackStartDescriptor playbackStartDescriptor,
            PlaybackContext context,
            boolean withRetry) {

        ResponseFutureCallback futureCallback = new ResponseFutureCallback(SettableFuture.create());

        dependencies.executor.execute(TaskWrapper.wrap(
                new PlayerResponseLoadTask(
                        dependencies,
                        futureCallback,
                        playbackStartDescriptor)));

        return futureCallback;
    }

    /**
     * Called by the sync, async and prefetch paths, each time with the same descriptor the
     * response load receives.
     */
    protected abstract ListenableFuture createStartFuture(
            PlaybackStartDescriptor playbackStartDescriptor);
}
