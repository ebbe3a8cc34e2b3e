/*
 * Builds the shared part of offline transfer log events from a transfer's primary settings, and
 * decides which transfers are logged at all. createEventBuilder returns an unbuilt builder, so
 * callers can add event and action types before calling build. Every write first calls copyOnWrite
 * on the builder, then sets a field together with its presence bit in bitField0 or bitField1.
 * isLoggableTransfer is the gate the transfer logger checks before building any event.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

public final class OfflineLoggingUtil {
    /**
     * Translates input bits one by one: 8 to 2, 2 to 8, 4 to 0x10, 0x80 to 0x40 and 0x1000 to
     * 0x100; all other input bits are dropped. For example, 0x8A (bits 8, 2 and 0x80) gives 0x4A,
     * and 0 gives 0.
     */
    public static int mapStorageFlags(int i) {
        int i2 = 0;
        if ((i & 8) != 0) {
            // A plain assignment is enough here, because this is the first bit tested and i2 is
            // still 0.
            i2 = 2;
        }
        if ((i & 2) != 0) {
            i2 |= 8;
        }
        if ((i & 4) != 0) {
            i2 |= 0x10;
        }
        if ((i & 0x80) != 0) {
            i2 |= 0x40;
        }
        return (i & 0x1000) != 0 ? i2 | 0x100 : i2;
    }

    /**
     * stream_quality is read with getInt and no fallback, unlike the other integer keys, which
     * default to 0 when missing.
     */
    public static OfflineEventBuilder createEventBuilder(TransferKey transferKey) {
        OfflineEventBuilder builder = (OfflineEventBuilder) OfflineEvent.DEFAULT_INSTANCE.createBuilder();
        builder.copyOnWrite();
        OfflineEvent event = (OfflineEvent) builder.instance;
        event.bitField0 |= 0x100;
        // Both times are reduced by 1024, but the shift rounds down while the division truncates
        // toward zero: for -1 the start gives -1 and the expiry gives 0.
        event.startTimeCoarse = transferKey.startTime >> 10;
        long expiryTime = transferKey.expiryTime / 1024;
        builder.copyOnWrite();
        OfflineEvent event2 = (OfflineEvent) builder.instance;
        event2.bitField0 |= 0x400;
        event2.expiryTimeCoarse = expiryTime;
        long hourMillis = BackOffUtil.HOUR_MILLIS;
        SettingsStore2 primarySettings = transferKey.primarySettings;
        // Only transfer_type 3 marks the event as audio only; a missing key counts as 0.
        boolean transferTypeAudio = primarySettings.getIntOr("transfer_type", 0) == 3;
        builder.copyOnWrite();
        OfflineEvent event3 = (OfflineEvent) builder.instance;
        event3.bitField0 |= 0x8000;
        event3.audioOnly = transferTypeAudio;
        boolean triggeredByRefresh = primarySettings.getBooleanOr("triggered_by_refresh", false);
        builder.copyOnWrite();
        OfflineEvent event4 = (OfflineEvent) builder.instance;
        event4.bitField0 |= 0x2000000;
        event4.triggeredByRefresh = triggeredByRefresh;
        VideoQuality2 fromHeight = VideoQualityMapping.getQualityForHeight(primarySettings.getInt("stream_quality"));
        builder.copyOnWrite();
        OfflineEvent event5 = (OfflineEvent) builder.instance;
        event5.streamQuality = fromHeight.value;
        event5.bitField0 |= 0x100000;
        int mapIndexToValue = QualityIndexMapper.mapIndexToValue(primarySettings.getIntOr("offline_audio_quality", 0));
        builder.copyOnWrite();
        OfflineEvent event6 = (OfflineEvent) builder.instance;
        if (mapIndexToValue == 0) {
            throw null;
        }
        event6.offlineAudioQuality = mapIndexToValue - 1;
        event6.bitField0 |= 0x200000;
        OfflineModeType fromNumber = OfflineModeType.fromNumber(primarySettings.getIntOr("offline_mode_type", 0));
        builder.copyOnWrite();
        OfflineEvent event7 = (OfflineEvent) builder.instance;
        event7.offlineModeType = fromNumber.number;
        event7.bitField0 |= 0x10000;
        // Known types 0 to 4, 6 and 7 map to one more than themselves; unknown ones, 5 included,
        // map to 1 with a warning. Because the stored value subtracts one again, known types are
        // stored unchanged and unknown ones as 0: 6 becomes 7 and then 6, while 5 becomes 1 and
        // then 0.
        int i = 3;
        switch (primarySettings.getIntOr("transfer_type", 0)) {
            case 0:
                i = 1;
                break;
            case 1:
                i = 2;
                break;
            case 2:
                i = 3;
                break;
            case 3:
                i = 4;
                break;
            case 4:
                i = 5;
                break;
            case 6:
                i = 7;
                break;
            case 7:
                i = 8;
                break;
            default:
                ((bars) ((bars) PrimesLoggerHolder.singletonLogger.d())
                        .withInjectedLogSite("com/google/android/libraries/youtube/offline/logging/OfflineLoggingUtil",
                        "convertTransferTypeIntToEnum", 133, "OfflineLoggingUtil.java"))
                        .log("Unrecognized offline transfer type, defaulting to unknown.");
                i = 1;
                break;
        }
        builder.copyOnWrite();
        OfflineEvent event8 = (OfflineEvent) builder.instance;
        event8.transferType = i - 1;
        event8.bitField1 |= 2;
        // A missing video_id is stored as the empty string, so the videoId field is always marked
        // present.
        String string = primarySettings.getString("video_id");
        if (string == null) {
            string = "";
        }
        builder.copyOnWrite();
        OfflineEvent event9 = (OfflineEvent) builder.instance;
        event9.bitField0 |= 1;
        event9.videoId = string;
        String str2 = ((ProtoSettingsStore2) primarySettings).getStringOr("transfer_nonce", "");
        if (str2 == null) {
            str2 = "";
        }
        // The nonce is set only when it is non-empty, whereas the partial playback nonce below is
        // set for any non-null value, empty included.
        if (!TextUtils.isEmpty(str2)) {
            builder.copyOnWrite();
            OfflineEvent event10 = (OfflineEvent) builder.instance;
            event10.bitField0 |= 2;
            event10.transferNonce = str2;
        }
        String string2 = primarySettings.getString("partial_playback_nonce");
        if (string2 != null) {
            builder.copyOnWrite();
            OfflineEvent event11 = (OfflineEvent) builder.instance;
            event11.bitField0 |= 4;
            event11.partialPlaybackNonce = string2;
        }
        String string3 = primarySettings.getString("playlist_id");
        // When playlist_id is null or empty, video_list_id takes its place, and the field stays
        // unset if that is null too.
        if (TextUtils.isEmpty(string3)) {
            string3 = primarySettings.getString("video_list_id");
        }
        if (string3 != null) {
            builder.copyOnWrite();
            OfflineEvent event12 = (OfflineEvent) builder.instance;
            event12.bitField0 |= 0x80000;
            event12.playlistId = string3;
        }
        // The stored bytes are copied into a ByteString; an empty array becomes ByteString.EMPTY,
        // and a missing key leaves the field unset.
        byte[] bytes = primarySettings.getBytes("logging_params");
        if (bytes != null) {
            int length = bytes.length;
            ByteString loggingParams;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                if (length == 0) {
                    loggingParams = ByteString.EMPTY;
                } else {
                    if (length < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + length);
                    byte[] copy = new byte[length];
                    System.arraycopy(bytes, 0, copy, 0, length);
                    loggingParams = ByteString.copyFrom(copy);
                }
            } catch (InvalidProtocolBufferException exception) {
                throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", exception);
            }
            builder.copyOnWrite();
            OfflineEvent event13 = (OfflineEvent) builder.instance;
            if (loggingParams == null) {
                throw null;
            }
            event13.bitField1 |= 0x20;
            event13.loggingParams = loggingParams;
        }
        return builder;
    }

    /**
     * True only for transfer_type 3 or 4 with a non-empty video_id; for example, type 3 with no
     * video_id gives false.
     */
    public static boolean isLoggableTransfer(SettingsStore2 primarySettings) {
        long hourMillis = BackOffUtil.HOUR_MILLIS;
        int transferType = primarySettings.getIntOr("transfer_type", 0);
        if (transferType != 3 && transferType != 4) {
            return false;
        }
        String videoId = primarySettings.getString("video_id");
        if (videoId == null) {
            videoId = "";
        }
        return !TextUtils.isEmpty(videoId);
    }
}
