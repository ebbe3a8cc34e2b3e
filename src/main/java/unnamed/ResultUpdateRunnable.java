/*
 * Applies a config to the thread latency logger: it copies the sample rate and rebuilds the
 * sampled key set from tag names, dropping null or empty names.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import j$.util.Collection$_EL;

public final class ResultUpdateRunnable implements Runnable {
    public final ThreadLatencyLogger logger;
    public final LatencyConfig tagList;

    public ResultUpdateRunnable(ThreadLatencyLogger threadLatencyLogger, LatencyConfig tagList) {
        logger = threadLatencyLogger;
        this.tagList = tagList;
    }

    @Override
    public final void run() {
        ThreadLatencyLogger threadLatencyLogger = logger;
        LatencyConfig tagList = this.tagList;
        threadLatencyLogger.sampleRate = tagList.sampleRate;
        // Collecting into an ImmutableSet collapses duplicate names, and the set is replaced in a
        // single assignment.
        threadLatencyLogger.sampledKeys = (ImmutableSet) Collection$_EL.stream(tagList.tags).map(new TagNameMapper()).filter(new NonEmptyStringPredicate()).collect(ImmutableSet.toImmutableSet());
    }
}
