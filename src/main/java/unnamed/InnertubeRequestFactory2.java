/*
 * Builds a PlaybackRequestContext for one video. Client info comes from the supplier's builder
 * provider, and a token looked up through the lazily obtained provider is attached as the player
 * cookie when one exists. The Lazy defers fetching that provider until the first request needs it.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.request.ClientInfoModule$$ExternalSyntheticLambda1;
import com.google.common.base.Supplier;
import com.google.protos.youtube.api.innertube.InnertubeContext$ClientInfo;
import dagger.Lazy;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;

public final class InnertubeRequestFactory2 {
    private final Supplier clientInfoSupplier;
    private final Lazy responseCacheProvider;

    public InnertubeRequestFactory2(Supplier clientInfoSupplier, Lazy responseCacheProvider) {
        this.clientInfoSupplier = clientInfoSupplier;
        this.responseCacheProvider = responseCacheProvider;
    }

    public final PlaybackRequestContext createRequest(String videoId) {
        // The supplier must be a ClientInfoModule$$ExternalSyntheticLambda1, otherwise this cast
        // throws ClassCastException.
        InnertubeContext$ClientInfo clientInfo = (InnertubeContext$ClientInfo) ((ClientInfoModule$$ExternalSyntheticLambda1) this.clientInfoSupplier).builderProvider
                .newBuilder().build();
        if (clientInfo != null) {
            ((Boolean) ExperimentsConfig.clientInfoFlag.value).booleanValue();
        }
        // Starts from a builder for the default instance's type, so any field not set below keeps
        // its default.
        PlaybackRequestContextBuilder builder = (PlaybackRequestContextBuilder) PlaybackRequestContext.DEFAULT_INSTANCE.newBuilderForType();
        builder.setClientInfo(clientInfo);
        // The second parameter is 2 when a video id is given and 1 when it is null, so
        // createRequest(null) looks up params (null, 1).
        PoToken poToken = ((PoTokenProvider) this.responseCacheProvider.get()).getPoTokenFor(new PoTokenParams(videoId, videoId != null ? 2 : 1));
        // Without a token, the player cookie is left unset on the builder.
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
            builder.setPlayerCookie(literal);
        }
        return (PlaybackRequestContext) builder.build();
    }
}
