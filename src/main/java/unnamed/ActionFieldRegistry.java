/*
 * Holds the lookup tables that turn named parameters into ActionEvent fields, plus two helpers for
 * decoding values. ACTION_TYPES and BROWSE_TYPES map action names to LatencyAction numbers, and
 * find consults them in that order. PARAM_SETTERS maps each parameter key to an ActionFieldSetter,
 * whose apply writes the value into an ActionEventBuilder. parseEnum is the shared path for
 * numeric enum parameters: setters pass it the raw string and a number-to-enum function, and they
 * act only when the returned Optional holds a value. All three maps are built once in the static
 * initializer and never change afterwards.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

import j$.util.Optional;

import java.util.function.Function;
import com.google.protobuf.Internal.EnumLite;
import com.google.common.collect.ImmutableMap;

final class ActionFieldRegistry {
    /**
     * Maps latency action names to LatencyAction numbers, kept as Integers rather than enum
     * constants, and holds thirteen entries. find converts a number back with
     * LatencyAction.fromNumber.
     */
    public static final ImmutableMap ACTION_TYPES;
    /**
     * Fallback table that find reads only when its flag is true and ACTION_TYPES has no match.
     * Both "search" and "search_ui" map to the same LatencyAction, which is allowed because only
     * keys must be unique.
     */
    public static final ImmutableMap BROWSE_TYPES;
    /**
     * Maps each parameter key to an ActionFieldSetter. Each setter instance is created once here
     * and reused for every lookup of its key.
     */
    public static final ImmutableMap PARAM_SETTERS;

    static {
        // builderWithExpectedSize only presizes the builder, and the map grows past four entries
        // as needed. buildOrThrow rejects duplicate keys with IllegalArgumentException, which
        // would make initialization of this class fail, so every key added below must be distinct.
        ImmutableMap.Builder immutableMapBuilder = ImmutableMap.builderWithExpectedSize(4);
        immutableMapBuilder.put("watch", LatencyAction.LATENCY_ACTION_WATCH.number);
        immutableMapBuilder.put("abandoned_browse", LatencyAction.LATENCY_ACTION_ABANDONED_BROWSE.number);
        immutableMapBuilder.put("abandoned_watch", LatencyAction.LATENCY_ACTION_ABANDONED_WATCH.number);
        immutableMapBuilder.put("ad_to_video", LatencyAction.LATENCY_ACTION_AD_TO_VIDEO.number);
        immutableMapBuilder.put("video_to_ad", LatencyAction.LATENCY_ACTION_VIDEO_TO_AD.number);
        immutableMapBuilder.put("ad_to_ad", LatencyAction.LATENCY_ACTION_AD_TO_AD.number);
        immutableMapBuilder.put("mdx_command", LatencyAction.LATENCY_ACTION_MDX_COMMAND.number);
        immutableMapBuilder.put("prebuffer", LatencyAction.LATENCY_ACTION_PREBUFFER.number);
        immutableMapBuilder.put("mdx_cast", LatencyAction.LATENCY_ACTION_MDX_CAST.number);
        immutableMapBuilder.put("ad_to_video_int", LatencyAction.LATENCY_ACTION_AD_TO_VIDEO_INT.number);
        immutableMapBuilder.put("share_video", LatencyAction.LATENCY_ACTION_SHARE_VIDEO.number);
        immutableMapBuilder.put("inline_playback", LatencyAction.LATENCY_ACTION_DIRECT_PLAYBACK.number);
        immutableMapBuilder.put("abandoned_inline_playback", LatencyAction.LATENCY_ACTION_ABANDONED_DIRECT_PLAYBACK.number);
        ImmutableMap actionTypes = immutableMapBuilder.buildOrThrow();
        ACTION_TYPES = actionTypes;
        ImmutableMap.Builder immutableMapBuilder2 = ImmutableMap.builderWithExpectedSize(4);
        immutableMapBuilder2.put("browse", LatencyAction.LATENCY_ACTION_BROWSE.number);
        immutableMapBuilder2.put("search_ui", LatencyAction.LATENCY_ACTION_SEARCH_UI.number);
        immutableMapBuilder2.put("search", LatencyAction.LATENCY_ACTION_SEARCH_UI.number);
        immutableMapBuilder2.put("home_with_thumbnails", LatencyAction.LATENCY_ACTION_FIRST_THUMBNAIL_LOAD.number);
        ImmutableMap browseTypes = immutableMapBuilder2.buildOrThrow();
        BROWSE_TYPES = browseTypes;
        ImmutableMap.Builder immutableMapBuilder3 = ImmutableMap.builderWithExpectedSize(4);
        // Keys are matched exactly, case included, so "docid" and "DocId" count as different
        // parameters.
        immutableMapBuilder3.put("action", new ActionSetter());
        immutableMapBuilder3.put("ad_at", new AdAtSetter());
        immutableMapBuilder3.put("ad_cpn", new AdCpnSetter());
        immutableMapBuilder3.put("ad_docid", new AdDocIdSetter());
        immutableMapBuilder3.put("ap", new ApSetter());
        immutableMapBuilder3.put("browse_id", new BrowseIdSetter());
        immutableMapBuilder3.put("conn", new ClientConnectionTypeSetter());
        immutableMapBuilder3.put("cpn", new CpnSetter());
        immutableMapBuilder3.put("csdk", new CsdkSetter());
        immutableMapBuilder3.put("csn", new CsnSetter());
        immutableMapBuilder3.put("debug_ticks_excluded", new DebugTicksExcludedSetter());
        immutableMapBuilder3.put("docid", new DocIdSetter());
        immutableMapBuilder3.put("is_nav", new IsNavSetter());
        immutableMapBuilder3.put("mod_local", new ModLocalSetter());
        immutableMapBuilder3.put("p", new PSetter());
        immutableMapBuilder3.put("proc", new ProcSetter());
        immutableMapBuilder3.put("st", new StSetter());
        immutableMapBuilder3.put("t", new TSetter());
        immutableMapBuilder3.put("target_cpn", new TargetCpnSetter());
        immutableMapBuilder3.put("target_video_id", new TargetVideoIdSetter());
        immutableMapBuilder3.put("yt_abt", new AdBreakTypeSetter());
        immutableMapBuilder3.put("yt_ad", new YtAdSetter());
        immutableMapBuilder3.put("yt_ad_pr", new YtAdPrSetter());
        immutableMapBuilder3.put("yt_fi", new YtFiSetter());
        immutableMapBuilder3.put("yt_lt", new YtLtSetter());
        immutableMapBuilder3.put("yt_red", new YtRedSetter());
        immutableMapBuilder3.put("yt_vis", new YtVisSetter());
        immutableMapBuilder3.put("yt_vst", new YtVstSetter());
        immutableMapBuilder3.put("is_prefetched_response", new IsPrefetchedResponseSetter());
        immutableMapBuilder3.put("query", new QuerySetter());
        immutableMapBuilder3.put("upg_voice_action_string", new UpgVoiceActionStringSetter());
        immutableMapBuilder3.put("upg_chip_ids_string", new UpgChipIdsStringSetter());
        immutableMapBuilder3.put("cache_bytes", new CacheBytesSetter());
        immutableMapBuilder3.put("fmt", new FmtSetter());
        immutableMapBuilder3.put("mod_pft", new LatencyPrefetchTypeSetter());
        immutableMapBuilder3.put("ohrtt", new OhrttSetter());
        immutableMapBuilder3.put("orec", new OrecSetter());
        immutableMapBuilder3.put("oubpr", new OubprSetter());
        immutableMapBuilder3.put("outi", new OutiSetter());
        immutableMapBuilder3.put("plt", new PltSetter());
        immutableMapBuilder3.put("upg_player_vis", new UpgPlayerVisSetter());
        immutableMapBuilder3.put("vis", new VisSetter());
        immutableMapBuilder3.put("yt_pre", new LatencyPreloadTypeSetter());
        immutableMapBuilder3.put("yt_wt", new OperationTypeSetter());
        immutableMapBuilder3.put("cir", new CodecInitReasonSetter());
        immutableMapBuilder3.put("crm", new CodecReuseModeSetter());
        immutableMapBuilder3.put("canr2s", new Canr2sSetter());
        // Each _rid key gets its own RidSetter carrying the key without its _rid suffix. A value
        // for GetHome_rid therefore becomes an ActionParam named GetHome, with the raw string as
        // its value.
        immutableMapBuilder3.put("GetBrowse_rid", new RidSetter("GetBrowse"));
        immutableMapBuilder3.put("GetHome_rid", new RidSetter("GetHome"));
        immutableMapBuilder3.put("GetLibrary_rid", new RidSetter("GetLibrary"));
        immutableMapBuilder3.put("GetMusicSearchResults_rid", new RidSetter("GetMusicSearchResults"));
        immutableMapBuilder3.put("GetPlayer_rid", new RidSetter("GetPlayer"));
        immutableMapBuilder3.put("GetWatch_rid", new RidSetter("GetWatch"));
        immutableMapBuilder3.put("GetSearch_rid", new RidSetter("GetSearch"));
        immutableMapBuilder3.put("GetSettings_rid", new RidSetter("GetSettings"));
        immutableMapBuilder3.put("GetTrending_rid", new RidSetter("GetTrending"));
        immutableMapBuilder3.put("GetReelItemWatch_rid", new RidSetter("GetReelItemWatch"));
        immutableMapBuilder3.put("GetWatchNext_rid", new RidSetter("GetWatchNext"));
        immutableMapBuilder3.put("Handoff_rid", new RidSetter("Handoff"));
        immutableMapBuilder3.put("GetWatchPage_rid", new RidSetter("GetWatchPage"));
        immutableMapBuilder3.put("GetAttestationChallenge_rid", new RidSetter("GetAttestationChallenge"));
        immutableMapBuilder3.put("GetAdBreak_rid", new RidSetter("GetAdBreak"));
        immutableMapBuilder3.put("GetMobileMainAppGuide_rid", new RidSetter("GetMobileMainAppGuide"));
        immutableMapBuilder3.put("GetReelWatchSequence_rid", new RidSetter("GetReelWatchSequence"));
        immutableMapBuilder3.put("SetNotificationRegistration_rid", new RidSetter("SetNotificationRegistration"));
        immutableMapBuilder3.put("RecordNotificationInteractions_rid", new RidSetter("RecordNotificationInteractions"));
        immutableMapBuilder3.put("GetChannelPage_rid", new RidSetter("GetChannelPage"));
        immutableMapBuilder3.put("OfflineRefresh_rid", new RidSetter("OfflineRefresh"));
        immutableMapBuilder3.put("GetHistoryPausedState_rid", new RidSetter("GetHistoryPausedState"));
        immutableMapBuilder3.put("Like_rid", new RidSetter("Like"));
        immutableMapBuilder3.put("HandlePromoFeedback_rid", new RidSetter("HandlePromoFeedback"));
        immutableMapBuilder3.put("GetSubscriptions_rid", new RidSetter("GetSubscriptions"));
        immutableMapBuilder3.put("GetUpdatedMetadata_rid", new RidSetter("GetUpdatedMetadata"));
        immutableMapBuilder3.put("Heartbeat_rid", new RidSetter("Heartbeat"));
        ImmutableMap paramSetters = immutableMapBuilder3.buildOrThrow();
        PARAM_SETTERS = paramSetters;
    }

    /**
     * Resolves an action name to a LatencyAction, or returns null when the name is unknown. The
     * name is looked up in ACTION_TYPES first, and BROWSE_TYPES is tried only if that yields
     * nothing and z is true. Example: "watch" gives LATENCY_ACTION_WATCH either way, while
     * "search" gives LATENCY_ACTION_SEARCH_UI with z true and null with z false.
     */
    static LatencyAction find(String str, boolean z) {
        Integer num;
        // Reads the map's hash table directly through RegularImmutableMap.lookup, which yields the
        // stored Integer or null when the key is absent.
        Object lookup = RegularImmutableMap.lookup(((RegularImmutableMap) ACTION_TYPES).table, ((RegularImmutableMap) ACTION_TYPES).entries, ((RegularImmutableMap) ACTION_TYPES).size, 0, str);
        // A missed lookup goes straight to null without calling fromNumber; a hit is unboxed and
        // converted.
        LatencyAction latencyAction = (Integer) lookup == null ? null : LatencyAction.fromNumber(((Integer) lookup).intValue());
        if (z && latencyAction == null) {
            Object lookup2 = RegularImmutableMap.lookup(((RegularImmutableMap) BROWSE_TYPES).table, ((RegularImmutableMap) BROWSE_TYPES).entries, ((RegularImmutableMap) BROWSE_TYPES).size, 0, str);
            if (lookup2 != null) {
                num = (Integer) lookup2;
            } else {
                num = null;
            }
            latencyAction = num == null ? null : LatencyAction.fromNumber(num.intValue());
        }
        return latencyAction;
    }

    /**
     * Turns a numeric string into an enum through function and wraps the result in an Optional.
     * str must be a decimal integer: Integer.parseInt throws NumberFormatException for anything
     * else, and nothing here catches it. When function maps the number to null, the value is
     * logged as a warning and an empty Optional is returned, so callers only need isPresent.
     * Example: with PreloadTypeFunction, "2" yields the prebuffer constant, while "7" logs "For
     * type ..., value = 7" and yields empty.
     */
    public static Optional parseEnum(String str, Function function, String str2) {
        EnumLite enumLite = (EnumLite) function.apply(Integer.valueOf(Integer.parseInt(str)));
        if (enumLite == null) {
            // str2 is only used to name the enum type in this message, so it affects logging and
            // nothing else.
            String details = String.valueOf(String.format("For type %s, value = %s", str2, str));
            // Created only so the log entry carries a stack trace of this call; it is never
            // thrown.
            Exception exc = new Exception();
            ECatcherLog$Level eCatcherLog$Level = ECatcherLog$Level.WARNING;
            ECatcherLog$Category eCatcherLog$Category = ECatcherLog$Category.logging;
            Optional empty = Optional.empty();
            UnknownEnumLogger unknownEnumLogger = new UnknownEnumLogger();
            ECatcherLog.log(eCatcherLog$Level, eCatcherLog$Category, "Csi-on-Gel: Unrecognize enum type ".concat(details), exc, empty, unknownEnumLogger);
        }
        // ofNullable turns the null from an unknown number into an empty Optional, after the
        // warning has already been logged.
        return Optional.ofNullable(enumLite);
    }
}
