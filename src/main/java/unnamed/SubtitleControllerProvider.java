/*
 * Creates a new SubtitleController on every call, wired to the sink its factory returns.
 */
package unnamed;

public final class SubtitleControllerProvider implements Provider2 {
    private final InjectProvider sinkFactory;

    public SubtitleControllerProvider(InjectProvider factory) {
        this.sinkFactory = factory;
    }

    @Override
    public final Object get() {
        return new SubtitleController((SubtitleSink) this.sinkFactory.get());
    }
}
