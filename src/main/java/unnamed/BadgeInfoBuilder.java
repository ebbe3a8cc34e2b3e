/*
 * Builder for BadgeInfo messages that starts from BadgeInfo's shared default instance and adds no
 * setters of its own.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class BadgeInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public BadgeInfoBuilder() {
        super(BadgeInfo.DEFAULT_INSTANCE);
    }
}
