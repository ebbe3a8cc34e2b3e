/*
 * Rewrites an encoded entity key. It decodes the input into an EntityRecord and takes its key
 * bytes, then places them in a new EntityRecord with entity type 209 and cache invalidation state
 * 1, which it returns Base64-encoded and then URL-encoded.
 */
package unnamed;

import android.util.Base64;

import j$.net.URLDecoder;
import j$.net.URLEncoder;
import j$.util.function.Function$_CC;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.function.Function;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class TokenEncodingFunction implements Function {
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        String str = (String) obj;
        int i = EntityRequestUtil.DEFAULT_VALUE;
        ByteString data;
        try {
            byte[] decoded = Base64.decode(URLDecoder.decode(str, StandardCharsets.UTF_8), 8);
            data = ((EntityRecord) EntityRecord.DEFAULT_INSTANCE.getParserForType().parseFrom(decoded)).keyBytes;
        } catch (Exception e) {
            data = ByteString.EMPTY;
        }
        Charset charset = StandardCharsets.UTF_8;
        // The key bytes go through a UTF-8 string and back, so byte sequences that are not valid
        // UTF-8 are replaced in this round trip.
        ByteString copyFromUtf8 = ByteString.copyFromUtf8(data.size() == 0 ? "" : data.toString(charset));
        copyFromUtf8.getClass();
        EntityRecordBuilder builder = (EntityRecordBuilder) EntityRecord.DEFAULT_INSTANCE.newBuilderForType();
        builder.setCacheInvalidationState(1);
        builder.setEntityType(209L);
        builder.setKeyBytes(copyFromUtf8);
        // Flag 10 is URL_SAFE plus NO_WRAP, so the output has no line breaks; the decoding above
        // uses URL_SAFE alone.
        return URLEncoder.encode(Base64.encodeToString(((EntityRecord) builder.build()).toByteArray(), 10), StandardCharsets.UTF_8);
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
