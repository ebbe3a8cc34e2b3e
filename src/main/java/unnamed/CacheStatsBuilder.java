/*
 * Builder for CacheStats messages, returned by CacheStats.dynamicMethod for ordinal 4, the
 * new-builder request.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class CacheStatsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public CacheStatsBuilder() {
        super(CacheStats.defaultInstance);
    }
}
