package unnamed;

import com.google.android.libraries.youtube.innertube.request.ClientInfoModule$$ExternalSyntheticLambda1;
import com.google.common.base.Supplier;
import com.google.protos.youtube.api.innertube.InnertubeContext$ClientInfo;
import dagger.Lazy;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;

/**
 * Builds a PlaybackRequestContext carrying client info and, when one is available, a token as
 * playerCookie.
 */
public final class InnertubeRequestFactory2 {
    private final Supplier clientInfoSupplier;
    private final Lazy responseCacheProvider;

    public InnertubeRequestFactory2(Supplier clientInfoSupplier, Lazy responseCacheProvider) {
        this.clientInfoSupplier = clientInfoSupplier;
        this.responseCacheProvider = responseCacheProvider;
    }

    public final PlaybackRequestContext createRequest(String videoId) {
        InnertubeContext$ClientInfo clientInfo = (InnertubeContext$ClientInfo) ((ClientInfoModule$$ExternalSyntheticLambda1) this.clientInfoSupplier).a
                .createClientInfoBuilder().build();
        if (clientInfo != null) {
            ((Boolean) ExperimentsConfig.clientInfoFlag.value).booleanValue();
        }
        PlaybackRequestContextBuilder builder = (PlaybackRequestContextBuilder) PlaybackRequestContext.DEFAULT_INSTANCE.createBuilder();
        // copyOnWrite precedes each write to builder.instance so the writes land on the builder's
        // own copy.
        builder.copyOnWrite();
        PlaybackRequestContext context = (PlaybackRequestContext) builder.instance;
        // Null check: a null clientInfo throws here before it is stored.
        clientInfo.getClass();
        context.clientInfo = clientInfo;
        // Bit 0x1 of sequenceNumber accompanies clientInfo, and bit 0x2 accompanies playerCookie.
        context.sequenceNumber |= 1;
        // The request kind is 2 with a video id and 1 without, so a null videoId is accepted.
        PoToken poToken = ((PoTokenProvider) this.responseCacheProvider.get()).getPoTokenFor(new PoTokenParams(videoId, videoId != null ? 2 : 1));
        if (poToken != null) {
            ByteString empty = ByteString.EMPTY;
            byte[] bytes = poToken.bytes;
            int length = bytes.length;
            ByteString literal;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                // An empty token maps to ByteString.EMPTY. Otherwise the bytes are copied, so
                // later changes to poToken.bytes do not reach the request.
                if (length == 0) {
                    literal = ByteString.EMPTY;
                } else {
                    literal = ByteString.copyFrom(bytes, 0, length);
                }
            } catch (InvalidProtocolBufferException e) {
                throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
                        e);
            }
            builder.copyOnWrite();
            PlaybackRequestContext context2 = (PlaybackRequestContext) builder.instance;
            literal.getClass();
            context2.sequenceNumber |= 2;
            context2.playerCookie = literal;
        }
        return (PlaybackRequestContext) builder.build();
    }
}
