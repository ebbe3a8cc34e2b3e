/*
 * Holds the fields of one watch-next request and turns them into a protobuf message builder
 * (getRequestBody) and a cache key (buildCacheKey, memoized by getCacheKey).
 * WatchNextRequestFactory creates each instance and sets priority, ad-group permission, caching
 * and the video id, and callers fill in the rest. cachedKey is shared state: it is kept only when
 * cacheEnabled is true, and code that changes keyed fields sets it to null to force a rebuild. The
 * effective priority is stored, not computed on read, so refreshPriority must run after any of its
 * inputs change.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.net.CacheKeyBuilder;
import com.google.android.libraries.youtube.net.identity.Identity;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;

public final class WatchNextRequest extends InnerTubeRequestSettings implements UrlSource {
    public String videoId;
    public String playlistId;
    /**
     * Only values above 0 reach the body, while the cache key clamps negative values to 0.
     */
    public int playlistIndex;
    public String params;
    public String adParams;
    public String sessionToken;
    public ClientContextMessage clientContext;
    public boolean allowAdultContent;
    public boolean allowControversialContent;
    public FlagMessage unpluggedOptions;
    /**
     * Starts at -1 and is always copied into the body's player timestamp; the cache key records a
     * fixed -1 whatever this holds.
     */
    public long lastPlayerTimestamp;
    public RequestInfoMessage requestInfo;
    /**
     * Sent only when present and not zero-length.
     */
    public Optional playerState;
    public Optional clickTrackingParams;
    private final Optional bookmarkState;
    private final Optional loggingState;
    private final Optional loggingSignal;
    private final Optional lastSeekState;
    public Optional reloadWatchNext;
    public Optional playerOptions;
    /**
     * When true, getCacheKey memoizes the key in cachedKey; the factory sets it from its playback
     * flag.
     */
    public volatile boolean cacheEnabled;
    /**
     * Volatile, so a key written by one thread is seen by others; null means the key must be
     * rebuilt.
     */
    public volatile String cachedKey;
    /**
     * Starts empty and is appended to the message's int list on every body build.
     */
    private final List extraItems;
    public WatchNextType watchNextType;
    /**
     * Inputs to refreshPriority; both start false.
     */
    public volatile boolean isAdPlayback;
    public volatile boolean adGroupAllowed;
    /**
     * Fallback for priority when the ad-playback rule does not apply: 3 at construction, 2 after
     * markRetry.
     */
    public int basePriority;
    /** The continuation token of the request; sent and keyed only when non-empty. */
    public String continuation;
    /**
     * This request's own priority: 3 normally, 2 after a retry, 3 again for ad playback with ad
     * groups allowed (refreshPriority). It hides the RequestPriority field of
     * InnerTubeRequestSettings, which other requests' callers set.
     */
    public int priority;

    /**
     * Every Optional field starts empty and lastPlayerTimestamp starts at -1, so the body carries
     * only what is set later, plus the always-written flags and timestamp.
     */
    public WatchNextRequest(String requestId, ProtoFetcher protoFetcher, Identity identity, boolean mainIdentity, Optional countryCode) {
        super(requestId, protoFetcher, identity, 3, mainIdentity, countryCode, null, null, false, 1);
        this.playlistIndex = 0;
        this.isAdPlayback = false;
        this.adGroupAllowed = false;
        this.allowControversialContent = false;
        this.basePriority = 3;
        this.extraItems = new ArrayList();
        this.lastPlayerTimestamp = -1L;
        this.allowAdultContent = false;
        this.playerState = Optional.empty();
        this.clickTrackingParams = Optional.empty();
        this.bookmarkState = Optional.empty();
        this.loggingState = Optional.empty();
        this.loggingSignal = Optional.empty();
        this.lastSeekState = Optional.empty();
        this.reloadWatchNext = Optional.empty();
        this.playerOptions = Optional.empty();
        this.cacheEnabled = false;
    }

    @Override
    public final GeneratedMessageLite.Builder getRequestBody() {
        boolean playback;
        WatchNextRequestMessage objectField;
        int videoIndex;
        String cacheKey;

        // Each write below first calls copyOnWrite so that builder.instance is the builder's
        // mutable copy. It then sets the value and ORs the field's presence bit into bitField0 or
        // bitField1.
        WatchNextRequestMessageBuilder builder = (WatchNextRequestMessageBuilder) WatchNextRequestMessage.DEFAULT_INSTANCE.createBuilder();
        playback = this.isAdPlayback;
        builder.copyOnWrite();
        objectField = (WatchNextRequestMessage) builder.instance;
        // isAdPlayback and four constant false flags are always written with their presence bits,
        // so they are marked present even when false.
        objectField.bitField0 = objectField.bitField0 | 128;
        objectField.isAdPlayback = playback;
        builder.copyOnWrite();
        objectField = (WatchNextRequestMessage) builder.instance;
        objectField.bitField0 = objectField.bitField0 | 2048;
        objectField.reservedFlag = false;
        builder.copyOnWrite();
        objectField = (WatchNextRequestMessage) builder.instance;
        objectField.bitField0 = objectField.bitField0 | 1048576;
        objectField.legacyFlag = false;
        builder.copyOnWrite();
        objectField = (WatchNextRequestMessage) builder.instance;
        objectField.bitField0 = objectField.bitField0 | 8388608;
        objectField.auxiliaryFlag = false;
        builder.copyOnWrite();
        objectField = (WatchNextRequestMessage) builder.instance;
        objectField.bitField1 = objectField.bitField1 | 64;
        objectField.extraFlag = false;
        playback = this.allowAdultContent;
        builder.copyOnWrite();
        objectField = (WatchNextRequestMessage) builder.instance;
        objectField.bitField0 = objectField.bitField0 | 1024;
        objectField.allowAdultContent = playback;
        playback = this.allowControversialContent;
        builder.copyOnWrite();
        objectField = (WatchNextRequestMessage) builder.instance;
        objectField.bitField0 = objectField.bitField0 | 512;
        objectField.allowControversialContent = playback;
        // The string ids are set only when non-null and non-empty; the getClass call acts as a
        // null check on the value.
        if (!TextUtils.isEmpty(this.videoId)) {
            cacheKey = this.videoId;
            builder.copyOnWrite();
            objectField = (WatchNextRequestMessage) builder.instance;
            cacheKey.getClass();
            objectField.bitField0 = objectField.bitField0 | 2;
            objectField.videoId = cacheKey;
        }
        if (!TextUtils.isEmpty(this.playlistId)) {
            cacheKey = this.playlistId;
            builder.copyOnWrite();
            objectField = (WatchNextRequestMessage) builder.instance;
            cacheKey.getClass();
            objectField.bitField0 = objectField.bitField0 | 4;
            objectField.playlistId = cacheKey;
        }
        if (!TextUtils.isEmpty(this.sessionToken)) {
            cacheKey = this.sessionToken;
            builder.copyOnWrite();
            objectField = (WatchNextRequestMessage) builder.instance;
            cacheKey.getClass();
            objectField.bitField0 = objectField.bitField0 | 64;
            objectField.sessionToken = cacheKey;
        }
        videoIndex = this.playlistIndex;
        // Zero and negative indexes are left out: an index of 0 is not sent, while 1 is.
        if (videoIndex > 0) {
            builder.copyOnWrite();
            objectField = (WatchNextRequestMessage) builder.instance;
            objectField.bitField0 = objectField.bitField0 | 32;
            objectField.playlistIndex = videoIndex;
        }
        // params and adParams are sent whenever they are non-null, so an empty string is marked
        // present, unlike the ids above.
        cacheKey = this.params;
        if (cacheKey != null) {
            builder.copyOnWrite();
            objectField = (WatchNextRequestMessage) builder.instance;
            objectField.bitField0 = objectField.bitField0 | 8;
            objectField.params = cacheKey;
        }
        cacheKey = this.adParams;
        if (cacheKey != null) {
            builder.copyOnWrite();
            objectField = (WatchNextRequestMessage) builder.instance;
            objectField.bitField0 = objectField.bitField0 | 256;
            objectField.adParams = cacheKey;
        }
        WatchNextType type = this.watchNextType;
        if (type != null) {
            builder.copyOnWrite();
            objectField = (WatchNextRequestMessage) builder.instance;
            // The enum's numeric value is what goes into the message.
            objectField.watchNextType = type.value;
            objectField.bitField0 = objectField.bitField0 | 16384;
        }
        if (!TextUtils.isEmpty(this.continuation)) {
            cacheKey = this.continuation;
            builder.copyOnWrite();
            objectField = (WatchNextRequestMessage) builder.instance;
            cacheKey.getClass();
            objectField.bitField0 = objectField.bitField0 | 16;
            objectField.continuation = cacheKey;
        }
        List importances = this.extraItems;
        builder.copyOnWrite();
        objectField = (WatchNextRequestMessage) builder.instance;
        Internal.IntList importancesField = objectField.extraItems;
        // A list held by a message may be immutable, so it is swapped for a mutable copy before
        // addAll appends the extra items.
        if (!importancesField.isModifiable()) {
            objectField.extraItems = GeneratedMessageLite.mutableCopy(importancesField);
        }
        AbstractMessageLite.addAll(importances, objectField.extraItems);
        FlagMessage unplugged = this.unpluggedOptions;
        if (unplugged != null) {
            builder.copyOnWrite();
            objectField = (WatchNextRequestMessage) builder.instance;
            objectField.unpluggedOptions = unplugged;
            objectField.bitField0 = objectField.bitField0 | 16777216;
        }
        ClientContextMessage context = this.clientContext;
        if (context != null) {
            builder.copyOnWrite();
            objectField = (WatchNextRequestMessage) builder.instance;
            objectField.clientContext = context;
            objectField.bitField1 = objectField.bitField1 | 128;
        }
        RequestInfoMessage info = this.requestInfo;
        if (info != null) {
            builder.copyOnWrite();
            objectField = (WatchNextRequestMessage) builder.instance;
            objectField.requestInfo = info;
            objectField.bitField1 = objectField.bitField1 | 2048;
        }
        // A present but zero-length player state is skipped, the same as an absent one.
        if (this.playerState.isPresent() && ((ByteString) this.playerState.get()).size() != 0) {
            Object state = this.playerState.get();
            builder.copyOnWrite();
            objectField = (WatchNextRequestMessage) builder.instance;
            objectField.bitField1 = objectField.bitField1 | 512;
            objectField.playerState = (ByteString) state;
        }
        Optional clickTracking = this.clickTrackingParams;
        // Each setter wraps this same builder, and the write for a present Optional goes through
        // setter.builder, so it lands in the message being returned.
        ClickTrackingSetter clickTrackingSetter = new ClickTrackingSetter(builder);
        if (true == clickTracking.isPresent()) {
            Object tracking = clickTracking.get();
            WatchNextRequestMessageBuilder setterBuilder = clickTrackingSetter.builder;
            setterBuilder.copyOnWrite();
            objectField = (WatchNextRequestMessage) setterBuilder.instance;
            objectField.clickTrackingParams = (EmptyListMessage) tracking;
            objectField.bitField1 = 256 | objectField.bitField1;
        }
        this.bookmarkState.isPresent();
        this.loggingState.isPresent();
        this.loggingSignal.isPresent();
        Optional reload = this.reloadWatchNext;
        ContentFlagSetter contentFlagSetter = new ContentFlagSetter(builder);
        if (true == reload.isPresent()) {
            Object reloadValue = reload.get();
            WatchNextRequestMessageBuilder setterBuilder = contentFlagSetter.builder;
            playback = (boolean) (Boolean) reloadValue;
            setterBuilder.copyOnWrite();
            objectField = (WatchNextRequestMessage) setterBuilder.instance;
            objectField.bitField1 = 131072 | objectField.bitField1;
            objectField.reloadWatchNext = playback;
        }
        Optional options = this.playerOptions;
        PlayerDataSetter playerDataSetter = new PlayerDataSetter(builder);
        if (true == options.isPresent()) {
            Object optionsValue = options.get();
            WatchNextRequestMessageBuilder setterBuilder = playerDataSetter.builder;
            setterBuilder.copyOnWrite();
            objectField = (WatchNextRequestMessage) setterBuilder.instance;
            objectField.bitField1 = 65536 | objectField.bitField1;
            objectField.playerOptions = (ByteString) optionsValue;
        }
        // The timestamp submessage is always built and attached, so a request that never set
        // lastPlayerTimestamp sends -1.
        PlayerTimestampMessageBuilder timestampBuilder = (PlayerTimestampMessageBuilder) PlayerTimestampMessage.DEFAULT_INSTANCE.createBuilder();
        long playerTimestamp = this.lastPlayerTimestamp;
        timestampBuilder.copyOnWrite();
        PlayerTimestampMessage timestampMessage = (PlayerTimestampMessage) timestampBuilder.instance;
        timestampMessage.bitField0 = timestampMessage.bitField0 | 1;
        timestampMessage.timestamp = playerTimestamp;
        this.lastSeekState.isPresent();
        builder.copyOnWrite();
        objectField = (WatchNextRequestMessage) builder.instance;
        PlayerTimestampMessage builtTimestamp = (PlayerTimestampMessage) timestampBuilder.build();
        builtTimestamp.getClass();
        objectField.playerTimestampInfo = builtTimestamp;
        objectField.bitField0 = 134217728 | objectField.bitField0;
        // Returns the builder itself rather than a built message.
        return builder;
    }

    @Override
    public final String getCacheKey() {
        String builtCacheKey;
        if (!this.cacheEnabled) {
            builtCacheKey = buildCacheKey();
        } else {
            builtCacheKey = this.cachedKey;
            if (builtCacheKey == null) {
                builtCacheKey = buildCacheKey();
                this.cachedKey = builtCacheKey;
            }
        }
        return builtCacheKey;
    }

    @Override
    public final void markRetry() {
        int id = 2;
        this.priority = id;
        this.basePriority = id;
        refreshPriority();
    }

    @Override
    public final void validate() {
        if (TextUtils.isEmpty(this.playlistId) && TextUtils.isEmpty(this.videoId) && TextUtils.isEmpty(this.continuation) && TextUtils.isEmpty(this.params)) {
            RequestInfoMessage requestInfo = this.requestInfo;
            if ((requestInfo == null || requestInfo.commandType != 440168742) && this.watchNextType != WatchNextType.WATCH_NEXT_TYPE_GET_QUEUE) {
                throw new IllegalStateException();
            }
        }
    }

    /**
     * Adds the keyed request fields to the builder from createCacheKeyBuilder, plus fixed entries:
     * false, null, -1 and the literal string "null" for forceAdUrls. No entry is added here for
     * sessionToken, player state, click tracking, player options, extra items, client context or
     * request info, so requests that differ only in those get the same entries from this method.
     */
    public final String buildCacheKey() {
        CacheKeyBuilder builder;
        FlagMessage unplugged;
        builder = createCacheKeyBuilder();
        builder.put("videoId", this.videoId);
        builder.put("playlistId", this.playlistId);
        int index = this.playlistIndex;
        // Negative indexes are keyed as 0, so -1 and 0 produce the same entry.
        builder.put("playlistIndex", index < 0 ? 0 : index);
        builder.put("params", this.params);
        builder.put("adParams", this.adParams);
        builder.put("continuation", this.continuation);
        builder.put("isAdPlayback", this.isAdPlayback);
        builder.put("mdxUseDevServer", false);
        WatchNextType type = this.watchNextType;
        if (type != null) {
            builder.put("watchNextType", type.value);
        }
        builder.put("forceAdUrls", "null");
        String str = null;
        builder.put("forceAdGroupId", str);
        builder.put("forceBibliotecaAdId", str);
        builder.put("forceViralAdResponseUrl", str);
        builder.put("forcePresetAd", str);
        builder.put("isAudioOnly", false);
        builder.put("serializedThirdPartyEmbedConfig", str);
        builder.put("playerTimestamp", -1L);
        builder.put("lastScrubbedInlinePlaybackId", str);
        builder.put("lastAudioTurnedOnInlinePlaybackId", str);
        builder.put("lastAudioTurnedOffInlinePlaybackId", str);
        unplugged = this.unpluggedOptions;
        if (unplugged != null) {
            long positionMillis = unplugged.timestampMillis;
            // Only a positive position is keyed; 0, a negative value and absent unplugged options
            // all add nothing.
            if (positionMillis > 0L) {
                builder.put("unpluggedWatchNextOptionsClientPlayerPositionMillis", positionMillis);
            }
        }
        builder.put("captionsRequested", false);
        builder.put("allowAdultContent", this.allowAdultContent);
        builder.put("allowControversialContent", this.allowControversialContent);
        this.loggingState.isPresent();
        this.loggingSignal.isPresent();
        this.lastSeekState.isPresent();
        // The entry appears only when the Optional is present, so an empty Optional and a present
        // false give different keys.
        if (this.reloadWatchNext.isPresent()) {
            builder.put("isReloadWatchNextRequest", ((Boolean) this.reloadWatchNext.get()).booleanValue());
        }
        return builder.build();
    }

    /**
     * Must run again whenever isAdPlayback, adGroupAllowed or basePriority changes. The factory
     * calls it after setting basePriority and again after setting adGroupAllowed.
     */
    public final void refreshPriority() {
        int priority;
        if (this.isAdPlayback && this.adGroupAllowed) {
            priority = 3;
        } else {
            priority = this.basePriority;
        }
        this.priority = priority;
    }
}
