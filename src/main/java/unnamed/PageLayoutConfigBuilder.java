/*
 * Builder seeded with PageSpanConfig's default instance, which PageSpanConfig.dynamicMethod
 * returns when asked for a builder.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PageLayoutConfigBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public PageLayoutConfigBuilder() {
        super(PageSpanConfig.DEFAULT_INSTANCE);
    }
}
