/*
 * Supplies a new PlaybackSession on each get call, so no instance is shared.
 */
package unnamed;

public final class PlaybackSessionFactory2 implements Provider2 {
    @Override
    public final Object get() {
        return new PlaybackSession();
    }
}
