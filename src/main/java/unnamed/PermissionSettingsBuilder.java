/*
 * Builds EngagementPanelProto messages, each one starting from that type's shared default
 * instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PermissionSettingsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public PermissionSettingsBuilder() {
        super(EngagementPanelProto.DEFAULT_INSTANCE);
    }
}
