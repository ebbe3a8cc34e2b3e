package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class CacheEntryBuilder extends GeneratedMessageLite.Builder implements LiteMessageOrBuilder {
    /**
     * Builds from CacheEntry.DEFAULT_INSTANCE, so fields left unset keep its values.
     */
    public CacheEntryBuilder() {
        super(CacheEntry.DEFAULT_INSTANCE);
    }
}
