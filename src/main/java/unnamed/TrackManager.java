/*
 * Supplies PO tokens to outgoing responses and to newly created players. Both onResponse and
 * onPlayerCreated build a token context and call lookupTrack. lookupTrack returns the token pinned
 * in optionalTrack by CaptionTrackConsumer, or else asks the lazily resolved token provider.
 * onResponse first derives the context string by decoding and parsing the response's encoded
 * token, then writes the found token bytes into a new message on the response. A null lookup
 * result leaves the response or player untouched.
 */
package unnamed;

import android.util.Base64;

import j$.net.URLDecoder;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import dagger.Lazy;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class TrackManager implements PlaybackListener, Callback {
    private final Lazy trackStoreProvider;
    public final AppComponents client;
    /**
     * Starts empty; while a token is present, it overrides the store for every lookup.
     */
    public Maybe optionalTrack;

    public TrackManager(AppComponents clientContext, Lazy trackStoreProvider) {
        this.client = clientContext;
        this.optionalTrack = MaybeEmpty.DEFAULT_VALUE;
        this.trackStoreProvider = trackStoreProvider;
    }

    @Override
    public final void onResponse(ResponseBuilder response) {
        String poTokenToken = ((ResponseMessage) response.instance).encodedToken;
        int encodingFlags = TokenEncoding.flags;
        ByteString token;
        // The token is URL-encoded, URL-safe base64 of a serialized record; any failure yields an empty token.
        try {
            // Flag 8 is Base64.URL_SAFE.
            byte[] decodedBytes = Base64.decode(URLDecoder.decode(poTokenToken, StandardCharsets.UTF_8), 8);
            token = ((EntityRecord) GeneratedMessageLite.parseFrom(EntityRecord.DEFAULT_VALUE, decodedBytes)).token;
        } catch (Exception e) {
            token = ByteString.EMPTY;
        }
        Charset charset = StandardCharsets.UTF_8;
        // An empty token gives an empty string, not null, and the second argument is 2 either way;
        // onPlayerCreated passes 1 only for a null id.
        String tokenString = token.size() == 0 ? "" : token.toString(charset);
        PoTokenContext tokenContext = new PoTokenContext(tokenString, 2);
        PoToken poToken = lookupTrack(tokenContext);
        if (poToken != null) {
            PoTokenBuilder builder = (PoTokenBuilder) PoTokenMessage.DEFAULT_VALUE.createBuilder();
            byte[] bytes = poToken.bytes;
            int length = bytes.length;
            ByteString copyFrom;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                // The token bytes are copied into a new array before wrapping, so later changes to
                // poToken.bytes do not reach the message.
                if (length == 0) {
                    copyFrom = ByteString.EMPTY;
                } else {
                    if (length < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + length);
                    byte[] copy = new byte[length];
                    System.arraycopy(bytes, 0, copy, 0, length);
                    copyFrom = ByteString.copyFrom(copy);
                }
            } catch (InvalidProtocolBufferException e) {
                throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
            }
            // copyOnWrite is called before each direct field write on the builder and on the
            // response.
            builder.copyOnWrite();
            PoTokenMessage poTokenMessage = (PoTokenMessage) builder.instance;
            copyFrom.getClass();
            // Sets bit 1 of the token message's bit field together with its bytes.
            poTokenMessage.bitField0 |= 1;
            poTokenMessage.bytes = copyFrom;
            response.copyOnWrite();
            ResponseMessage instance = (ResponseMessage) response.instance;
            PoTokenMessage poTokenMessage1 = (PoTokenMessage) builder.build();
            poTokenMessage1.getClass();
            instance.poTokenMessage = poTokenMessage1;
            // Sets bit 0x100 of the response's bit field together with the new token message.
            instance.bitField0 |= 0x100;
        }
    }

    private final PoToken lookupTrack(PoTokenContext context) {
        // When a token is pinned, the context is ignored; on a miss, the store is fetched from the
        // Lazy and asked for that context.
        return this.optionalTrack.isPresent() ? (PoToken) this.optionalTrack.get() : ((PoTokenProvider) this.trackStoreProvider.get()).getPoTokenFor(context);
    }

    @Override
    public final void onPlayerCreated(BrowseContext playerContext) {
        String contentId = playerContext.contentId;
        // A null content id is passed with 1 as the second argument, otherwise with 2.
        PoTokenContext tokenContext = new PoTokenContext(contentId, contentId == null ? 1 : 2);
        PoToken token = lookupTrack(tokenContext);
        if (token != null) {
            // Only a token that was found overwrites the player's token.
            playerContext.poToken = token;
        }
    }
}
