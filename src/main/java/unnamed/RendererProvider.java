/*
 * Returns the PlaybackStats held by the app component's linkProvider, reached through the
 * factory's ComponentHolder3. It throws NullPointerException via getClass() if the stats are null.
 */
package unnamed;

public final class RendererProvider implements Provider2 {
    public final InjectProvider factory;

    public RendererProvider(InjectProvider dependency) {
        this.factory = dependency;
    }

    @Override
    public final Object get() {
        PlaybackStats stats = (PlaybackStats) ((AppComponent) ((ComponentHolder3) this.factory.get())
                .component)
                .linkProvider.get();
        stats.getClass();
        return stats;
    }
}
