package unnamed;

import android.util.Base64;

import j$.net.URLEncoder;

import java.nio.charset.StandardCharsets;
import java.util.function.Function;
import com.google.protobuf.ByteString;

/**
 * Turns a video id into the URL-encoded key used for stored entities. VideoIdProperty reverses it,
 * and getEntityForVideo builds the same bytes, so all three must stay in step.
 */
public final class VideoIdEncoder implements Function {
    @Override
    public Object apply(final Object videoId) {
        final ByteString videoIdBytes = ByteString.copyFromUtf8((String) videoId);
        final ParamsBuilder builder = (ParamsBuilder) EntityRecord.DEFAULT_INSTANCE.createBuilder();
        // copyOnWrite comes before each group of direct writes to builder.instance. Each presence
        // bit is set next to its field; keep them paired.
        builder.copyOnWrite();

        // Establecer kind = 0x01
        ((EntityRecord) builder.instance).kind = 0x01;

        ((EntityRecord) builder.instance).bitField |= 0x02;

        builder.copyOnWrite();

        ((EntityRecord) builder.instance).bitField |= 0x01;
        ((EntityRecord) builder.instance).timestamp = 0xd1L;

        builder.copyOnWrite();

        // Añadir videoIdBytes como payload
        ((EntityRecord) builder.instance).bitField |= 0x08;
        ((EntityRecord) builder.instance).payload = videoIdBytes;

        final EntityRecord token = (EntityRecord) builder.build();
        final byte[] tokenData = token.toByteArray();
        // Flags 10 are Base64.URL_SAFE | NO_WRAP. Padding '=' is kept, and URLEncoder turns it
        // into %3D.
        final String base64Token = Base64.encodeToString(tokenData, 10);
        final String encodedToken = URLEncoder.encode(base64Token, StandardCharsets.UTF_8);
        return encodedToken;
    }
}
