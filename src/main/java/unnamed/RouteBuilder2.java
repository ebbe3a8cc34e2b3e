package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class RouteBuilder2 extends GeneratedMessageLite.Builder implements MessageOrBuilder {
    /**
     * Builder seeded with the shared default Route3, so building starts empty.
     */
    public RouteBuilder2() {
        super(Route3.DEFAULT_INSTANCE);
    }
}
