/*
 * PlaybackObserver that adds no members and no behaviour of its own beyond what the interface
 * itself provides.
 */
package unnamed;

final class EmptyPlaybackObserver implements PlaybackObserver {
    public EmptyPlaybackObserver() {
    }
}
