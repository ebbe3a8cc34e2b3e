/*
 * Protobuf-lite builder seeded with PanelIdList.DEFAULT_INSTANCE; PanelIdList returns it as its
 * new builder.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class PanelItemListBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public PanelItemListBuilder() {
        super(PanelIdList.DEFAULT_INSTANCE);
    }
}
