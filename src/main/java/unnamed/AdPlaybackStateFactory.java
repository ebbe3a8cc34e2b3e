/*
 * Provider2 that returns a new AdPlaybackState on every call to get.
 */
package unnamed;

public final class AdPlaybackStateFactory implements Provider2 {
    @Override
    public final Object get() {
        return new AdPlaybackState(0);
    }
}
