/*
 * Fills the playback request with an entity range that describes the ad-tracking state and, when
 * allowed, with the ad id. When AdInfoCache is loaded, onResult builds an EntityRangeList from it.
 * It attaches an AdInfoMessage built from the params holder's adId unless an experiment flag
 * suppresses it. Finally it either sets the entity ranges on the request or clears them. Every
 * message change calls copyOnWrite on its builder before writing the builder's instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;

public final class UnpluggedPlaybackContextDecorator implements RequestCallback {

    private static final batd logger = batd.c();
    private final AdInfoCache adInfoCache;
    private final CxClient adInfo;
    private final UnpluggedPlaybackParamsHolder paramsHolder;

    public UnpluggedPlaybackContextDecorator(AdInfoCache adInfoCache,
                                             CxClient flagParser,
                                             UnpluggedPlaybackParamsHolder unpluggedPlaybackParamsHolder) {
        this.adInfoCache = adInfoCache;
        this.adInfo = flagParser;
        this.paramsHolder = unpluggedPlaybackParamsHolder;
    }

    @Override // unnamed.RequestCallback
    public final void onResult(RequestBuilder requestBuilder) {
        AdInfoCache adInfoCache = this.adInfoCache;
        EntityRangeList entityRangeList;
        // An unloaded cache is logged and leaves entityRangeList null, which later clears any
        // entity ranges already on the request.
        if (!adInfoCache.isLoaded()) {
            ((basz) ((basz) logger.e()).j("com/google/android/apps/youtube/unplugged/player/UnpluggedContentPlaybackContextDecorator",
                                          "getUnpluggedContentPlaybackContext",
                                          63,
                                          "UnpluggedContentPlaybackContextDecorator.java"))
                            .q("AdInfoCache is not initialized");
            entityRangeList = null;
        } else {
            EntityRangeListBuilder builder3 = (EntityRangeListBuilder) EntityRangeList.DEFAULT_INSTANCE.createBuilder();
            EntityRangeBuilder builder4 = (EntityRangeBuilder) EntityRange.DEFAULT_INSTANCE.createBuilder();
            builder4.copyOnWrite();
            EntityRange range = (EntityRange) builder4.instance;
            // Each field write also sets its presence bit in flags: bit 1 for type and bit 2 for
            // trackingState.
            range.type = 1;
            range.flags |= 1;
            int trackingState;
            // The stored value is one less than the value chosen here. Limited tracking stores 1;
            // otherwise 2 is stored.
            if (true != adInfoCache.getLimitAdTracking()) {
                trackingState = 3;
            } else {
                trackingState = 2;
            }
            builder4.copyOnWrite();
            EntityRange range1 = (EntityRange) builder4.instance;
            trackingState--;
            range1.trackingState = trackingState;
            range1.flags |= 2;
            EntityRange range2 = (EntityRange) builder4.build();
            builder3.copyOnWrite();
            EntityRangeList rangeList = (EntityRangeList) builder3.instance;
            range2.getClass();
            ProtobufList items = rangeList.items;
            // When the items list is not modifiable, it is copied into a mutable list before the
            // add.
            if (!items.isModifiable()) {
                rangeList.items = GeneratedMessageLite.mutableCopy(items);
            }
            rangeList.items.add(range2);
            entityRangeList = (EntityRangeList) builder3.build();
        }
        String str = this.paramsHolder.params.adId;
        adInfoCheck: {
            // An empty adId skips the ad info entirely and leaves request.adInfo as it was.
            if (!str.isEmpty()) {
                FlagValues flagValues = this.adInfo;
                if (flagValues.startOffset + 126 >= 0) {
                    boolean enabled = FlagState.state.enabled;
                }
                boolean enabled = FlagState.state.enabled;
                ConfigSource flagSnapshot2 = flagValues.snapshot;
                // With no flag snapshot, the suppression check is skipped and the ad info is
                // attached. A missing experiment config falls back to its default instance.
                if (null != flagSnapshot2) {
                    ExperimentConfig experimentConfig = flagSnapshot2.getConfig().experimentConfig;
                    if (null == experimentConfig) {
                        experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    experimentConfig.getClass();

                    // The flag is looked up by its numeric key, and its absence means no
                    // suppression.
                    ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45630215L);
                    if (flag == null) {
                        flag = null;
                    }
                    // An enabled boolean flag suppresses the ad info
                    if (null != flag && flag.valueCase == 1 && (Boolean) flag.value) {
                        break adInfoCheck;
                    }
                }

                // Builds an AdInfoMessage holding only adId and marks its presence bit. It then
                // stores the message on the request and sets the request's adInfo flag bit.
                AdInfoMessageBuilder adInfoBuilder = (AdInfoMessageBuilder) AdInfoMessage.DEFAULT_INSTANCE.createBuilder();
                adInfoBuilder.copyOnWrite();
                AdInfoMessage adInfoMessage = (AdInfoMessage) adInfoBuilder.instance;
                adInfoMessage.flags |= 1;
                adInfoMessage.adId = str;

                AdInfoMessage adInfoMessage2 = (AdInfoMessage) adInfoBuilder.build();
                requestBuilder.copyOnWrite();
                Request request = (Request) requestBuilder.instance;
                Request defaultRequest = Request.DEFAULT_INSTANCE;
                adInfoMessage2.getClass();
                request.adInfo = adInfoMessage2;
                request.flags |= 32768;
            }
        }

        // A built list is stored with presence bit 1. Otherwise the field is set to null and bit 1
        // is cleared by and-ing flags with -2.
        if (null != entityRangeList) {
            requestBuilder.copyOnWrite();
            Request request = (Request) requestBuilder.instance;
            Request defaultRequest = Request.DEFAULT_INSTANCE;
            request.entityRanges = entityRangeList;
            request.flags |= 1;
            return;
        }
        requestBuilder.copyOnWrite();
        Request request4 = (Request) requestBuilder.instance;
        Request defaultRequest = Request.DEFAULT_INSTANCE;
        request4.entityRanges = null;
        request4.flags &= -2;
    }
}
