/*
 * Builds a PlayerResponseModel from a set of stream formats by copying each usable format into a
 * StreamingData protobuf, then wrapping that with an expiration proto, default streaming settings
 * and shared empty playback tracking. The caller's PlayerConfigModel goes on the response itself,
 * while the streaming data gets PlayerConfigModel.a. When no format survives filtering, null is
 * returned instead of a response with no formats.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.PlayerThreedRendererModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.innertube.model.player.PlaybackTrackingModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModelImpl;
import com.google.protos.youtube.api.innertube.StreamingDataOuterClass$StreamingData;

import j$.util.DesugarCollections;

import java.util.concurrent.TimeUnit;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;

/** Convenience methods for creating {@link PlayerResponseModel} instances. */
public final class PlayerResponseFactory {
    public static final int DEFAULT_FORMAT_CODE = 0;

    /**
     * Built once from the tracking proto's default instance and shared by every response this
     * class creates.
     */
    private static final PlaybackTrackingModel EMPTY_TRACKING =
            new PlaybackTrackingModel(PlaybackTrackingProto.defaultInstance);

    /** Creates a player response, or returns null when no format is usable. */
    public static PlayerResponseModel createPlayerResponse(
            VideoParams videoParams, StreamFormats formats, PlayerConfigModel playerConfig) {
        // Null check: a null formats argument throws NullPointerException before any builder is
        // made.
        formats.getClass();
        StreamingDataBuilder streamingDataBuilder =
                (StreamingDataBuilder) StreamingDataOuterClass$StreamingData.b.createBuilder();
        // Formats are appended in iteration order, so the proto list keeps the source order.
        for (StreamFormat format : (Iterable<StreamFormat>) formats.entries) {
            // Skips formats with an empty mime type, the literal "null/null" mime type or an empty
            // label; a label of only spaces passes this check and is stored as an empty string
            // after trimming.
            if (format.mimeType.isEmpty()
                    || TextUtils.equals(format.mimeType, "null/null")
                    || format.label.isEmpty()) {
                continue;
            }
            FormatStreamProtoBuilder formatStreamBuilder =
                    (FormatStreamProtoBuilder) FormatStreamProto.defaultInstance.createBuilder();
            String labelText = format.label.trim();
            // copyOnWrite must come before each direct write to builder.instance so the builder's
            // message is mutable and not shared with a message already built.
            formatStreamBuilder.copyOnWrite();
            FormatStreamProto formatStreamProto = (FormatStreamProto) formatStreamBuilder.instance;
            labelText.getClass();
            // Each write sets the matching has-bit in bitField with the value: 2 for label, 4 for
            // mime type, 64 for percent, 32 for download status.
            formatStreamProto.bitField |= 2;
            formatStreamProto.label = labelText;
            String mimeType = format.mimeType;
            formatStreamBuilder.copyOnWrite();
            FormatStreamProto formatStreamProto2 = (FormatStreamProto) formatStreamBuilder.instance;
            mimeType.getClass();
            formatStreamProto2.bitField |= 4;
            formatStreamProto2.mimeType = mimeType;
            int percent = format.percent;
            formatStreamBuilder.copyOnWrite();
            FormatStreamProto formatStreamProto3 = (FormatStreamProto) formatStreamBuilder.instance;
            formatStreamProto3.bitField |= 64;
            formatStreamProto3.percent = percent;
            int downloadStatus = format.downloadStatus;
            formatStreamBuilder.copyOnWrite();
            FormatStreamProto formatStreamProto4 = (FormatStreamProto) formatStreamBuilder.instance;
            formatStreamProto4.bitField |= 32;
            formatStreamProto4.downloadStatus = downloadStatus;
            streamingDataBuilder.copyOnWrite();
            StreamingDataOuterClass$StreamingData streamingDataProto =
                    (StreamingDataOuterClass$StreamingData) streamingDataBuilder.instance;
            // A fresh format builder is made on each pass, so no field values carry over from one
            // format to the next.
            FormatStreamProto formatStreamProto5 = (FormatStreamProto) formatStreamBuilder.build();
            formatStreamProto5.getClass();
            // The repeated field may still be the immutable empty list; it is swapped for a
            // mutable copy before the first add.
            ProtobufList formatsList = streamingDataProto.e;
            if (!formatsList.isModifiable()) {
                streamingDataProto.e = GeneratedMessageLite.mutableCopy(formatsList);
            }
            streamingDataProto.e.add(formatStreamProto5);
        }

        PlayerResponseModelImpl playerResponse = null;
        // Checks the builder's list without building it; an empty list means every format was
        // filtered out, so null is returned.
        if (!DesugarCollections.unmodifiableList(
                ((StreamingDataOuterClass$StreamingData) streamingDataBuilder.instance).e).isEmpty()) {
            StreamingDataOuterClass$StreamingData streamingDataProto2 =
                    (StreamingDataOuterClass$StreamingData) streamingDataBuilder.build();
            ExpirationProtoBuilder expirationBuilder =
                    (ExpirationProtoBuilder) ExpirationProto.defaultInstance.createBuilder();
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            // Integer division drops the remainder, e.g. an expiryTime of 1500999 is stored as
            // 1500; bit 4 marks the expiration field as set.
            long expirationTime = formats.expiryTime / 1000L;
            expirationBuilder.copyOnWrite();
            ExpirationProto expirationProto = (ExpirationProto) expirationBuilder.instance;
            expirationProto.bitField |= 4;
            expirationProto.expirationTime = expirationTime;
            ExpirationProto expiration = (ExpirationProto) expirationBuilder.build();
            // The streaming data gets a PlayerThreedRendererModel built with 0, start 0, an empty
            // base URL and PlayerConfigModel.a; only the local flag comes from videoParams.
            PlayerThreedRendererModel threedRenderer = new PlayerThreedRendererModel(0);
            PlayerConfigModel defaultConfig = PlayerConfigModel.a;
            VideoStreamingDataBuilder streamingDataModelBuilder =
                    new VideoStreamingDataBuilder(streamingDataProto2, expiration);
            streamingDataModelBuilder.startMs = 0L;
            streamingDataModelBuilder.threedRenderer = threedRenderer;
            streamingDataModelBuilder.baseUrl = "";
            streamingDataModelBuilder.playerConfig = defaultConfig;
            streamingDataModelBuilder.local = videoParams.local;
            VideoStreamingData videoStreamingData = streamingDataModelBuilder.build();
            // The caller's playerConfig is given to the response, apart from the default config
            // inside the streaming data.
            playerResponse = new PlayerResponseModelImpl(videoStreamingData, EMPTY_TRACKING, playerConfig);
        }
        return playerResponse;
    }

}
