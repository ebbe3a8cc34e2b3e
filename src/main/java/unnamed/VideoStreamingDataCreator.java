/*
 * Parcelable.Creator that rebuilds a VideoStreamingData from a parcel whose entries are read in a
 * fixed order: streaming-data bytes, key bytes, 3D renderer, video id, length, expiry, start, view
 * count, kind, base URL, playback type, config flag, video-details bytes and three boolean ints.
 * Malformed protobuf bytes are logged and replaced by default instances instead of failing the
 * read. When the parcelled details are missing or have an empty video id, a details message is
 * rebuilt from the separately parcelled id, length, view count and kind. Caption tracks and
 * payload holder are not parcelled and come back null.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerThreedRendererModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protos.youtube.api.innertube.StreamingDataOuterClass$StreamingData;

import java.util.concurrent.TimeUnit;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal;

public final class VideoStreamingDataCreator implements android.os.Parcelable.Creator {
    @Override
    public final Object createFromParcel(android.os.Parcel parcel) {
        StreamingDataOuterClass$StreamingData parsedStreamingData;
        try {
            StreamingDataOuterClass$StreamingData defaultInstance = StreamingDataOuterClass$StreamingData.getDefaultInstance();
            Object fallback = defaultInstance;
            byte[] streamingDataBytes = parcel.createByteArray();
            Object parsed;
            // A null array means no message bytes are present; parsed stays null and the default
            // instance is used.
            if (streamingDataBytes == null) {
                parsed = null;
            } else {
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    parsed = defaultInstance.getParserForType().parseFrom(streamingDataBytes, ExtensionRegistryLite.getEmptyRegistry());
                } catch (InvalidProtocolBufferException parseError) {
                    // Wrapping the parse error in IllegalArgumentException sends it to the outer
                    // catch, which logs it and leaves the result null.
                    throw new IllegalArgumentException(parseError);
                }
            }
            parsedStreamingData = (StreamingDataOuterClass$StreamingData) (parsed != null ? parsed : fallback);
        } catch (IllegalArgumentException e) {
            // unused read of VideoStreamingData's static field
            long initMarker = VideoStreamingData.INIT_MARKER;
            LogHelper.logWithCause(PrimesLoggerHolder.singletonLogger.d(), "Error reading streaming data",
                    "com/google/android/libraries/youtube/innertube/model/media/VideoStreamingData$1",
                    "createFromParcel", '\u04a0', "VideoStreamingData.java", e);
            parsedStreamingData = null;
        }
        // Both the null-array path and the logged-error path end at the default streaming data.
        StreamingDataOuterClass$StreamingData streamingData = parsedStreamingData == null
                ? StreamingDataOuterClass$StreamingData.getDefaultInstance() : parsedStreamingData;
        // Missing key bytes become the shared empty array, the same starting value
        // VideoStreamingDataBuilder uses.
        byte[] keyBytes = parcel.createByteArray();
        if (keyBytes == null) {
            byte[] emptyBytes = ByteString.EMPTY.toByteArray();
            int length = emptyBytes.length;
            if (length == 0) {
                keyBytes = Internal.EMPTY_BYTE_ARRAY;
            } else {
                keyBytes = new byte[length];
                System.arraycopy(emptyBytes, 0, keyBytes, 0, length);
            }
        }
        // The renderer is read through its own creator, which consumes one int, so the reads that
        // follow stay aligned.
        PlayerThreedRendererModel threedRenderer = ((PlayerThreedRendererModel) PlayerThreedRendererModel.CREATOR.createFromParcel(parcel));
        String videoId = parcel.readString();
        // lengthMs and viewCount, like videoId, are used only if the video details have to be
        // rebuilt below.
        long lengthMs = parcel.readLong();
        long expiryMs = parcel.readLong();
        long startMs = parcel.readLong();
        int viewCount = parcel.readInt();
        // A normalized 0 is mapped to 1, and kind - 1 is stored later. So 0 is stored as 0, and 3
        // is stored as 2.
        int kindNumber = ProtoEnums.normalize(parcel.readInt());
        boolean configFlag = true;
        int kind = kindNumber == 0 ? 1 : kindNumber;
        String baseUrl = parcel.readString();
        if (baseUrl == null) {
            baseUrl = "";
        }
        // unused read of VideoStreamingData's static field
        long initMarker = VideoStreamingData.INIT_MARKER;
        int playbackType = parcel.readInt();
        // configFlag is true only for a positive int; 0 or a negative value clears it.
        if (parcel.readInt() <= 0) {
            configFlag = false;
        }
        VideoDetails videoDetails;
        try {
            VideoDetails defaultDetails = VideoDetails.DEFAULT_INSTANCE;
            Object fallbackDetails = defaultDetails;
            byte[] detailsBytes = parcel.createByteArray();
            Object parsedDetails;
            if (detailsBytes == null) {
                parsedDetails = null;
            } else {
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    parsedDetails = defaultDetails.getParserForType().parseFrom(detailsBytes, ExtensionRegistryLite.getEmptyRegistry());
                } catch (InvalidProtocolBufferException parseError) {
                    throw new IllegalArgumentException(parseError);
                }
            }
            videoDetails = (VideoDetails) (parsedDetails != null ? parsedDetails : fallbackDetails);
        } catch (IllegalArgumentException e) {
            LogHelper.logWithCause(PrimesLoggerHolder.singletonLogger.d(), "Error reading video details",
                    "com/google/android/libraries/youtube/innertube/model/media/VideoStreamingData$1",
                    "createFromParcel", '\u04bf', "VideoStreamingData.java", e);
            videoDetails = null;
        }
        // The details are rebuilt when none could be read or the parcelled message has an empty
        // videoId. Each setter also sets the matching presence bit in bitField.
        if ((videoDetails == null) || (videoDetails.videoId.isEmpty())) {
            VideoDetailsBuilder builder = ((VideoDetailsBuilder) VideoDetails.DEFAULT_INSTANCE.newBuilderForType());
            String id = videoId == null ? "" : videoId;
            builder.copyOnWrite();
            ((VideoDetails) builder.instance).bitField = (((VideoDetails) builder.instance).bitField | 1);
            ((VideoDetails) builder.instance).videoId = id;
            // Milliseconds are truncated to whole seconds, so 90500 ms becomes 90.
            long lengthSeconds = TimeUnit.MILLISECONDS.toSeconds(lengthMs);
            builder.copyOnWrite();
            ((VideoDetails) builder.instance).bitField = (((VideoDetails) builder.instance).bitField | 4);
            ((VideoDetails) builder.instance).lengthSeconds = lengthSeconds;
            builder.copyOnWrite();
            ((VideoDetails) builder.instance).bitField = (((VideoDetails) builder.instance).bitField | 8192);
            ((VideoDetails) builder.instance).viewCount = viewCount;
            builder.copyOnWrite();
            ((VideoDetails) builder.instance).kind = (kind - 1);
            ((VideoDetails) builder.instance).bitField = (((VideoDetails) builder.instance).bitField | 4096);
            videoDetails = ((VideoDetails) builder.build());
        }
        // Each boolean is stored as an int, and any positive value means true.
        boolean isLocal = parcel.readInt() > 0;
        boolean autoplayEnabled;
        if (parcel.readInt() > 0) {
            autoplayEnabled = true;
        } else {
            autoplayEnabled = false;
        }
        boolean muted = parcel.readInt() > 0;
        // The two null arguments are the caption tracks and the payload holder, which this parcel
        // layout does not carry.
        return new VideoStreamingData(streamingData, videoDetails, keyBytes, null, expiryMs, startMs, threedRenderer, baseUrl,
                playbackType, configFlag, isLocal, null, autoplayEnabled, muted);
    }

    @Override
    public final Object[] newArray(int size) {
        return new VideoStreamingData[size];
    }
}
