package unnamed;

/**
 * Task queue used by {@link AnimationTask}.
 */
interface TaskQueue2 {
    void post(Runnable r);

    /**
     * FlushRunnable2 calls this when AnimationTask's posted flush runs.
     */
    void flush();

    void cancel();
}
