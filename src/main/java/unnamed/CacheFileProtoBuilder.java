/*
 * Builds CacheFileProto messages. It starts from the registered default instance, which
 * encryptEntry in MediaCache2 then fills in field by field.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class CacheFileProtoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public CacheFileProtoBuilder() {
        super(CacheFileProto.defaultInstance);
    }
}
