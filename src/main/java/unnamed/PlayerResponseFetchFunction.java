/*
 * Turns a supplier of a BrowseContext into player responses for one descriptor and video id. apply
 * first asks the StreamRequester for a stored response and, when one is valid, returns it at once
 * wrapped in a ResponseResult. Otherwise it builds a OnesieRequest from the descriptor's video
 * data, wraps it in an InnerTubeRequest through the requester's PlayerLoader2, and returns the
 * OnesieLoader's stream mapped to responses. Boolean experiment flags, read through the AdConfig
 * FlagAccessors, decide the logged action detail, one request setting, two calls on the request
 * builder and which response mapping is used. Every response the returned stream emits also logs a
 * "ps_r" tick.
 */
package unnamed;

import com.google.protobuf.Internal;

import android.util.Pair;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.service.ServiceFuture;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.common.base.Supplier;

import j$.time.Duration;
import j$.util.Optional;

import java.util.Objects;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

public final class PlayerResponseFetchFunction implements Scheduler3 {
    /**
     * May be null; this class checks for null before each of its own logging calls, but passes it
     * unchanged to StreamFuture and OnesieLoader.load.
     */
    final ActionLogger logger;
    final PlaybackStartDescriptor descriptor;
    final String videoId;
    /**
     * Supplies the stored-response lookup, the AdConfig flags, the config holder, the tracker and
     * the PlayerLoader2 used to build the network request.
     */
    final StreamRequester loader;

    public PlayerResponseFetchFunction(StreamRequester streamRequester, ActionLogger actionLogger, PlaybackStartDescriptor playbackStartDescriptor, String str) {
        this.logger = actionLogger;
        this.descriptor = playbackStartDescriptor;
        this.videoId = str;
        this.loader = streamRequester;
    }

    @Override
    public final Object apply(Object obj) {
        Supplier supplier = (Supplier) obj;
        BrowseContext browseContext = (BrowseContext) supplier.get();
        // The supplier is read here for the lookup and read again below for the request, so the
        // two reads can yield different contexts.
        Pair lookup = this.loader.lookup(browseContext, false);
        // A stored response that is still valid is returned directly.
        if (lookup != null && this.loader.isValid(lookup)) {
            ActionLogger actionLogger = this.logger;
            if (actionLogger != null) {
                // On this path the tick is logged here, before the action info; the network path
                // logs the same tick later, once for each emitted response.
                actionLogger.logTick("ps_r");
                ActionInfoBuilder builder1 = (ActionInfoBuilder) ActionInfo.DEFAULT_INSTANCE.createBuilder();
                builder1.copyOnWrite();
                ActionInfo info = (ActionInfo) builder1.instance;
                // Sets presence bit 128 together with streamed = true, so the built message
                // records the field as set.
                info.bits = 128 | info.bits;
                info.streamed = true;
                ActionDetailBuilder builder2 = (ActionDetailBuilder) ActionDetail.DEFAULT_INSTANCE.createBuilder();
                builder2.copyOnWrite();
                ActionDetail detail = (ActionDetail) builder2.instance;
                // Bit 1 is the presence bit for enabled; this detail carries true, whereas the
                // no-hit path below logs a detail carrying false.
                detail.flags = 1 | detail.flags;
                detail.enabled = true;
                builder1.copyOnWrite();
                ActionInfo info2 = (ActionInfo) builder1.instance;
                ActionDetail actionDetail = (ActionDetail) builder2.build();
                if (actionDetail == null) {
                    throw new NullPointerException();
                }
                // A list inside a built protobuf message is immutable, so it is replaced by a
                // mutable copy before the detail is appended; adding without the copy would throw.
                if (!info2.actions.isMutable()) {
                    ProtobufList mutableCopy = GeneratedMessageLite.mutableCopy(info2.actions);
                    info2.actions = mutableCopy;
                }
                info2.actions.add(actionDetail);
                actionLogger.logActionInfo((ActionInfo) builder1.build());
            }
            PlayerResponseModel playerResponseModel = (PlayerResponseModel) lookup.first;
            // The pair's first element must be a non-null PlayerResponseModel; a null value fails
            // here instead of being wrapped.
            if (playerResponseModel == null) {
                throw new NullPointerException();
            }
            ResponseResult responseResult = new ResponseResult(playerResponseModel);
            Scheduler3 assemblyHook = ErrorReporter6.assemblyHook;
            return responseResult;
        }
        ActionLogger actionLogger2 = this.logger;
        // When there is no valid stored response, a detail with enabled = false is logged unless
        // flag 45720768 is true. It is also logged when adConfig or its snapshot is null.
        experimentCheck: {
            if (actionLogger2 != null) {
                AdConfig adConfig = this.loader.adConfig;
                if (adConfig != null) {
                    FlagAccessor finalOffsetFlag = adConfig.finalOffsetHolder;
                    if (finalOffsetFlag.startOffset + 258 >= 0) {
                        boolean enabled = Flags.state.enabled;
                    }
                    boolean enabled = Flags.state.enabled;
                    ConfigSource flagSnapshot = finalOffsetFlag.snapshot;
                    if (flagSnapshot != null) {
                        ExperimentConfig experimentConfig2 = flagSnapshot.getConfig().experimentConfig;
                        if (experimentConfig2 == null) {
                            // An unset experiments field falls back to the default instance, so a
                            // flag lookup on it finds nothing and counts as false.
                            experimentConfig2 = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        if (experimentConfig2 == null) {
                            throw new NullPointerException();
                        }
                        ExperimentFlag experimentValue2 = (ExperimentFlag) experimentConfig2.flags.get(45720768L);
                        // A flag counts only when its value case is 1 and its boxed Boolean is
                        // true; a missing flag, another value case or false all count as off.
                        if (experimentValue2 != null && experimentValue2.valueCase == 1 && ((Boolean) experimentValue2.value).booleanValue()) {
                            break experimentCheck;
                        }
                    }
                }
                ActionInfoBuilder builder1 = (ActionInfoBuilder) ActionInfo.DEFAULT_INSTANCE.createBuilder();
                ActionDetailBuilder builder2 = (ActionDetailBuilder) ActionDetail.DEFAULT_INSTANCE.createBuilder();
                builder2.copyOnWrite();
                ActionDetail detail = (ActionDetail) builder2.instance;
                detail.flags = 1 | detail.flags;
                detail.enabled = false;
                builder1.copyOnWrite();
                ActionInfo info = (ActionInfo) builder1.instance;
                ActionDetail actionDetail = (ActionDetail) builder2.build();
                if (actionDetail == null) {
                    throw new NullPointerException();
                }
                if (!info.actions.isMutable()) {
                    ProtobufList mutableCopy = GeneratedMessageLite.mutableCopy(info.actions);
                    info.actions = mutableCopy;
                }
                info.actions.add(actionDetail);
                actionLogger2.logActionInfo((ActionInfo) builder1.build());
            }
        }
        ConfigHolder configHolder = this.loader.configHolder;
        PlaybackStartDescriptor playbackStartDescriptor = this.descriptor;
        VideoData videoData = playbackStartDescriptor.videoData;
        Optional optional;
        // Bit 0x400000 marks the playback context as present. When the bit is set but the field is
        // null, the default instance is used; when the bit is clear, the request gets an empty
        // Optional.
        if ((videoData.bitField & 0x400000) != 0) {
            PlaybackContext playbackContext = videoData.playbackContext;
            optional = Optional.of(playbackContext == null ? PlaybackContext.DEFAULT_INSTANCE : playbackContext);
        } else {
            optional = Optional.empty();
        }
        String str = this.videoId;
        VideoData timeoutData = playbackStartDescriptor.videoData;
        // The timeout is passed only when presence bit 0x200 is set; for example, timeoutMs 1500
        // gives a Duration of 1.5 seconds, and a clear bit gives null.
        Duration timeout = (timeoutData.bitField & 0x200) != 0 ? Duration.ofMillis(timeoutData.timeoutMs) : null;
        ByteString byteString = playbackStartDescriptor.videoData.payload;
        int size = byteString.size();
        byte[] payloadBytes;
        // An empty payload reuses the shared empty array; any other payload is copied into a new
        // array of exactly its size.
        if (size == 0) {
            payloadBytes = Internal.EMPTY_BYTE_ARRAY;
        } else {
            payloadBytes = new byte[size];
            byteString.copyTo(payloadBytes, 0, 0, size);
        }
        ResponseConfig responseConfig = playbackStartDescriptor.videoData.responseConfig;
        // Missing nested messages fall back to their default instances, so responseSettings is
        // never null.
        ResponseSettings settings = (responseConfig == null ? ResponseConfig.DEFAULT_INSTANCE : responseConfig).settings;
        ResponseSettings responseSettings = settings == null ? ResponseSettings.DEFAULT_INSTANCE : settings;
        boolean retryable = playbackStartDescriptor.videoData.retryable;
        AdConfig requesterConfig = this.loader.adConfig;
        boolean networkEnabled;
        // networkEnabled is true only when adConfig, its network config holder and flag 45792786
        // are all present and the flag is true; otherwise it stays false.
        if (requesterConfig != null) {
            FlagAccessor networkFlag = requesterConfig.network;
            if (networkFlag.startOffset + 328 >= 0) {
                boolean enabledForNetwork = Flags.state.enabled;
            }
            boolean enabledForNetwork = Flags.state.enabled;
            ConfigHolder networkSource = networkFlag.configSource;
            if (networkSource != null) {
                PlayerConfig playerConfig;
                // When the config is not yet loaded, the holder is subscribed to configFuture and
                // read back synchronously. A null result falls back to
                // PlayerConfig.DEFAULT_INSTANCE.
                if (networkSource.config == null) {
                    bvkf configFuture = networkSource.configFuture;
                    Object defaultConfig = PlayerConfig.DEFAULT_INSTANCE;
                    ResultHolder holder = new FolsonMessageLite();
                    configFuture.i(holder);
                    Object result = holder.get();
                    playerConfig = (PlayerConfig) (result != null ? result : defaultConfig);
                } else {
                    playerConfig = networkSource.config;
                }
                ExperimentConfig experimentConfig2 = playerConfig.experiments;
                if (experimentConfig2 == null) {
                    experimentConfig2 = ExperimentConfig.DEFAULT_INSTANCE;
                }
                if (experimentConfig2 == null) {
                    throw new NullPointerException();
                }
                ExperimentFlag experimentValue2 = (ExperimentFlag) experimentConfig2.flags.get(45792786L);
                networkEnabled = experimentValue2 != null && experimentValue2.valueCase == 1 && ((Boolean) experimentValue2.value).booleanValue();
            } else {
                networkEnabled = false;
            }
        } else {
            networkEnabled = false;
        }
        // A null request is turned into an IllegalArgumentException here, before any tracking or
        // network work starts.
        OnesieRequest create = OnesieRequest.create(configHolder, optional, str, timeout, payloadBytes, null, null, responseSettings, retryable, networkEnabled);
        if (create == null) {
            throw new IllegalArgumentException("Unexpected null onesieRequest.");
        }
        create.state = 2;
        String code = playbackStartDescriptor.videoData.token;
        int appVersion = AppVersion.CODE;
        // The request needs a non-empty token from the video data; a null or empty token throws
        // before the tracker is started.
        if (code == null || code.isEmpty()) {
            throw new IllegalArgumentException();
        }
        create.token = code;
        String str2 = playbackStartDescriptor.videoData.token;
        // The second read of the supplier supplies the context for the request, and a null context
        // throws NullPointerException.
        BrowseContext requestContext = (BrowseContext) supplier.get();
        if (requestContext == null) {
            throw new NullPointerException();
        }
        // This future is shared by the streaming request and by both response mappers below, and
        // it carries the same context, token and logger.
        ServiceFuture streamFuture = new StreamFuture(this.loader, requestContext, str2, this.logger);
        // The tracker is started before the request is built, so it is already running when the
        // null-OnesieLoader error stream is returned.
        this.loader.tracker.start();
        PlayerLoader2 playerLoader2 = this.loader.playerLoader;
        RequestSource requestSource = RequestSource.MEDIASESSION;
        String currentAccountId = requestContext.name;
        OnesieLoader onesieLoader = playerLoader2.onesieLoader;
        bvkf responses;
        buildResponses: {
            // A missing OnesieLoader does not throw; the returned stream carries the
            // IllegalArgumentException as its error.
            if (onesieLoader == null) {
                responses = new ErrorObservable(new Dispatcher3(new IllegalArgumentException("Unexpected null OnesieLoader.")));
                Scheduler3 assemblyHook = ErrorReporter6.assemblyHook;
            } else {
                TimeSource clock = playerLoader2.clock;
                StreamingRequestFactory requestFactory = playerLoader2.requestFactory;
                Provider triggerRegistryProvider = requestFactory.triggerRegistryProvider;
                // The current time is taken just before the streaming request is built, and the
                // request is constructed with it.
                long now = clock.nowMillis();
                StreamingRequest streamingRequest = new StreamingRequest(EmptyCallback.INSTANCE, ((InjectProvider) triggerRegistryProvider).get(),
                        Objects.requireNonNull(((InjectProvider) requestFactory.instanceProvider).get()), streamFuture, now);
                // The request tracker wraps the streaming request in the InnerTubeRequest that the
                // flag checks below and OnesieLoader.load all use.
                InnerTubeRequest innerTubeRequest = playerLoader2.requestTracker.createRequest(requestContext, streamingRequest);
                AdConfig adConfig = playerLoader2.adConfig;
                FlagAccessor loaderFlag = adConfig.loader;
                if (loaderFlag.startOffset + 13 >= 0) {
                    boolean enabledForLoader = Flags.state.enabled;
                }
                FlagLoadState flagState = Flags.state;
                boolean enabledForLoader = flagState.enabled;
                ConfigSource flagSnapshot = loaderFlag.snapshot;
                if (flagSnapshot != null) {
                    ExperimentConfig experimentConfig2 = flagSnapshot.getConfig().experimentConfig;
                    if (experimentConfig2 == null) {
                        experimentConfig2 = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    if (experimentConfig2 == null) {
                        throw new NullPointerException();
                    }
                    ExperimentFlag experimentValue2 = (ExperimentFlag) experimentConfig2.flags.get(45626249L);
                    // When flag 45626249 is true, onFinished is called on the request builder.
                    // This cast assumes the InnerTubeRequest is a RetryingRequest.
                    if (experimentValue2 != null && experimentValue2.valueCase == 1 && ((Boolean) experimentValue2.value).booleanValue()) {
                        ((RetryingRequest) innerTubeRequest).requestBuilder.onFinished();
                    }
                }
                FlagAccessor clockFlag = adConfig.clock;
                if (clockFlag.startOffset + 105 >= 0) {
                    boolean enabledForClock = flagState.enabled;
                }
                boolean enabledForClock = flagState.enabled;
                ConfigHolder clockSource = clockFlag.configSource;
                if (clockSource != null) {
                    PlayerConfig playerConfig;
                    if (clockSource.config == null) {
                        bvkf configFuture = clockSource.configFuture;
                        Object defaultConfig = PlayerConfig.DEFAULT_INSTANCE;
                        ResultHolder holder = new FolsonMessageLite();
                        // This blocking read has the same error handling as the two blocks below,
                        // whereas the earlier network-flag read has no such handler.
                        try {
                            SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                            // Under the Reactive Streams rules only NullPointerException may
                            // escape a blocking subscribe. Other failures are reported, passed to
                            // ErrorReporter6.onError, and rethrown with the original as the cause.
                            configFuture.i(holder);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable th) {
                            Exceptions.throwIfFatal(th);
                            ErrorReporter6.onError(th);
                            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            nullPointerException.initCause(th);
                            throw nullPointerException;
                        }
                        Object result = holder.get();
                        playerConfig = (PlayerConfig) (result != null ? result : defaultConfig);
                    } else {
                        playerConfig = clockSource.config;
                    }
                    ExperimentConfig experimentConfig2 = playerConfig.experiments;
                    if (experimentConfig2 == null) {
                        experimentConfig2 = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    if (experimentConfig2 == null) {
                        throw new NullPointerException();
                    }
                    ExperimentFlag experimentValue2 = (ExperimentFlag) experimentConfig2.flags.get(45615276L);
                    // When flag 45615276 is true, markDone is called on the request builder, again
                    // through the RetryingRequest cast.
                    if (experimentValue2 != null && experimentValue2.valueCase == 1 && ((Boolean) experimentValue2.value).booleanValue()) {
                        ((RetryingRequest) innerTubeRequest).requestBuilder.markDone();
                    }
                }
                // The request is prepared after the two optional builder calls and before it is
                // handed to the loader.
                innerTubeRequest.prepare();
                // OnesieLoader.load receives the prepared request, the OnesieRequest, a clock from
                // the provider and the logger, and its result is turned into an observable.
                bvkf load = onesieLoader.load(innerTubeRequest, create, (ClockSource) playerLoader2.clockProvider.get(), this.logger, true).toObservable();
                FlagAccessor loaderNetworkFlag = adConfig.network;
                if (loaderNetworkFlag.startOffset + 362 >= 0) {
                    boolean enabledForLoaderNetwork = flagState.enabled;
                }
                boolean enabledForLoaderNetwork = flagState.enabled;
                // Chooses how each StreamResponse becomes a result. If flag 45831390 or flag
                // 45817500 is true, the code jumps to the flat-map path; otherwise each response
                // is mapped through a ResponseHandler.
                useResponseMapper: {
                    ConfigHolder loaderNetworkSource = loaderNetworkFlag.configSource;
                    if (loaderNetworkSource != null) {
                        PlayerConfig playerConfig;
                        if (loaderNetworkSource.config == null) {
                            bvkf configFuture = loaderNetworkSource.configFuture;
                            Object defaultConfig = PlayerConfig.DEFAULT_INSTANCE;
                            ResultHolder holder = new FolsonMessageLite();
                            try {
                                SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                                configFuture.i(holder);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable th) {
                                Exceptions.throwIfFatal(th);
                                ErrorReporter6.onError(th);
                                NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                nullPointerException.initCause(th);
                                throw nullPointerException;
                            }
                            Object result = holder.get();
                            playerConfig = (PlayerConfig) (result != null ? result : defaultConfig);
                        } else {
                            playerConfig = loaderNetworkSource.config;
                        }
                        ExperimentConfig experimentConfig2 = playerConfig.experiments;
                        if (experimentConfig2 == null) {
                            experimentConfig2 = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        if (experimentConfig2 == null) {
                            throw new NullPointerException();
                        }
                        ExperimentFlag experimentValue2 = (ExperimentFlag) experimentConfig2.flags.get(45831390L);
                        if (experimentValue2 != null && experimentValue2.valueCase == 1 && ((Boolean) experimentValue2.value).booleanValue()) {
                            // Flag 45817500 is only read when this flag is off or its config
                            // holder is null.
                            break useResponseMapper;
                        }
                    }
                    FlagAccessor finalOffsetFlag = adConfig.finalOffsetHolder;
                    if (finalOffsetFlag.startOffset + 446 >= 0) {
                        boolean enabledForFinalOffset = flagState.enabled;
                    }
                    boolean enabledForFinalOffset = flagState.enabled;
                    ConfigHolder finalOffsetSource = finalOffsetFlag.configSource;
                    if (finalOffsetSource != null) {
                        PlayerConfig playerConfig;
                        if (finalOffsetSource.config == null) {
                            bvkf configFuture = finalOffsetSource.configFuture;
                            Object defaultConfig = PlayerConfig.DEFAULT_INSTANCE;
                            ResultHolder holder = new FolsonMessageLite();
                            try {
                                SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                                configFuture.i(holder);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable th) {
                                Exceptions.throwIfFatal(th);
                                ErrorReporter6.onError(th);
                                NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                nullPointerException.initCause(th);
                                throw nullPointerException;
                            }
                            Object result = holder.get();
                            playerConfig = (PlayerConfig) (result != null ? result : defaultConfig);
                        } else {
                            playerConfig = finalOffsetSource.config;
                        }
                        ExperimentConfig experimentConfig2 = playerConfig.experiments;
                        if (experimentConfig2 == null) {
                            experimentConfig2 = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        if (experimentConfig2 == null) {
                            throw new NullPointerException();
                        }
                        ExperimentFlag experimentValue2 = (ExperimentFlag) experimentConfig2.flags.get(45817500L);
                        if (experimentValue2 != null && experimentValue2.valueCase == 1 && ((Boolean) experimentValue2.value).booleanValue()) {
                            break useResponseMapper;
                        }
                    }
                    // The default path maps the loader's stream with a ResponseHandler that holds
                    // the same request and future.
                    ResponseHandler responseHandler = new ResponseHandler(innerTubeRequest, streamFuture);
                    bwaq observableMap = new bwaq(load, responseHandler);
                    Scheduler3 assemblyHook = ErrorReporter6.assemblyHook;
                    responses = observableMap;
                    break buildResponses;
                }
                // PlayerLoader2.handleStreamResponse receives each response together with the same
                // request and future.
                Scheduler3 responseMapper = response -> PlayerLoader2.handleStreamResponse(innerTubeRequest, streamFuture, (StreamResponse) response);
                // A ValueCallable source is called once right away. A null value gives an empty
                // stream; a non-null one is mapped directly instead of being flat-mapped.
                if (load instanceof ValueCallable) {
                    Object call = ((ValueCallable) load).call();
                    if (call == null) {
                        responses = EmptyObservable.INSTANCE;
                        Scheduler3 assemblyHook = ErrorReporter6.assemblyHook;
                    } else {
                        responses = new ObservableJustMap(call, responseMapper);
                        Scheduler3 assemblyHook = ErrorReporter6.assemblyHook;
                    }
                } else {
                    // Any other source is flat-mapped with responseMapper.
                    responses = new FlatMapSource(load, responseMapper, 2, 1);
                    Scheduler3 assemblyHook = ErrorReporter6.assemblyHook;
                }
            }
        }
        PlayerResponseTickLogger tickLogger = new PlayerResponseTickLogger(this.logger);
        ValueConsumer emptyConsumer = bvnb.d;
        Action5 emptyAction = bvnb.c;
        // The final stream runs the tick logger on every emitted response, whichever branch built
        // it, including the empty and error streams.
        DoOnEachSource doOnEachSource = new DoOnEachSource(responses, tickLogger, emptyConsumer, emptyAction);
        Scheduler3 assemblyHook = ErrorReporter6.assemblyHook;
        return doOnEachSource;
    }
}
