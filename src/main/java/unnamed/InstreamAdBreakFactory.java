/*
 * Turns a player response into ordered instream ad breaks, and, in the deprecated path, turns one
 * break's renderer entries into the playable ads it shows. createAdBreaks filters the response's
 * endpoints by kind, orders them with the shared breakOrder comparator and numbers them. createAds
 * walks the renderer entries in list order, builds a local video, forecasting or survey ad for
 * each, and follows each skippable ad with an AdVideoEnd. Both methods take a fresh nonce from
 * sessionIds for every object they build. createAds also reads the clock and may block the calling
 * thread while it loads ClientConfig from adSettings.
 */
package unnamed;

import com.google.common.collect.RegularImmutableList;
import com.google.android.libraries.youtube.ads.model.AdIntro;
import com.google.android.libraries.youtube.ads.model.AdVideoEnd;
import com.google.android.libraries.youtube.ads.model.ForecastingAd;
import com.google.android.libraries.youtube.ads.model.InstreamAdBreak;
import com.google.android.libraries.youtube.ads.model.LocalVideoAd;
import com.google.android.libraries.youtube.ads.model.PlayerAd;
import com.google.android.libraries.youtube.ads.model.SurveyAd;
import com.google.android.libraries.youtube.innertube.model.ads.AdBreakRendererModel;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModelImpl;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModelImpl$MutableContext;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.PriorityQueue;

public final class InstreamAdBreakFactory {
    /**
     * One comparator shared by every instance. It fixes the order in which kept endpoints leave
     * the queue, and with it the break numbers.
     */
    private static final BreakOrderComparator breakOrder = new BreakOrderComparator();
    private final TimeSource clock;
    private final NonceGenerator sessionIds;
    /**
     * Its parser field decodes the serialized player response embedded in a local video ad when
     * the spec path yields nothing.
     */
    private final ConfigHolder2 responseParser;
    /**
     * Holds a cached ClientConfig in config. When that is null, each read below subscribes a
     * BlockingLastObserver to configFuture and takes its blockingGet() result.
     */
    private final LoadingConfigSource adSettings;

    public InstreamAdBreakFactory(TimeSource clock, NonceGenerator sessionIds, ConfigHolder2 responseParser, LoadingConfigSource adSettings) {
        this.clock = clock;
        this.sessionIds = sessionIds;
        this.responseParser = responseParser;
        this.adSettings = adSettings;
    }

    /**
     * Returns an immutable list with one InstreamAdBreak per endpoint of kind 2, 4 or 8, or of
     * kind 3 with a positive time, in breakOrder order; all other endpoints are dropped.
     */
    public final List createAdBreaks(PlayerResponseModel playerResponse) {
        List endpoints = playerResponse.getEndpoints();
        // With no endpoints, the shared empty list is returned and no queue is allocated.
        if (endpoints.isEmpty()) {
            return RegularImmutableList.EMPTY;
        }
        // The endpoint count is only the initial capacity. The queue reorders items as they are
        // added, so the order of the endpoint list does not decide the output order.
        final PriorityQueue breakQueue = new PriorityQueue(endpoints.size(), breakOrder);
        for (TimedItem endpoint : (List<TimedItem>) endpoints) {
            int kind = ItemKinds.fromValue(endpoint.kindValue);
            // Skips an endpoint unless its kind is 2, 4 or 8, or is 3 with timeValue above 0. Each
            // clause re-reads the kind, and a kind of 0 satisfies every clause, so it is skipped.
            // Example: kind 3 with timeValue 0 is skipped, while kind 3 with timeValue 1500 is
            // kept.
            if ((kind == 0 || kind != 3 || endpoint.timeValue <= 0) &&
                ((kind = ItemKinds.fromValue(endpoint.kindValue)) == 0 || kind != 2) &&
                ((kind = ItemKinds.fromValue(endpoint.kindValue)) == 0 || kind != 4) &&
                ((kind = ItemKinds.fromValue(endpoint.kindValue)) == 0 ? 1 : kind) != 8) {
                continue;
            }
            breakQueue.add(endpoint);
        }
        // Every endpoint was filtered out, so no breaks are built.
        if (breakQueue.isEmpty()) return RegularImmutableList.EMPTY;
        final List breaks = new ArrayList<InstreamAdBreak>();
        // Counter for numbered breaks. It starts at 1 and advances only for breaks that are not
        // kind 2.
        int breakNumber = 1;
        while (!breakQueue.isEmpty()) {
            final TimedItem item = (TimedItem) breakQueue.poll();
            // Each polled endpoint is wrapped in its own renderer model.
            final AdBreakRendererModel adModel = new AdBreakRendererModel(item);
            int responseNumber;
            final int n = ItemKinds.fromValue(item.kindValue);
            // Kind 2 breaks get response number 0 and leave the counter unchanged, and every other
            // break takes the next number. Example: polled kinds 3, 2, 4 get 1, 0, 2.
            if (n == 0 || n != 2) {
                responseNumber = breakNumber;
                ++breakNumber;
            }
            else {
                responseNumber = 0;
            }
            final boolean hasAdConfig = playerResponse.hasAdConfig();
            final String encryptedVideoId = playerResponse.getEncryptedVideoId();
            // Every break copies the same player response fields but receives its own nonce,
            // created in polling order.
            final String nonce = this.sessionIds.createNonce();
            final String streamingCookie = playerResponse.getStreamingCookie();
            final byte[] n2 = playerResponse.getRawBytes();
            breaks.add(new InstreamAdBreak(adModel, responseNumber, hasAdConfig, encryptedVideoId, nonce, streamingCookie, n2));
        }
        // Returns an immutable copy, so callers cannot change the list of breaks.
        return ImmutableSequence.copyOf(breaks);
    }

    @Deprecated
    public final List createAds(final InstreamAdBreak instreamAdBreak, final List list, final PlayerResponseModel playerResponseModel) {
        final List list2 = new ArrayList();
        int playerAd = 0;
        // An AdIntro is added only when the player response has a next response. It is built with
        // Long.MAX_VALUE where the other ads get a computed time, and it takes no ad index.
        if (playerResponseModel.getNextResponse() != null) {
            list2.add(new AdIntro(instreamAdBreak.originalVideoId, instreamAdBreak.payload, instreamAdBreak.anchor, instreamAdBreak.adId, instreamAdBreak.skippable, this.sessionIds.createNonce(), Long.MAX_VALUE, playerResponseModel.getNextResponse()));
        }
        final Iterator<AdBreakFlagsHolder> iterator = list.iterator();
        while (iterator.hasNext()) {
            final AdBreakFlagsHolder adBreakFlagsHolder = iterator.next();
            final PlayerConfigModel playerConfig = playerResponseModel.getPlayerConfig();
            final NonceGenerator sessionIds = this.sessionIds;
            final TimeSource clock = this.clock;
            final String nonce = sessionIds.createNonce();
            // The nonce and the current time are taken for every entry, even one that turns out to
            // be unsupported.
            final long milliseconds = clock.now().toEpochMilli();
            // Index of the following ad. It becomes playerAd at the end of the iteration and is
            // also the value given to an attached video end.
            final int n = playerAd + 1;
            final int b = adBreakFlagsHolder.presenceBits;
            Object o;
            // The presence bits are tested in the order 0x1, 0x2, 0x4, so an entry with several
            // bits set is built only as the first matching type. Example: bits 0x6 produce a
            // ForecastingAd.
            if ((b & 0x1) != 0x0) {
                o = LocalVideoAd.CREATOR;
                LocalVideoAdData localVideoAdData;
                if ((localVideoAdData = adBreakFlagsHolder.localVideoAdData) == null) {
                    localVideoAdData = LocalVideoAdData.DEFAULT_INSTANCE;
                }
                PlayerResponseModel playerResponseModel2;
                resolved: {
                    PlayerResponseSpec playerResponseSpec;
                    // A missing spec is replaced by PlayerResponseSpec.DEFAULT_INSTANCE before its
                    // responses are counted.
                    if ((playerResponseSpec = localVideoAdData.playerResponseSpec) == null) {
                        playerResponseSpec = PlayerResponseSpec.DEFAULT_INSTANCE;
                    }
                    // The spec is used only when it lists at least one response and
                    // createPlayerResponse returns non-null. Otherwise control drops to the
                    // embedded-bytes fallback below.
                    if (playerResponseSpec.responses.size() != 0) {
                        PlayerResponseSpec playerResponseSpec2;
                        if ((playerResponseSpec2 = localVideoAdData.playerResponseSpec) == null) {
                            playerResponseSpec2 = PlayerResponseSpec.DEFAULT_INSTANCE;
                        }
                        playerResponseModel2 = PlayerResponseFactory.createPlayerResponse(VideoStreamingDataFactory.NON_STRICT, playerResponseSpec2, playerConfig);
                        if (playerResponseModel2 != null) {
                            // Leaving the labeled block skips the fallback, so the decoded bytes
                            // are never consulted when the spec path succeeds.
                            break resolved;
                        }
                    }
                    // Fall back to the serialized player response embedded in the ad.
                    final ByteBlob responseBytes = localVideoAdData.playerResponseBytes;
                    final int size = responseBytes.size();
                    byte[] rawResponse;
                    // An empty blob shares EmptyByteArrays.EMPTY. Otherwise all size bytes are
                    // copied into a new array before parsing.
                    if (size == 0) {
                        rawResponse = EmptyByteArrays.EMPTY;
                    } else {
                        rawResponse = new byte[size];
                        responseBytes.copyTo(rawResponse, 0, 0, size);
                    }
                    PlayerResponseProto adResponse = PlayerResponseProto.DEFAULT_INSTANCE;
                    // Parses against the default proto. A null result is logged as an error and
                    // the default proto is kept, so a local ad still gets a response model when
                    // decoding fails.
                    final PlayerResponseProto parsed = (PlayerResponseProto) this.responseParser.parser.parse(rawResponse, adResponse);
                    if (parsed == null) {
                        ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad, "[Control flow] AdBreakRenderer path ad playerResponse cannot be deserialized.");
                    } else {
                        adResponse = parsed;
                    }
                    StreamingSettings streamingSettings;
                    if ((streamingSettings = adResponse.streamingSettings) == null) {
                        streamingSettings = StreamingSettings.DEFAULT_INSTANCE;
                    }
                    // The streaming data uses the option from the response's streaming settings,
                    // or from the default settings when those are absent; both it and the model
                    // are built with 0L.
                    final VideoStreamingData streamingData = VideoStreamingDataFactory.NON_STRICT.createStreamingData(adResponse, 0L, streamingSettings.option);
                    playerResponseModel2 = new PlayerResponseModelImpl(adResponse, 0L, streamingData, new PlayerResponseModelImpl$MutableContext(new ContextState(null)));
                }
                LocalVideoAdData localVideoAdData2;
                if ((localVideoAdData2 = adBreakFlagsHolder.localVideoAdData) == null) {
                    localVideoAdData2 = LocalVideoAdData.DEFAULT_INSTANCE;
                }
                final LoadingConfigSource adSettings = this.adSettings;
                AdsSettings adsSettings;
                // A null adSettings, a null config or a missing adsSettings message all yield
                // AdsSettings.DEFAULT_INSTANCE for the local ad option.
                if (adSettings != null) {
                    // Cached config, or the value obtained from the config stream.
                    ClientConfig clientConfig;
                    if (adSettings.config == null) {
                        final ReactiveStream configStream = adSettings.configFuture;
                        Object config = ClientConfig.DEFAULT_INSTANCE;
                        final BlockingObserver observer = new BlockingLastObserver();
                        // A NullPointerException from subscribe propagates unchanged. Any other
                        // throwable goes through Exceptions.throwIfFatal, is passed to
                        // ErrorReporter6.onError, and is rethrown as the cause of a new
                        // NullPointerException.
                        try {
                            configStream.subscribe(observer);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            ErrorReporter6.onError(e);
                            final NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        // A null result from blockingGet leaves ClientConfig.DEFAULT_INSTANCE in
                        // place.
                        final Object result = observer.blockingGet();
                        if (result != null) {
                            config = result;
                        }
                        clientConfig = (ClientConfig) config;
                    } else {
                        clientConfig = adSettings.config;
                    }
                    // A non-null config is read a second time, which subscribes to configFuture
                    // again if no config is cached.
                    if (clientConfig != null) {
                        ClientConfig clientConfig2;
                        if (adSettings.config == null) {
                            final ReactiveStream configStream = adSettings.configFuture;
                            Object config = ClientConfig.DEFAULT_INSTANCE;
                            final BlockingObserver observer = new BlockingLastObserver();
                            try {
                                configStream.subscribe(observer);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                Exceptions.throwIfFatal(e);
                                ErrorReporter6.onError(e);
                                final NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                npe.initCause(e);
                                throw npe;
                            }
                            final Object result = observer.blockingGet();
                            if (result != null) {
                                config = result;
                            }
                            clientConfig2 = (ClientConfig) config;
                        } else {
                            clientConfig2 = adSettings.config;
                        }
                        adsSettings = clientConfig2.adsSettings;
                        if (adsSettings == null) {
                            adsSettings = AdsSettings.DEFAULT_INSTANCE;
                        }
                    } else {
                        adsSettings = AdsSettings.DEFAULT_INSTANCE;
                    }
                } else {
                    adsSettings = AdsSettings.DEFAULT_INSTANCE;
                }
                // The expiration depends on the resolved response, the ad data, the entry's
                // timestamp and whether the break is skippable.
                final long expirationTime = LocalVideoAd.computeExpirationTime(playerResponseModel2, localVideoAdData2, milliseconds, instreamAdBreak.skippable);
                // The local ad gets the current playerAd as its index, not n.
                o = new LocalVideoAd(instreamAdBreak.originalVideoId, instreamAdBreak.payload, instreamAdBreak.anchor, instreamAdBreak.adId, instreamAdBreak.skippable, nonce, expirationTime, localVideoAdData2, playerResponseModel2, playerAd, adsSettings.localVideoAdOption, 0);
            }
            else if ((b & 0x2) != 0x0) {
                o = ForecastingAd.CREATOR;
                ForecastingAdData forecastingAdData;
                if ((forecastingAdData = adBreakFlagsHolder.forecastingAdData) == null) {
                    forecastingAdData = ForecastingAdData.DEFAULT_INSTANCE;
                }
                // Forecasting ads take the player config and the entry timestamp, but no ad index.
                o = new ForecastingAd(instreamAdBreak.originalVideoId, instreamAdBreak.payload, instreamAdBreak.anchor, instreamAdBreak.adId, instreamAdBreak.skippable, playerConfig, nonce, milliseconds, forecastingAdData);
            }
            else if ((b & 0x4) != 0x0) {
                o = SurveyAd.CREATOR;
                SurveyAdData surveyAdData;
                if ((surveyAdData = adBreakFlagsHolder.surveyAdData) == null) {
                    surveyAdData = SurveyAdData.DEFAULT_INSTANCE;
                }
                // Survey ads take the player config and the current playerAd index, but no
                // timestamp.
                o = new SurveyAd(instreamAdBreak.originalVideoId, instreamAdBreak.payload, instreamAdBreak.anchor, instreamAdBreak.adId, instreamAdBreak.skippable, playerConfig, nonce, surveyAdData, playerAd);
            }
            else {
                // An entry with none of the three bits is logged and produces no ad, yet playerAd
                // still advances below. Example: an unsupported entry followed by a survey gives
                // the survey index 1.
                ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad, "[Control flow] Received unsupported ad type, this should never happen.");
                o = null;
            }
            if (o != null) {
                list2.add(o);
                // Only skippable ads get an AdVideoEnd, added right after the ad and before the
                // next entry's ad.
                if (((PlayerAd)o).isSkippableAd()) {
                    final LoadingConfigSource adSettings = this.adSettings;
                    ClientConfig clientConfig;
                    if (adSettings.config == null) {
                        final ReactiveStream configStream = adSettings.configFuture;
                        Object config = ClientConfig.DEFAULT_INSTANCE;
                        final BlockingObserver observer = new BlockingLastObserver();
                        try {
                            configStream.subscribe(observer);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            ErrorReporter6.onError(e);
                            final NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        final Object result = observer.blockingGet();
                        if (result != null) {
                            config = result;
                        }
                        clientConfig = (ClientConfig) config;
                    } else {
                        clientConfig = adSettings.config;
                    }
                    AdsSettings adsSettings = clientConfig.adsSettings;
                    if (adsSettings == null) {
                        adsSettings = AdsSettings.DEFAULT_INSTANCE;
                    }
                    // When attachVideoEndToLocalAd is on and the ad is a LocalVideoAd, the ad is
                    // marked videoEndAttached, and its video end gets n as its third argument in
                    // place of the videoEndOption.
                    if (adsSettings.attachVideoEndToLocalAd && o instanceof LocalVideoAd) {
                        ((LocalVideoAd)o).videoEndAttached = true;
                        final String endNonce = this.sessionIds.createNonce();
                        ClientConfig endConfig;
                        if (adSettings.config == null) {
                            final ReactiveStream configStream = adSettings.configFuture;
                            Object config = ClientConfig.DEFAULT_INSTANCE;
                            final BlockingObserver observer = new BlockingLastObserver();
                            try {
                                configStream.subscribe(observer);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                Exceptions.throwIfFatal(e);
                                ErrorReporter6.onError(e);
                                final NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                npe.initCause(e);
                                throw npe;
                            }
                            final Object result = observer.blockingGet();
                            if (result != null) {
                                config = result;
                            }
                            endConfig = (ClientConfig) config;
                        } else {
                            endConfig = adSettings.config;
                        }
                        AdsSettings endSettings = endConfig.adsSettings;
                        if (endSettings == null) {
                            endSettings = AdsSettings.DEFAULT_INSTANCE;
                        }
                        // The attached video end takes the next index as well.
                        playerAd += 2;
                        list2.add(new AdVideoEnd((PlayerAd)o, endNonce, n));
                        // The continue skips playerAd = n, so the +2 above stands. Example: with
                        // playerAd 0, the local ad gets index 0, its video end gets 1 and the next
                        // ad gets 2.
                        continue;
                    }
                    final String endNonce = this.sessionIds.createNonce();
                    ClientConfig endConfig;
                    if (adSettings.config == null) {
                        final ReactiveStream configStream = adSettings.configFuture;
                        Object config = ClientConfig.DEFAULT_INSTANCE;
                        final BlockingObserver observer = new BlockingLastObserver();
                        try {
                            configStream.subscribe(observer);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            ErrorReporter6.onError(e);
                            final NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        final Object result = observer.blockingGet();
                        if (result != null) {
                            config = result;
                        }
                        endConfig = (ClientConfig) config;
                    } else {
                        endConfig = adSettings.config;
                    }
                    AdsSettings endSettings = endConfig.adsSettings;
                    if (endSettings == null) {
                        endSettings = AdsSettings.DEFAULT_INSTANCE;
                    }
                    // In all other cases the video end carries the configured videoEndOption, and
                    // playerAd advances by one below.
                    list2.add(new AdVideoEnd((PlayerAd)o, endNonce, endSettings.videoEndOption));
                }
            }
            playerAd = n;
        }
        return list2;
    }
}
