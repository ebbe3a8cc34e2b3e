/*
 * Builds MediaPermissionList messages, each one starting from that type's shared default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MediaPermissionListBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public MediaPermissionListBuilder() {
        super(MediaPermissionList.DEFAULT_INSTANCE);
    }
}
