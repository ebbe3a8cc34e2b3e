/*
 * Item3's builder, created by Item3.dynamicMethod on the new-builder request and seeded with
 * Item3's default.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ConfigBuilder5 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ConfigBuilder5() {
        super(Item3.defaultInstance);
    }
}
