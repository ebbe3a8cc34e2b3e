/*
 * Keeps the executors, app components and config source for playback loading, and offers static
 * steps of the load path. createPlayerFuture chooses between a direct stream request and a chain
 * that fetches the player response first. resolveStartDescriptor derives the start descriptor from
 * a watch-next response and consults the client config. applyContextToken copies a watch context
 * token from a player response into the descriptor's watch parameters. The static methods use none
 * of the instance fields.
 */
package unnamed;

import com.google.common.base.Function;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;
import android.text.TextUtils;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Optional;

import java.util.Objects;
import java.util.concurrent.Executor;
import com.google.protobuf.ByteString;

public final class PlaybackHelper {
    public final AppComponents appComponents;
    public final Executor backgroundExecutor;
    public final LoadingConfigSource configHolder;
    public final Executor mainExecutor;

    public PlaybackHelper(Executor mainExecutor, Executor backgroundExecutor, AppComponents appComponents, LoadingConfigSource configHolder) {
        this.mainExecutor = mainExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.appComponents = appComponents;
        this.configHolder = configHolder;
    }

    /**
     * Returns a pair of futures: the player future and one exposing the raw player response. When
     * a videoId is present, a StreamRequest goes straight through streamFuture and the second slot
     * holds EmptyFuture.INSTANCE. When it is absent, playerResponseFuture fetches a response
     * first. The traced playbackRequest is then applied to that response on executor, and the
     * second slot wraps the same response future.
     */
    public static FuturePair createPlayerFuture(PlaybackStartDescriptor descriptor, PlaybackContext context, LoadingConfigSource configHolder, String gdiToken, Function streamFuture, Function playerResponseFuture, boolean retrievePlayerResponseOnFallback, Executor executor) {
        // TextUtils.isEmpty treats null and "" alike, so a missing videoId also takes the
        // response-first branch.
        if (!TextUtils.isEmpty(descriptor.videoData.videoId)) {
            ListenableFuture playerFuture = (ListenableFuture) streamFuture.apply(new StreamRequest(descriptor, context, gdiToken, retrievePlayerResponseOnFallback));
            return new FuturePair(playerFuture, EmptyFuture.INSTANCE);
        } else {
            ListenableFuture playerResponseFutureRequest = (ListenableFuture) playerResponseFuture.apply(new DescriptorRequest(descriptor, context));
            PlaybackRequest playbackRequest = new PlaybackRequest(descriptor, context, gdiToken, streamFuture, configHolder);
            long traceStamp = TaskWrapper.traceStamp;
            TraceState traceState = (TraceState) TraceRegistry.current.get();
            TraceSpan currentTrace = traceState.currentSpan;
            // Uses the active span when there is one. With no span, or only the no-op span, a new
            // root span is created so that the transform still runs under a trace.
            TraceSpan trace = currentTrace == null || currentTrace == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : currentTrace;
            ContextPropagatingCallback tracedRequest = new ContextPropagatingCallback(trace, playbackRequest);
            // Guava runs the function on the given executor once the response completes; a failed
            // response future makes playerFuture fail too.
            ListenableFuture playerFuture = Futures.transform(playerResponseFutureRequest, tracedRequest, executor);
            return new FuturePair(playerFuture, new ListenableWrapper(Objects.requireNonNull(playerResponseFutureRequest)));
        }
    }

    /**
     * Builds the descriptor that starts playback from a watch-next response. When the response
     * carries a command (extension) and the playback config has playbackEnabled, a new descriptor
     * is built from that command with the caller's source type. If that command yields no videoId,
     * the response's title field fills it. Otherwise the caller's descriptor is rebuilt with
     * videoId set to that title. A null configHolder, or a config without playbackConfig, means
     * PlaybackConfig.DEFAULT is used.
     */
    public static PlaybackStartDescriptor resolveStartDescriptor(WatchNextResponseModel watchNextResponse, PlaybackStartDescriptor playbackStartDescriptor, LoadingConfigSource configHolder) {
        Command playbackProto = watchNextResponse.extension;
        String videoId = watchNextResponse.title;
        PlaybackStartDescriptor buildDescriptor;
        if (playbackProto != null) {
            PlaybackConfig playbackConfig;
            if (configHolder != null) {
                ClientConfig clientConfig;
                if (configHolder.config == null) {
                    // Blocks until the loader emits a config, falling back to the default one.
                    bvkf configLoader = configHolder.configFuture;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver observer = new FirstValueObserver();
                    try {
                        SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
                        // NullPointerException from subscribing passes through unchanged. Any
                        // other Throwable goes through Exceptions.throwIfFatal and
                        // ErrorReporter6.onError, and is then rethrown as a NullPointerException
                        // that carries it as the cause.
                        configLoader.e(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    // awaitValue blocks the calling thread; a null result selects
                    // ClientConfig.DEFAULT_INSTANCE in place of the loaded config.
                    Object value = observer.awaitValue();
                    clientConfig = (ClientConfig) (value != null ? value : defaultConfig);
                } else {
                    clientConfig = configHolder.config;
                }
                if (clientConfig != null) {
                    ClientConfig currentConfig;
                    // The config is resolved again in the same way; while configHolder.config is
                    // still null, this means a second subscription and a second blocking wait.
                    if (configHolder.config == null) {
                        bvkf configLoader = configHolder.configFuture;
                        Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                        BlockingObserver observer = new FirstValueObserver();
                        try {
                            SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
                            configLoader.e(observer);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            ErrorReporter6.onError(e);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        Object value = observer.awaitValue();
                        currentConfig = (ClientConfig) (value != null ? value : defaultConfig);
                    } else {
                        currentConfig = configHolder.config;
                    }
                    playbackConfig = currentConfig.playbackConfig;
                    if (playbackConfig == null) {
                        playbackConfig = PlaybackConfig.DEFAULT;
                    }
                } else {
                    playbackConfig = PlaybackConfig.DEFAULT;
                }
            } else {
                playbackConfig = PlaybackConfig.DEFAULT;
            }
            if (playbackConfig != null && playbackConfig.playbackEnabled) {
                PlaybackStartBuilder builder = new PlaybackStartBuilder();
                builder.type = playbackStartDescriptor.sourceType;
                builder.playbackProto = playbackProto;
                buildDescriptor = builder.buildDescriptor();
                // The command may carry no video id; in that case a second builder round trip sets
                // it from the response's title.
                if (TextUtils.isEmpty(buildDescriptor.videoData.videoId)) {
                    PlaybackStartBuilder videoIdBuilder = buildDescriptor.buildRequest();
                    videoIdBuilder.videoId = videoId;
                    buildDescriptor = videoIdBuilder.buildDescriptor();
                }
                return buildDescriptor;
            }
        }
        PlaybackStartBuilder builder = playbackStartDescriptor.buildRequest();
        builder.videoId = videoId;
        buildDescriptor = builder.buildDescriptor();
        return buildDescriptor;
    }

    /**
     * Adds the player response's watch context token to the descriptor's watch parameters. The
     * descriptor comes back unchanged when the token is empty, when the descriptor has no videoId,
     * or when its videoId differs from the response's (for example "abc" against "xyz"). Otherwise
     * a new descriptor is built with playlistId copied and watchSettings replaced.
     */
    static PlaybackStartDescriptor applyContextToken(PlaybackStartDescriptor playbackStartDescriptor, PlayerResponseModel response) {
        ByteString watchContextToken = response.getVideoDetails().watchContextToken;
        // The conditions are checked left to right, so isEmpty screens out a null videoId before
        // equals is called.
        if (watchContextToken.size() == 0 || TextUtils.isEmpty(playbackStartDescriptor.videoData.videoId) || !playbackStartDescriptor.videoData.videoId.equals(response.getVideoId())) {
            return playbackStartDescriptor;
        }
        Optional watchParameters = Optional.ofNullable(playbackStartDescriptor.origin);
        // A present origin becomes a builder so that its existing fields survive. If toBuilder
        // returned null, the Optional would be empty and a DefaultWatchNextParametersBuilder would
        // be used.
        if (true == watchParameters.isPresent()) {
            watchParameters = Optional.ofNullable(((WatchNextParameters) watchParameters.get()).toBuilder());
        }
        WatchNextParametersBuilder watchNextParametersBuilder = (WatchNextParametersBuilder) (true != watchParameters.isPresent() ? new DefaultWatchNextParametersBuilder() : watchParameters.get());
        watchNextParametersBuilder.setWatchInitialContextToken(watchContextToken);
        WatchNextParameters params = watchNextParametersBuilder.build();
        PlaybackStartBuilder requestBuilder = playbackStartDescriptor.buildRequest();
        requestBuilder.playlistId = playbackStartDescriptor.playlistId;
        requestBuilder.watchSettings = params;
        return requestBuilder.buildDescriptor();
    }
}
