/*
 * Each get builds a new PlaybackStreams from the Scheduler2 supplied by the second injected
 * provider. The first constructor argument must be a bufy because get casts it, but only the
 * scheduler reaches the result.
 */
package unnamed;

public final class PlaybackStreamsProvider implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider schedulerProvider;

    public PlaybackStreamsProvider(InjectProvider contextProvider, InjectProvider schedulerProvider) {
        this.contextProvider = contextProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final Object get() {
        bufw context = ((bufy) contextProvider).a;
        Scheduler2 schedulerProvider = (Scheduler2) this.schedulerProvider.get();
        return new PlaybackStreams(schedulerProvider);
    }
}
