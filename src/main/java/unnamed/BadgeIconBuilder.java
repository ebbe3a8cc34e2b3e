/*
 * Builder for BadgeIcon messages; BadgeIcon's dynamicMethod hands out a new one when asked for a
 * builder.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class BadgeIconBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public BadgeIconBuilder() {
        super(BadgeIcon.defaultInstance);
    }
}
