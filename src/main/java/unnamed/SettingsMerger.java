/*
 * Merges a flat preferences map into a DisplaySettingsBuilder. Each non-null entry is matched by
 * exact key, prefix or suffix and copied into the matching DisplaySettings field. The three manual
 * quality selection entries are collected in a separate VideoQualityPrefs builder. After the loop,
 * that message is attached to one of two fields depending on its max, and the builder passed in is
 * returned mutated. Unrecognised keys are skipped. A value of the wrong type for its key fails the
 * cast with ClassCastException.
 */
package unnamed;

import com.google.protobuf.MapFieldLite;

import com.google.protobuf.InvalidProtocolBufferException;
import android.text.TextUtils;
import android.util.Base64;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;
import java.util.Set;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.protobuf.GeneratedMessageLite;

public final class SettingsMerger implements BinaryFunction {
    @Override
    public final Object apply(Object obj, Object obj2) {
        PreferencesState preferencesState = (PreferencesState) obj;
        DisplaySettingsBuilder displaySettingsBuilder = (DisplaySettingsBuilder) obj2;
        FrozenMap preferences = preferencesState.preferences;
        // Gathers max, direction and timestamp; it is attached to the result only when a max entry
        // is seen.
        VideoQualityPrefsBuilder builder = (VideoQualityPrefsBuilder) VideoQualityPrefs.DEFAULT_INSTANCE.createBuilder();
        // Builds an entry view over the preferences' own table, from index 0 to its size.
        Set entries = new MapEntrySet(preferences, ((MapNodes) preferences).table, 0, ((MapNodes) preferences).size);
        for (Map.Entry entry : (Set<Map.Entry>) entries) {
            String str = (String) entry.getKey();
            Object value = entry.getValue();
            // A null value is skipped, so that key leaves the builder's existing field untouched.
            if (value != null) {
                // The tests run in this order and the first match wins, so each key writes at most
                // one field.
                if ("exo_cache_size_bytes_used".equals(str)) {
                    long longValue = ((Long) value).longValue();
                    // A protobuf lite builder needs copyOnWrite before its instance is touched, so
                    // a message already built from it is not changed.
                    displaySettingsBuilder.copyOnWrite();
                    DisplaySettings displaySettings = (DisplaySettings) displaySettingsBuilder.instance;
                    displaySettings.bitField |= 1;
                    displaySettings.exoCacheSizeBytesUsed = longValue;
                } else {
                    // Suffix match: each matching key is kept under its full key in a map, so
                    // several can coexist.
                    if (str.endsWith("last_playback_start_timestamp")) {
                        long longValue2 = ((Long) value).longValue();
                        str.getClass();
                        displaySettingsBuilder.copyOnWrite();
                        DisplaySettings displaySettings2 = (DisplaySettings) displaySettingsBuilder.instance;
                        MapFieldLite lastPlaybackStartTimestamps = displaySettings2.lastPlaybackStartTimestamps;
                        // The map may be shared with a built message, so it is copied before the
                        // first put.
                        if (!lastPlaybackStartTimestamps.isMutable()) {
                            displaySettings2.lastPlaybackStartTimestamps = lastPlaybackStartTimestamps.mutableCopy();
                        }
                        displaySettings2.lastPlaybackStartTimestamps.put(str, Long.valueOf(longValue2));
                    } else if ("media_persisted_bandwidth_samples".equals(str)) {
                        String str2 = (String) value;
                        // An empty or null string leaves the bandwidth samples unset.
                        if (!TextUtils.isEmpty(str2)) {
                            // Flags 10 are Base64.URL_SAFE plus Base64.NO_WRAP.
                            byte[] decode = Base64.decode(str2, 10);
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                SegmentTimingList segmentTimingList = (SegmentTimingList) SegmentTimingList.defaultInstance.getParserForType().parseFrom(decode, ExtensionRegistryLite.getEmptyRegistry());
                                displaySettingsBuilder.copyOnWrite();
                                DisplaySettings displaySettings3 = (DisplaySettings) displaySettingsBuilder.instance;
                                segmentTimingList.getClass();
                                displaySettings3.bandwidthSamples = segmentTimingList;
                                displaySettings3.bitField |= 2;
                            } catch (InvalidProtocolBufferException e) {
                                // Bytes that decode but do not parse are logged as a warning, and
                                // the field keeps its earlier value.
                                ECatcherLog.log(ECatcherLog$Level.WARNING, ECatcherLog$Category.media, "Invalid persisted bandwidth samples. Ignored.", e);
                            }
                        }
                    } else {
                        // These suffix matches fill the prefs builder. If several keys share a
                        // suffix, whichever is iterated last wins. Example: max entries 480 and
                        // then 720 leave max at 720.
                        if (str.endsWith("last_manual_video_quality_selection_max")) {
                            int intValue = ((Integer) value).intValue();
                            builder.copyOnWrite();
                            VideoQualityPrefs videoQualityPrefs = (VideoQualityPrefs) builder.instance;
                            videoQualityPrefs.bitField |= 1;
                            videoQualityPrefs.max = intValue;
                        } else if (str.endsWith("last_manual_video_quality_selection_direction")) {
                            int intValue2 = ((Integer) value).intValue();
                            builder.copyOnWrite();
                            VideoQualityPrefs videoQualityPrefs2 = (VideoQualityPrefs) builder.instance;
                            videoQualityPrefs2.bitField |= 2;
                            videoQualityPrefs2.direction = intValue2;
                        } else if (str.endsWith("last_manual_video_quality_selection_timestamp")) {
                            long longValue3 = ((Long) value).longValue();
                            builder.copyOnWrite();
                            VideoQualityPrefs videoQualityPrefs3 = (VideoQualityPrefs) builder.instance;
                            videoQualityPrefs3.bitField |= 4;
                            videoQualityPrefs3.timestamp = longValue3;
                        } else if (str.startsWith("av1_supported") || str.startsWith("av1_profile_main_10_supported") || str.startsWith("av1_profile_main_10_hdr_10_plus_supported") || str.startsWith("h264_main_profile_supported") || str.startsWith("vp9_profile_2_hdr_10_plus_supported") || str.startsWith("vp9_profile_2_supported") || str.startsWith("vp9_secure_profile_2_supported") || str.startsWith("vp9_secure_supported") || str.startsWith("vp9_supported") || str.startsWith("opus_supported")) {
                            boolean booleanValue = ((Boolean) value).booleanValue();
                            str.getClass();
                            displaySettingsBuilder.copyOnWrite();
                            DisplaySettings displaySettings4 = (DisplaySettings) displaySettingsBuilder.instance;
                            MapFieldLite features = displaySettings4.features;
                            if (!features.isMutable()) {
                                displaySettings4.features = features.mutableCopy();
                            }
                            displaySettings4.features.put(str, Boolean.valueOf(booleanValue));
                        } else if (str.equals("limit_mobile_data_usage")) {
                            // True maps to the data saver setting and false to unknown. The enum's
                            // number is stored, and bit 16 marks it present.
                            PlaybackVideoQuality playbackVideoQuality = true != ((Boolean) value).booleanValue() ? PlaybackVideoQuality.VIDEO_QUALITY_SETTING_UNKNOWN : PlaybackVideoQuality.VIDEO_QUALITY_SETTING_DATA_SAVER;
                            displaySettingsBuilder.copyOnWrite();
                            DisplaySettings displaySettings5 = (DisplaySettings) displaySettingsBuilder.instance;
                            displaySettings5.limitMobileDataUsage = playbackVideoQuality.number;
                            displaySettings5.bitField |= 16;
                        } else if (str.equals("dcip3_supported")) {
                            boolean booleanValue2 = ((Boolean) value).booleanValue();
                            displaySettingsBuilder.copyOnWrite();
                            DisplaySettings displaySettings6 = (DisplaySettings) displaySettingsBuilder.instance;
                            displaySettings6.bitField |= 1024;
                            displaySettings6.dcip3Supported = booleanValue2;
                        }
                    }
                }
            }
        }
        VideoQualityPrefs videoQualityPrefs4 = (VideoQualityPrefs) builder.instance;
        // Bit 1 is set only when a max entry was read, so direction or timestamp without a max are
        // dropped.
        if ((videoQualityPrefs4.bitField & 1) != 0) {
            int i = videoQualityPrefs4.max;
            // A max of -1 or -2 puts the prefs in unsetVideoQualityPrefs with bit 2048. Any other
            // max, such as 720, puts them in videoQualityPrefs with bit 4096. Each call writes
            // only one of the two.
            if (i == -2 || i == -1) {
                displaySettingsBuilder.copyOnWrite();
                DisplaySettings displaySettings7 = (DisplaySettings) displaySettingsBuilder.instance;
                VideoQualityPrefs build = (VideoQualityPrefs) builder.build();
                DisplaySettings displaySettings8 = DisplaySettings.DEFAULT_INSTANCE;
                build.getClass();
                displaySettings7.unsetVideoQualityPrefs = build;
                displaySettings7.bitField |= 2048;
            } else {
                displaySettingsBuilder.copyOnWrite();
                DisplaySettings displaySettings9 = (DisplaySettings) displaySettingsBuilder.instance;
                VideoQualityPrefs build2 = (VideoQualityPrefs) builder.build();
                DisplaySettings displaySettings10 = DisplaySettings.DEFAULT_INSTANCE;
                build2.getClass();
                displaySettings9.videoQualityPrefs = build2;
                displaySettings9.bitField |= 4096;
            }
        }
        // The input builder itself is returned, not a copy.
        return displaySettingsBuilder;
    }
}
