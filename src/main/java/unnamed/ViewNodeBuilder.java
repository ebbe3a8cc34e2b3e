package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of ViewNode; all starting state comes from its default instance.
 */
public final class ViewNodeBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public ViewNodeBuilder() {
        super(ViewNode.defaultInstance);
    }
}
