/*
 * Reports a time for the ad stored under MediaAdValue as a string. If the ads config enables the
 * duration cache and the ad's y() is true, the result comes from an LRU lookup by ad id. Otherwise
 * onProgress and onAdTime each keep an id/time pair, and evaluate picks one of them using the
 * player response, two experiment flags and the break position. A stored time is reported only
 * when its id matches the current ad's id, and every miss yields "0".
 */
package unnamed;

import android.text.TextUtils;
import android.util.LruCache;

import com.google.android.libraries.youtube.ads.model.MediaAd;
import com.google.android.libraries.youtube.ads.model.PlayerAd;
import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

@AdValueBinding(target = MediaAdValue.class)
public final class AdOffsetValue implements AdValue, AdPlaybackListener, AdTimeListener {
    /**
     * Set only by onAdTime and read only on the mid-roll branch of evaluate.
     */
    public String lastAdId;
    public long lastAdTimeMs;
    private final ClientConfigSource adConfig;
    /**
     * Set only by onProgress from its cpn and ts arguments, and read on the default branch of
     * evaluate.
     */
    private String cachedAdId;
    private long cachedTimeMs;
    private final AppComponents experimentConfig;
    /**
     * An Android LruCache with max size 10 and the default entry size of 1, so it holds at most
     * ten ad ids and evicts the least recently used.
     */
    private final LruCache durationCache = new LruCache(10);

    public AdOffsetValue(ClientConfigSource adConfig, AppComponents experimentConfig) {
        this.adConfig = adConfig;
        this.experimentConfig = experimentConfig;
    }

    /**
     * Compares the current ad's q field with the stored id through TextUtils.equals, so two nulls
     * count as equal. A match with time 1500 returns "1500", while a mismatch or a time of 0 or
     * less returns "0".
     */
    private static final String formatIfSameAd(ValueGetterMap vg, String cachedId, long cachedTime) {
        if (TextUtils.equals(((MediaAd) vg.getValueFor(MediaAdValue.class)).q, cachedId) && cachedTime > 0) {
            return Long.toString(cachedTime);
        }
        return "0";
    }

    // Returns the cached config, or blocks until the stream delivers its first value.
    private static ClientConfig currentConfig(ClientConfigSource source) {
        // A cached snapshot returns without touching the stream, so the blocking subscription
        // below happens only while current is null.
        if (source.current != null) {
            return source.current;
        }
        ConfigStream stream = source.updates;
        Object fallback = ClientConfig.DEFAULT_INSTANCE;
        BlockingSubscriber subscriber = new FirstValueSubscriber();
        // A NullPointerException from subscribe propagates as is. Any other throwable passes
        // Exceptions.throwIfFatal, is reported to ErrorReporter6, and is then rethrown as a
        // NullPointerException that carries it as the cause.
        try {
            SubscribeHook hook = ErrorReporter6.onSubscribe;
            stream.subscribe(subscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        // Blocks the calling thread until the first value arrives. A null result falls back to
        // ClientConfig.DEFAULT_INSTANCE.
        Object value = subscriber.blockingGet();
        return (ClientConfig) (value != null ? value : fallback);
    }

    @Override
    public final String defaultValue() {
        return "0";
    }

    @Override
    public final void onAdStateChanged(String str, int i) {
    }

    @Override
    public final void onAdCueRange(AdCueRange adCueRange) {
    }

    @Override
    public final void onPlaybackError(PlaybackError playbackError) {
    }

    @Override
    public final void onNonVideoComponentEvent(NonVideoComponentEvent nonVideoComponentEvent) {
    }

    @Override
    public final void onSingleVideoEvent(SingleVideoEvent singleVideoEvent) {
    }

    @Override
    public final void onVideoIdChanged(String str) {
    }

    @Override
    public final void onComponentBindingEvent(ComponentBindingEvent componentBindingEvent) {
    }

    @Override
    public final void onSequencerStageEvent(SequencerStageEvent sequencerStageEvent) {
    }

    @Override
    public final void onPlayerResponse(VideoStage stage, PlayerResponseModel playerResponseModel, PlaybackContext playbackContext, String str, String str2) {
    }

    @Override
    public final void onWatchNextResponse(WatchNextResponseModel watchNextResponseModel, String str, PlayerResponseModel playerResponseModel) {
    }

    @Override
    public final void onPlayerStateChanged(int i, String str) {
    }

    @Override
    public final void onPlaybackModeChanged(PlaybackMode from, PlaybackMode to, int i, int i2) {
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onAdMetadata(String s1, String s2, String s3) {
    }

    @Override
    public final void onAdTime(long timeMs, String adId) {
        // Both fields are written together, so the id and time that are compared later come from
        // one event.
        this.lastAdId = adId;
        this.lastAdTimeMs = timeMs;
    }

    @Override
    public final String evaluate(ValueGetterMap vg) {
        // currentConfig is called twice here, and either call can block when no snapshot is
        // cached. A null config source or a null adsConfig falls back to
        // AdsConfig.defaultInstance.
        ClientConfigSource configSource = this.adConfig;
        AdsConfig adsConfig;
        if (configSource != null && currentConfig(configSource) != null) {
            adsConfig = currentConfig(configSource).adsConfig;
            if (adsConfig == null) {
                adsConfig = AdsConfig.defaultInstance;
            }
        } else {
            adsConfig = AdsConfig.defaultInstance;
        }
        String s = "0";
        // When the cache is enabled and the current ad's y() is true, this block always returns:
        // the cached value for the ad id if one is present, else "0". The progress-based paths
        // below are never reached.
        if (adsConfig.useDurationCache) {
            // These casts mean any ValueGetterMap that is not a DefaultValueGetterMap fails with
            // ClassCastException.
            DefaultValueGetterMap getters = (DefaultValueGetterMap) vg;
            if (getters.getterMap.containsKey(MediaAdValue.class)) {
                MediaAd ad = (MediaAd) vg.getValueFor(MediaAdValue.class);
                if (ad != null && ad.y()) {
                    if (getters.getterMap.containsKey(MediaAdValue.class)) {
                        PlayerAd ad2 = (MediaAd) vg.getValueFor(MediaAdValue.class);
                        if (ad2 != null) {
                            String adId = ad2.q;
                            if (!TextUtils.isEmpty(adId)) {
                                Long l = (Long) this.durationCache.get(adId);
                                if (l != null) {
                                    return Long.toString(l.longValue());
                                }
                            }
                        }
                    }
                    return s;
                }
            }
        }
        DefaultValueGetterMap getters = (DefaultValueGetterMap) vg;
        ValueMap getterMap = getters.getterMap;
        // Without a MediaAdValue entry nothing below runs and the result stays "0".
        if (getterMap.containsKey(MediaAdValue.class)) {
            useCurrentAd: {
                checkMidRoll: {
                    // Without an eligible player response, the mid-roll path depends on experiment flags.
                    if (!getterMap.containsKey(PlayerResponseValue.class) || !((PlayerResponseModel) vg.getValueFor(PlayerResponseValue.class)).U()) {
                        AppComponents appComponents = this.experimentConfig;
                        FlagSource primary = appComponents.primaryFlags;
                        if (primary.counter + 239 >= 0) {
                            boolean primaryLoaded = Flags.state.loaded;
                        }
                        FlagLoadState state = Flags.state;
                        boolean loaded = state.loaded;
                        ConfigSource snapshot = primary.snapshot;
                        ExperimentFlag flag = null;
                        if (snapshot != null) {
                            ExperimentConfig experiments = snapshot.getConfig().experimentConfig;
                            if (experiments == null) {
                                experiments = ExperimentConfig.DEFAULT_INSTANCE;
                            }
                            // Flag 45714764 counts only when its valueCase is 1 and its value is
                            // true. Then the break leaves checkMidRoll and the mid-roll test runs.
                            ExperimentFlag snapshotFlag = (ExperimentFlag) experiments.flags.get(45714764L);
                            if (snapshotFlag != null && snapshotFlag.valueCase == 1 && (Boolean) snapshotFlag.value) {
                                break checkMidRoll;
                            }
                        }
                        FlagSource secondary = appComponents.secondaryFlags;
                        if (secondary.counter + 284 >= 0) {
                            boolean secondaryLoaded = state.loaded;
                        }
                        boolean secondaryLoaded = state.loaded;
                        ClientConfigSource source = secondary.configSource;
                        // Without a secondary config source, the mid-roll test is skipped and the
                        // onProgress pair is used.
                        if (source == null) {
                            break useCurrentAd;
                        }
                        ExperimentConfig flagConfig = currentConfig(source).experimentConfig;
                        if (flagConfig == null) {
                            flagConfig = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        ExperimentFlag configFlag = (ExperimentFlag) flagConfig.flags.get(45736884L);
                        if (configFlag != null) {
                            flag = configFlag;
                        }
                        // Flag 45736884 must likewise have valueCase 1 and a true value. If it is
                        // absent or false, the onProgress pair is used.
                        if (flag == null || flag.valueCase != 1 || !(Boolean) flag.value) {
                            break useCurrentAd;
                        }
                    }
                }
                // The mid-roll test needs a BooleanValueC entry and a MID_ROLL break position, and
                // then reports the onAdTime pair. Otherwise control falls through to the
                // onProgress pair.
                if (getters.getterMap.containsKey(BooleanValueC.class) && vg.getValueFor(AdBreakPositionValue.class) == AdBreakPosition.MID_ROLL) {
                    return formatIfSameAd(vg, this.lastAdId, this.lastAdTimeMs);
                }
            }
            s = formatIfSameAd(vg, this.cachedAdId, this.cachedTimeMs);
        }
        return s;
    }

    @Override
    public final void onProgress(String cpn, long ts, long mediaTime, long realTime) {
        // Stores cpn as the id and ts as the time. mediaTime and realTime are ignored.
        this.cachedAdId = cpn;
        this.cachedTimeMs = ts;
    }
}
