/*
 * Resolves an EventLogger4 and the app component, then returns the component's Row, throwing
 * NullPointerException if it is null. As a side effect it sets the logger's tickSink along the
 * way.
 */
package unnamed;

public final class DataSourceProvider implements Provider2 {
    private final InjectProvider sourceFactory;
    private final InjectProvider componentFactory;

    public DataSourceProvider(InjectProvider dependency, InjectProvider dependency2) {
        this.sourceFactory = dependency;
        this.componentFactory = dependency2;
    }

    @Override
    public final Object get() {
        EventLogger4 eventLogger = (EventLogger4) this.sourceFactory.get();
        AppComponent appComponent = (AppComponent) ((ComponentHolder3) this.componentFactory.get()).component;

        // This write happens on every get() and replaces any sink set by an earlier call.
        eventLogger.tickSink = (TickConfig) appComponent.observerProvider.get();

        Row row = (Row) appComponent.rowProvider.get();
        row.getClass();
        return row;
    }
}
