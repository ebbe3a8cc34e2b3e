/*
 * Builder for InnerTubeContextItemList; each new builder starts from the message's shared default
 * instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class InnerTubeContextItemListBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public InnerTubeContextItemListBuilder() {
        super(InnerTubeContextItemList.DEFAULT_INSTANCE);
    }
}
