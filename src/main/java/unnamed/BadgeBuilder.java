/*
 * Builder for Badge messages, seeded with Badge.DEFAULT_INSTANCE and handed out by Badge's
 * dynamicMethod.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class BadgeBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public BadgeBuilder() {
        super(Badge.DEFAULT_INSTANCE);
    }
}
