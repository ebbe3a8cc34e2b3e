package unnamed;

/**
 * Builder for Dashboard, whose field c is a CacheStats message.
 */
public final class DashboardBuilder extends GeneratedMessageLiteBuilder implements MessageLiteOrBuilder {
    public DashboardBuilder() {
        super(Dashboard.defaultInstance);
    }
}
