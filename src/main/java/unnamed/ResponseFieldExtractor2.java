/*
 * Extracts the message field from an UpdateTwoFactorLocationResponse, returning ResponseContext's
 * default instance instead of null.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ResponseFieldExtractor2 implements ClientExtractor {
    @Override
    public final Object extract(Object messageProto) {
        GeneratedMessageLite msg = ((UpdateTwoFactorLocationResponse) messageProto).message;
        if (msg == null) {
            msg = ResponseContext.DEFAULT_INSTANCE;
        }
        return msg;
    }
}
