/*
 * Protobuf lite builder for CacheEntry messages, starting from CacheEntry's default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CacheEntryBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public CacheEntryBuilder() {
        super(CacheEntry.DEFAULT_INSTANCE);
    }
}
