/*
 * Builder seeded with PageLayoutConfig's default instance, which PageLayoutConfig.dynamicMethod
 * returns when asked for a builder.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PageLayoutStateBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public PageLayoutStateBuilder() {
        super(PageLayoutConfig.DEFAULT_INSTANCE);
    }
}
