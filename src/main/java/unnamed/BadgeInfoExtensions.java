/*
 * Holds one extension descriptor that lets a BadgeInfo message be carried inside Command messages
 * as a singular, message-typed field numbered 258788198.
 */
package unnamed;

import com.google.protobuf.WireFormat;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class BadgeInfoExtensions {
    public static final GeneratedExtension badgeInfoExtension;

    static {
        // BadgeInfo's default instance serves both as the extension's default value and as its
        // message prototype.
        badgeInfoExtension = GeneratedMessageLite.newSingularGeneratedExtension(Command.defaultInstance, BadgeInfo.DEFAULT_INSTANCE, BadgeInfo.DEFAULT_INSTANCE, null, 258788198, WireFormat.FieldType.MESSAGE, BadgeInfo.class);
    }
}
