/*
 * PlaybackState subclass fixed to state code 0 through its superclass constructor.
 */
package unnamed;

final class IdlePlaybackState extends PlaybackState {
    public IdlePlaybackState() {
        super(0);
    }
}
