/*
 * Async step that records one event. It rolls the store's daily counters forward, increments slot
 * 0 of the stats object's own counter, and persists through recordEvent with both stats counters,
 * the constant 2 and an empty optional.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Optional;
import com.google.common.util.concurrent.AsyncFunction;

public final class RecordEventFunction implements AsyncFunction
{
    public final UserProfileStats state;
    public final Optional profileId;
    
    public RecordEventFunction(final UserProfileStats state, final Optional profileId) {
        this.state = state;
        this.profileId = profileId;
    }
    
    @Override
    public final ListenableFuture apply(Object o) {
        final UserProfileStats state = this.state;
        final ProfileStatsStore store = state.store;
        store.shiftDailyCounts();
        final int[] dailyCounts = state.dailyCounts;
        // Only the stats object's copy is incremented here. recordEvent copies it over the store's
        // counters only when lastRolloverTime is non-zero.
        ++dailyCounts[0];
        return store.recordEvent(this.profileId, dailyCounts, state.dailyOtherCounts, 2, Optional.empty());
    }
}
