/*
 * Turns a URL-encoded, URL-safe Base64 string into an EntityRecord protobuf, and returns null when
 * any decoding step fails.
 */
package unnamed;

import android.util.Base64;

import j$.net.URLDecoder;

import java.nio.charset.StandardCharsets;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class Base64EntityParser implements EntityParser {
    @Override
    public EntityRecord parse(final String in) {
        final int defaultValue = EntityRequestUtil.DEFAULT_VALUE;

        try {
            // Percent-decoding runs first so that escaped characters are restored before URL_SAFE
            // Base64 decoding, which expects '-' and '_'.
            final String encoded = URLDecoder.decode(in, StandardCharsets.UTF_8);
            final byte[] decoded = Base64.decode(encoded, Base64.URL_SAFE);

            return (EntityRecord) EntityRecord.DEFAULT_INSTANCE.getParserForType().parseFrom(decoded);
        } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
            return null;
        } catch (IllegalArgumentException illegal) {
            return null;
        }
    }
}
