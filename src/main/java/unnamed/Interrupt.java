/*
 * One interrupt run by a PlaybackQueue. It is created inactive, and active is volatile so changes
 * to it are visible across threads.
 */
package unnamed;

public final class Interrupt {
    public volatile boolean active;
    public CallbackHolder callback;
    public final PlaybackQueue queue;

    public Interrupt(PlaybackQueue playbackQueue) {
        this.queue = playbackQueue;
        this.active = false;
        playbackQueue.clock.now();
    }
}
