package unnamed;

public final class RouteBuilder2 extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
    /**
     * Builder seeded with the shared default Route3, so building starts empty.
     */
    public RouteBuilder2() {
        super(Route3.DEFAULT_INSTANCE);
    }
}
