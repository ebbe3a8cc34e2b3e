/*
 * Each get call returns a new, distinct PlaybackInfoHolder.
 */
package unnamed;

public final class PlaybackInfoHolderProvider implements Provider2 {
    public final InjectProvider provider;

    public PlaybackInfoHolderProvider(InjectProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new PlaybackInfoHolder();
    }

}
