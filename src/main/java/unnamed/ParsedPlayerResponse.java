/*
 * Pairs a PlayerResponseWrapper with the player response model decoded from it. parse looks inside
 * a PlayabilityStatus for a wrapper, deserializes its serializedResponse bytes into a
 * PlayerResponseProto, and builds a PlayerResponseModelImpl with the given timestamp and streaming
 * data. It returns null when the status, the wrapper or the bytes are missing.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModelImpl;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModelImpl$MutableContext;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal;

public final class ParsedPlayerResponse {
    public final PlayerResponseWrapper wrapper;
    public final PlayerResponseModel playerResponse;

    public ParsedPlayerResponse(PlayerResponseWrapper wrapper, PlayerResponseModel playerResponseModel) {
        this.wrapper = wrapper;
        this.playerResponse = playerResponseModel;
    }

    /**
     * When factory is non-null, its streaming data goes into the returned model; otherwise the
     * model built with StreamingDataFactory.DEFAULT is returned.
     */
    public static ParsedPlayerResponse parse(PlayabilityStatus status,
                                             long timestamp,
                                             StreamingDataFactory factory) {
        ParsedPlayerResponse result = null;
        PlayerResponseWrapper wrapper = null;
        if (status != null) {
            int code = status.status;
            // forNumber returns null for an unknown code, which is then treated as OK and so
            // yields no wrapper.
            PlayabilityStatusCode statusCode = PlayabilityStatusCode.forNumber(code);
            // Only unplayable or offline statuses carry an embedded player response.
            boolean carriesResponse = (statusCode == null ? PlayabilityStatusCode.OK : statusCode) == PlayabilityStatusCode.UNPLAYABLE;
            if (!carriesResponse) {
                PlayabilityStatusCode statusCode2 = PlayabilityStatusCode.forNumber(code);
                carriesResponse = (statusCode2 == null ? PlayabilityStatusCode.OK : statusCode2) == PlayabilityStatusCode.LIVE_STREAM_OFFLINE;
            }
            if (carriesResponse) {
                PlayabilityDetail detail = status.detail;
                // A null detail is read as the default instance. Only detailCase 86164011 leads
                // on, and its value is cast to PlayerResponseWrapper. The check is repeated on the
                // second read, which falls back to the default wrapper if it fails.
                if ((detail == null ? PlayabilityDetail.DEFAULT_INSTANCE : detail).detailCase == 86164011) {
                    PlayabilityDetail detail2 = status.detail;
                    if (detail2 == null) {
                        detail2 = PlayabilityDetail.DEFAULT_INSTANCE;
                    }
                    if (detail2.detailCase == 86164011) {
                        wrapper = (PlayerResponseWrapper)detail2.detailValue;
                    } else {
                        wrapper = PlayerResponseWrapper.DEFAULT_INSTANCE;
                    }
                }
            }
        }
        if (wrapper != null && wrapper.serializedResponse.size() > 0) {
            // The ByteString is copied into a fresh array because both parse paths below take a
            // byte[].
            ByteString serialized = wrapper.serializedResponse;
            int size = serialized.size();
            byte[] bytes;
            if (size == 0) {
                bytes = Internal.EMPTY_BYTE_ARRAY;
            } else {
                bytes = new byte[size];
                serialized.copyTo(bytes, 0, 0, size);
            }
            MessageLite defaultResponse = PlayerResponseProto.DEFAULT_INSTANCE;
            InnerTubeResponseParser parser = InnerTubeResponseParser.instance;
            MessageLite lite;
            // The shared InnerTubeResponseParser instance parses the bytes when it is set.
            // Otherwise the bytes are merged into a builder of the default response with an empty
            // extension registry, and a parse error becomes an IllegalArgumentException.
            if (parser != null) {
                lite = parser.parse(bytes, defaultResponse);
            } else {
                try {
                    lite = defaultResponse.toBuilder().mergeFrom(bytes, ExtensionRegistryLite.getEmptyRegistry()).build();
                }
                catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                    throw new IllegalArgumentException(invalidProtocolBufferException);
                }
            }
            PlayerResponseProto response = (PlayerResponseProto)lite;
            // Only the shared parser can leave this null, since the fallback path either builds a
            // message or throws.
            if (response != null) {
                StreamingDataProto streamingData;
                // StreamingDataFactory.DEFAULT is called on every successful parse, whether or not
                // factory is given. Each model reads the content of the response's streamingData,
                // or of the default instance when that field is unset. Each model also gets its
                // own context around an ExtensionDataStore with null data.
                PlayerResponseModelImpl defaultModel = new PlayerResponseModelImpl(response, timestamp,
                        StreamingDataFactory.DEFAULT.create(response, timestamp, ((streamingData = response.streamingData) == null ? StreamingDataProto.DEFAULT_INSTANCE : streamingData).content),
                        new PlayerResponseModelImpl$MutableContext(new ExtensionDataStore(null)));
                StreamingDataProto streamingData2;
                PlayerResponseModelImpl model = factory != null
                        ? new PlayerResponseModelImpl(response, timestamp,
                        factory.create(response, timestamp, ((streamingData2 = response.streamingData) == null ? StreamingDataProto.DEFAULT_INSTANCE : streamingData2).content),
                        new PlayerResponseModelImpl$MutableContext(new ExtensionDataStore(null))) : defaultModel;
                // The wrapper found in the status is kept beside the model, so callers can reach
                // both.
                result = new ParsedPlayerResponse(wrapper, model);
            }
        }
        return result;
    }
}
