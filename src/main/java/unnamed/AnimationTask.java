/*
 * Runs one animation step: startAnimation dispatches a default event for the target through the
 * ResultSink when there is a target, then posts a FlushRunnable2 to the main thread so that the
 * task's queue is flushed there. Equality and hashing use queue, targetId and id, but not the
 * animator.
 */
package unnamed;

import j$.util.Objects;

/**
 * Animation task. Dispatches an event for its target, then flushes its
 * {@link TaskQueue2} on the main thread.
 */
public final class AnimationTask {
    // @see SubmitRunnable
    // @see FlushRunnable2

    private final SubmessageBaseMessage targetId;
    public final SubmessageBaseMessage id;
    public TaskQueue2 queue;
    public final ResultSink animator;

    public AnimationTask(SubmessageBaseMessage id, SubmessageBaseMessage targetId,
            ResultSink animator) {
        this.id = id;
        this.targetId = targetId;
        this.animator = animator;
    }

    public final void startAnimation() {
        // With no target, no event is dispatched, but the flush is still posted.
        if (targetId != null) {
            var builder = new EventDataBuilder();
            builder.displayDensity = 1.0F;
            builder.viewKey = -1;
            builder.nodeId = -1;
            builder.initBits = 7;
            animator.dispatch(targetId, builder.build());
        }

        // FlushRunnable2 reads queue when it runs, not now, so a queue assigned before the main
        // thread gets to it is the one flushed.
        FlushRunnable2 flush = new FlushRunnable2(this);
        MainThread.get().post(flush);
    }


    @Override
    public final boolean equals(Object obj) {
        return obj instanceof AnimationTask
                && Objects.equals(((AnimationTask) obj).queue, this.queue)
                && Objects.equals(((AnimationTask) obj).targetId, this.targetId)
                && Objects.equals(((AnimationTask) obj).id, this.id);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(queue, targetId, id);
    }
}
