/*
 * Maps a video id to the string key of its offline entity. It builds an EntityRecord with the id
 * as its key bytes, serializes it, Base64-encodes it and URL-encodes it. VideoIdProperty reverses
 * these steps and reads the key bytes back.
 */
package unnamed;

import android.util.Base64;

import j$.net.URLEncoder;

import java.nio.charset.StandardCharsets;
import java.util.function.Function;
import com.google.protobuf.ByteString;

public final class VideoIdEncoder implements Function {
    @Override
    public Object apply(final Object videoId) {
        // The id is encoded as UTF-8; a null input fails here.
        final ByteString videoIdBytes = ByteString.copyFromUtf8((String) videoId);
        final EntityRecordBuilder builder = (EntityRecordBuilder) EntityRecord.DEFAULT_INSTANCE.newBuilderForType();
        // Each setter also sets its presence bit: 0x02, 0x01, then 0x08 for the video id bytes.
        builder.setCacheInvalidationState(0x01);

        builder.setEntityType(0xd1L);

        builder.setKeyBytes(videoIdBytes);

        final EntityRecord token = (EntityRecord) builder.build();
        final byte[] tokenData = token.toByteArray();
        // Base64 with flags 10, then URL-encoded as UTF-8, matching the key format built by
        // SuggestionRepository.getEntityForVideo.
        final String base64Token = Base64.encodeToString(tokenData, 10);
        final String encodedToken = URLEncoder.encode(base64Token, StandardCharsets.UTF_8);
        return encodedToken;
    }
}
