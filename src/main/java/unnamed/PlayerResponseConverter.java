/*
 * Pulls an embedded player response out of an ad break and turns it into a PlayerResponseModel,
 * yielding an empty Optional at the first step that fails. One Optional is carried through
 * mapResponse and changes content as it goes: ad break renderer, embedded response, byte array,
 * parsed proto, then model. mapVideoPlayerResponse parses the bytes, and createPlayerResponseModel
 * builds the streaming data and the model.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModelImpl;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModelImpl$MutableContext;

import j$.util.Collection$_EL;
import j$.util.Objects;
import j$.util.Optional;

public final class PlayerResponseConverter implements PlayerResponseToOptionalMapper {
    public final VideoStreamingDataFactory streamingHelper;
    public final InnerTubeResponseParser protoParser;

    public PlayerResponseConverter(VideoStreamingDataFactory streamingHelper, InnerTubeResponseParser protoParser) {
        this.streamingHelper = streamingHelper;
        this.protoParser = protoParser;
    }

    @Override
    public final Optional mapResponse(PlayerResponseModel playerResponseModel) {
        Optional abr = Optional.ofNullable(playerResponseModel.o());
        if (abr.isPresent()) {
            // Only the first entry whose mapped value passes EmbeddedResponseFilter is kept; if
            // none passes, the Optional becomes empty.
            abr = Collection$_EL.stream(((AdBreakRenderer) abr.get()).entries)
                .map(new EmbeddedResponseExtractor())
                .filter(new EmbeddedResponseFilter())
                .findFirst();
        }
        if (abr.isPresent()) {
            ByteSequence b = ((EmbeddedPlayerResponse) abr.get()).serializedResponse;
            int length = b.size();
            byte[] raw;
            // A zero-length response uses the shared empty array instead of allocating a new one.
            if (length == 0) {
                raw = EmptyByteArrays.EMPTY;
            } else {
                raw = new byte[length];
                b.copyTo(raw, 0, 0, length);
            }
            abr = Optional.ofNullable(raw);
        }
        Optional playerResponse = mapVideoPlayerResponse(abr);
        if (playerResponse.isPresent() && !Objects.nonNull(playerResponse.get())) {
            playerResponse = Optional.empty();
        }
        if (playerResponse.isPresent()) {
            int presenceBits = ((PlayerResponseProto) playerResponse.get()).presenceBits;
            // Both flagged parts of the response must be present.
            if ((presenceBits & 0x10) == 0 || (presenceBits & 8) == 0) {
                // Bits 0x18 keep the response, while 0x10 alone or 0x08 alone drop it.
                playerResponse = Optional.empty();
            }
        }
        Optional result = createPlayerResponseModel(playerResponse);
        return result;
    }

    private Optional mapVideoPlayerResponse(Optional bytes) {
        // An empty input is returned as is, and a null parse result also yields empty.
        if (bytes.isPresent()) return Optional.ofNullable((PlayerResponseProto) protoParser.parseResponse((byte[]) bytes.get(), PlayerResponseProto.DEFAULT_INSTANCE));
        return bytes;
    }

    private Optional createPlayerResponseModel(Optional response) {
        if (response.isPresent()) {
            PlayerResponseProto r = (PlayerResponseProto) response.get();
            ResponseContext p = r.responseContext == null ? ResponseContext.DEFAULT_INSTANCE : r.responseContext;
            // Streaming data is built at time 0 with the format type from the response context, or
            // from the default context when that is null.
            VideoStreamingData sd = streamingHelper.createStreamingData(r, 0L, p.formatType);
            // Each model gets its own mutable context over a new ExtensionDataStore.
            PlayerResponseModelImpl$MutableContext mcontext = new PlayerResponseModelImpl$MutableContext(new ExtensionDataStore(null));
            PlayerResponseModelImpl mutableContext = new PlayerResponseModelImpl(r, 0L, sd, mcontext);
            return Optional.ofNullable(mutableContext);
        }
        return Optional.empty();
    }
}
