/*
 * Builder seeded with PageSettingsExtension's default instance, which
 * PageSettingsExtension.dynamicMethod returns when asked for a builder.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PageSpanConfigBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public PageSpanConfigBuilder() {
        super(PageSettingsExtension.DEFAULT_INSTANCE);
    }
}
