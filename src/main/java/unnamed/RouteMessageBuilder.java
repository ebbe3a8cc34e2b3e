package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from Route.DEFAULT_INSTANCE.
 */
public final class RouteMessageBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public RouteMessageBuilder() {
        super(Route.DEFAULT_INSTANCE);
    }
}
