/*
 * Main-thread step posted by AnimationTask.startAnimation that flushes the owner's queue, read at
 * run time, and skips a null queue.
 */
package unnamed;

/**
 * Flush the animation {@link TaskQueue2}. 
 */
public final class FlushRunnable2 implements Runnable {

    public final AnimationTask owner;

    public FlushRunnable2(AnimationTask owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        var queue = owner.queue;
        if (queue != null) queue.flush();
    }
}
