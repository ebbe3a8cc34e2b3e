package unnamed;

import com.google.common.util.concurrent.Futures;
import android.content.SharedPreferences;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Arrays;
import java.util.concurrent.Executor;
import com.google.common.util.concurrent.MoreExecutors;

public final class UserProfileStats
{
    public final ProfileStatsStore store;
    public final int[] dailyCounts;
    public final int[] dailyOtherCounts;
    public final ListenableFuture initFuture;
    public final TimeSource clock;
    public final SharedPreferences preferences;
    public final bwjr updatedSubject;
    private final Executor executor;
    
    public UserProfileStats(final ProfileStatsStore store, final TimeSource clock, final SharedPreferences preferences, final Executor executor) {
        this.dailyCounts = new int[28];
        this.dailyOtherCounts = new int[28];
        this.updatedSubject = new bwjr();
        Arrays.fill(this.dailyCounts, 0);
        Arrays.fill(this.dailyOtherCounts, 0);
        this.store = store;
        this.clock = clock;
        this.preferences = preferences;
        this.executor = executor;
        final ListenableFuture read = ((SettingsStore)store.clientProvider.get()).getData();
        final LoadStatsFunction statsLoadFunction = new LoadStatsFunction(store);
        final long traceMarker = TaskWrapper.baseTime;
        final ThreadLocal i = TraceRegistry.current;
        final TraceState traceState = (TraceState)i.get();
        final TraceSpan current = traceState.currentSpan;
        final TraceSpan span = current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : current;
        final ContextCallable3 tracedLoad = new ContextCallable3(span, statsLoadFunction);
        final Executor directExecutor = MoreExecutors.directExecutor();
        final int futureMarker = 0;
        final ListenableFuture loadFuture = Futures.transformAsync(read, tracedLoad, directExecutor);
        final StatsCopyFunction statsCopyFunction = new StatsCopyFunction(this, store);
        final TraceState traceState2 = (TraceState)i.get();
        final TraceSpan current2 = traceState2.currentSpan;
        final TraceSpan span2 = current2 == null || current2 == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState2) : current2;
        final ContextPropagatingCallback tracedCopy = new ContextPropagatingCallback(span2, statsCopyFunction);
        ListenableFuture copyFuture = Futures.transform(loadFuture, tracedCopy, executor);
        executor.getClass();
        // Runs the copy step on the given executor once loading has finished.
        this.initFuture = copyFuture;
    }
    
    public static int sumDays(final int[] array, final int n) {
        char c = '\u001c';
        Label_0034: {
            if (n != 0) {
                if (n != 1) {
                    break Label_0034;
                }
                c = '\u0007';
            }
            else {
                c = '\u0001';
            }
        }
        int n2 = 0;
        for (int i = 0; i < c; ++i) {
            n2 += array[i];
        }
        return n2;
    }
}
