/*
 * Builds OfflineSettingsEntryProto messages, starting from that type's shared default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class OfflineSettingsEntryProtoBuilder extends Builder implements MessageLiteOrBuilder
{
    public OfflineSettingsEntryProtoBuilder() {
        super(OfflineSettingsEntryProto.DEFAULT_INSTANCE);
    }
}
