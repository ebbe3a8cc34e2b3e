/*
 * Protobuf-lite builder seeded with PanelItemList.DEFAULT_INSTANCE; PanelItemList's dynamicMethod
 * returns it as its new builder.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class EngagementPanelProtoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public EngagementPanelProtoBuilder() {
        super(PanelItemList.DEFAULT_INSTANCE);
    }
}
