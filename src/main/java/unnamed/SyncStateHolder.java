/*
 * Keeps the latest present sync state together with a derived stream. The subject is wrapped so
 * that SyncStateListener records each present value into latestEvent as it passes. The result then
 * goes through ReplayTransformer to form stream.
 */
package unnamed;

import com.google.common.base.Optional;

/**
 * Starts with Optional.absent() both as latestEvent and as the subject's seed value.
 */
public final class SyncStateHolder {
    public Optional latestEvent;
    public final bwjr subject;
    public final Observable2 stream;

    public SyncStateHolder() {
        Optional emptyState = Optional.absent();
        this.latestEvent = emptyState;
        bwjr defaultBuffer = new bwjr(emptyState);
        this.subject = defaultBuffer;
        SubjectStream subjectSource = new SubjectStream(defaultBuffer);
        Scheduler3 sourceHook = ErrorReporter6.defaultScheduler;
        SyncStateListener syncStateListener = new SyncStateListener(this);
        ObservableCombiner observableCombiner = new ObservableCombiner(subjectSource, syncStateListener, bvnb.d, bvnb.c, bvnb.c);
        Scheduler3 combinerHook = ErrorReporter6.defaultScheduler;
        bygr publisher = new ReplayTransformer().a(observableCombiner);
        Scheduler3 replayHook = ErrorReporter6.defaultScheduler;
        this.stream = (Observable2) publisher;
    }
}
