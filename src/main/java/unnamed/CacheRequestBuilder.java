/*
 * Builds CacheStateMessage values, and each new builder starts from CacheStateMessage's shared
 * default instance rather than an empty object.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class CacheRequestBuilder extends Builder
        implements
                MessageLiteOrBuilder {
    public CacheRequestBuilder() {
        super(CacheStateMessage.DEFAULT_INSTANCE);
    }
}
