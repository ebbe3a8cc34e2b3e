/*
 * Resolves the latency logger factory and the app components on each get() and passes both to
 * WarmWatchLogger.logWarmWatchStart. It returns the logger that comes back, which is a no-op
 * logger when watch logging is off.
 */
package unnamed;

public final class WarmWatchStartProvider implements Provider2 {
    public final InjectProvider actionFactory;
    public final InjectProvider configFactory;

    public WarmWatchStartProvider(InjectProvider dependency, InjectProvider dependency2) {
        this.actionFactory = dependency;
        this.configFactory = dependency2;
    }

    @Override
    public final Object get() {
        return WarmWatchLogger.logWarmWatchStart((LatencyLoggerFactory) actionFactory.get(), (AppComponents) configFactory.get());
    }
}
