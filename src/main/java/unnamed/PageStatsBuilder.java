/*
 * Builder for PageStats with one setter for the string field e and two setters that share the
 * oneof slot d, where c records which case is set.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class PageStatsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public PageStatsBuilder() {
        super(PageStats.DEFAULT_INSTANCE);
    }

    public PageStatsBuilder setE(String value) {
        copyOnWrite();
        PageStats instance = (PageStats) this.instance;
        // A null value throws NullPointerException here, leaving e and its presence bit untouched.
        value.getClass();
        instance.b |= 1;
        instance.e = value;
        return this;
    }

    public PageStatsBuilder setPrimaryValue(long value) {
        copyOnWrite();
        PageStats instance = (PageStats) this.instance;
        // Oneof case 2 (field 2) tags the payload as the primary value.
        instance.c = 2;
        // Both oneof setters write the same slot d, so calling one replaces whatever the other
        // stored.
        instance.d = Long.valueOf(value);
        return this;
    }

    public PageStatsBuilder setFallbackValue(long value) {
        copyOnWrite();
        PageStats instance = (PageStats) this.instance;
        // Oneof case 3 (field 3) tags the payload as the fallback value.
        instance.c = 3;
        instance.d = Long.valueOf(value);
        return this;
    }
}
