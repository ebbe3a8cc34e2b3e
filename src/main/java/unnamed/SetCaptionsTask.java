package unnamed;

/**
 * Passes the stored CaptionSettings to setCaptions; holder.delegate is resolved only when the task
 * runs.
 */
public final class SetCaptionsTask implements Runnable {
    public final MainThreadPlayerListener holder;
    public final CaptionSettings metadata;

    public SetCaptionsTask(MainThreadPlayerListener holder, CaptionSettings metadata) {
        this.holder = holder;
        this.metadata = metadata;
    }

    @Override
    public final void run() {
        this.holder.delegate.setCaptions(this.metadata);
    }
}
