package unnamed;

public final class Interrupt {
    /**
     * Volatile, so a flag written on one thread is visible to readers on other threads.
     */
    public volatile boolean done;
    public Callback callback;
    public final PlaybackQueue queue;

    public Interrupt(PlaybackQueue playbackQueue) {
        this.queue = playbackQueue;
        this.done = false;
        playbackQueue.clock.now();
    }
}
