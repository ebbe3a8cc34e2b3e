/*
 * Builds MediaPermissionEntry messages, each one starting from that type's shared default
 * instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MediaPermissionEntryBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public MediaPermissionEntryBuilder() {
        super(MediaPermissionEntry.DEFAULT_INSTANCE);
    }
}
