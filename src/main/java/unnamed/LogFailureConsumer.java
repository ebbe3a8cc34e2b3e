/*
 * On a failure, schedules the task again through MddTaskScheduler.enqueueTask with the tag,
 * version, state and tracker captured at construction, always passing false for changed. Both
 * accept overloads do the same and leave the error out of the call.
 */
package unnamed;

import com.google.common.base.Optional;

public final class LogFailureConsumer implements ErrorAwareConsumer {
    public final int state;
    public final MddTaskScheduler scheduler;
    public final String tag;
    public final Optional tracker;
    public final long version;

    public LogFailureConsumer(MddTaskScheduler scheduler, String tag, long version, int state, Optional tracker) {
        this.scheduler = scheduler;
        this.tag = tag;
        this.version = version;
        this.state = state;
        this.tracker = tracker;
    }

    @Override
    public final void accept(Object obj) {
        // The cast runs first, so an argument that is not a Throwable fails with
        // ClassCastException before any task is enqueued.
        Throwable error = (Throwable) obj;
        this.scheduler.enqueueTask(this.tag, this.version, this.state, false, this.tracker);
    }

    @Override // unnamed.ErrorAwareConsumer
    public final void accept(Throwable error) {
        this.scheduler.enqueueTask(this.tag, this.version, this.state, false, this.tracker);
    }
}
