/*
 * Resolves the latency logger factory and the app components on each get() and hands both to
 * WarmWatchLogger.logWarmWatchEnd. It returns whichever logger that method produces, either the
 * real one or the no-op one.
 */
package unnamed;

public final class WarmWatchEndProvider implements Provider2 {
    public final InjectProvider actionFactory;
    public final InjectProvider configFactory;

    public WarmWatchEndProvider(InjectProvider dependency, InjectProvider dependency2) {
        this.actionFactory = dependency;
        this.configFactory = dependency2;
    }

    @Override
    public final Object get() {
        return WarmWatchLogger.logWarmWatchEnd((LatencyLoggerFactory) actionFactory.get(), (AppComponents) configFactory.get());
    }
}
