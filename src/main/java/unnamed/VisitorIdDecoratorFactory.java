/*
 * Builds a new VisitorIdDecorator2 on each get call and resolves all three injected providers
 * every time.
 */
package unnamed;

public final class VisitorIdDecoratorFactory implements Provider2 {
    private final InjectProvider visitorDataSubscriberProvider;
    private final InjectProvider configProvider;
    private final InjectProvider fetcherProvider;

    public VisitorIdDecoratorFactory(InjectProvider visitorDataSubscriberProvider, InjectProvider fetcherProvider, InjectProvider configProvider) {
        this.visitorDataSubscriberProvider = visitorDataSubscriberProvider;
        this.fetcherProvider = fetcherProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        InjectProvider configProvider = this.configProvider;
        Object visitorDataSubscriber = this.visitorDataSubscriberProvider.get();
        Object visitorDataFetcher = this.fetcherProvider.get();
        VisitorIdConfig config = (VisitorIdConfig) configProvider.get();
        // The decorator wraps the object from visitorDataSubscriberProvider, which must be a
        // VisitorDataFetcher. The fetcher and config objects must also match their cast types, or
        // ClassCastException is thrown.
        VisitorDataFetcher dataFetcher = (VisitorDataFetcher) visitorDataSubscriber;
        VisitorDataFetcher2 visitorDataFetcher2 = (VisitorDataFetcher2) visitorDataFetcher;
        return new VisitorIdDecorator2(dataFetcher);
    }
}
