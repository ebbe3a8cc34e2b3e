/*
 * Builds PermissionRequestList messages, each one starting from that type's shared default
 * instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PermissionRequestListBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public PermissionRequestListBuilder() {
        super(PermissionRequestList.DEFAULT_INSTANCE);
    }
}
