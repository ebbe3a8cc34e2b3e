/*
 * Completes loading: it waits for the settings store data, copies the store's two 28-slot counters
 * into the stats object's own arrays, then emits TRUE on its updatedSubject.
 */
package unnamed;

import com.google.common.base.Function;

public final class StatsCopyFunction implements Function
{
    public final UserProfileStats state;
    public final ProfileStatsStore store;
    
    public StatsCopyFunction(final UserProfileStats state, final ProfileStatsStore store) {
        this.state = state;
        this.store = store;
    }
    
    @Override
    public final Object apply(Object input) {
        final ProfileStatsStore store = this.store;
        ((SettingsStore)store.clientProvider.get()).blockAndGetData();
        final UserProfileStats state = this.state;
        System.arraycopy(store.dailyCounts, 0, state.dailyCounts, 0, 28);
        System.arraycopy(store.dailyOtherCounts, 0, state.dailyOtherCounts, 0, 28);
        state.updatedSubject.b(Boolean.TRUE);
        return null;
    }
}
