package unnamed;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;

/**
 * The prefetch scheduler behind the playback stall monitor: it starts paused, and only the resume
 * that brings the pause count to zero starts a drain; a drain with as many pending tasks as the
 * flagged limit (or no limit flag at all) goes to sleep, one under the limit with nothing queued
 * stops; a pause that lands while a drain runs is left in place.
 */
public class ThrottledSchedulerTest {
    private final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);

    @After
    public void stopExecutor() {
        executor.shutdownNow();
    }

    private static FlagValues limit(Long pendingLimit) {
        if (pendingLimit == null) {
            return new FlagValues(null, null, null);
        }
        return new FlagValues(ConfigSources.withFlags(45366267L, 2, pendingLimit), null, null);
    }

    private ThrottledScheduler scheduler(Long pendingLimit) {
        FlagBuffer none = (FlagBuffer) Proxy.newProxyInstance(FlagBuffer.class.getClassLoader(),
                new Class<?>[] {FlagBuffer.class}, (p, m, a) -> m.getReturnType() == boolean.class ? false : null);
        return new ThrottledScheduler(executor, limit(pendingLimit), none);
    }

    /** Resumes as the stall monitor's consumer does and waits for the drain it starts. */
    private void resume(ThrottledScheduler s) throws Exception {
        new PauseStateTask(s).run();
        executor.submit(() -> { }).get(5, TimeUnit.SECONDS);
    }

    @Test
    public void onlyTheLastResumeStartsADrainThatStopsUnderTheLimit() throws Exception {
        ThrottledScheduler s = scheduler(3L);
        s.activeCount.incrementAndGet();
        resume(s);
        assertEquals(WorkerState.PAUSED, s.state.get());
        s.pendingTasks.add("a");
        resume(s);
        assertEquals(WorkerState.STOPPED, s.state.get());
    }

    @Test
    public void aDrainAtTheLimitOrWithoutALimitSleeps() throws Exception {
        ThrottledScheduler atLimit = scheduler(2L);
        atLimit.pendingTasks.add("a");
        atLimit.pendingTasks.add("b");
        resume(atLimit);
        assertEquals(WorkerState.SLEEPING, atLimit.state.get());

        ThrottledScheduler unflagged = scheduler(null);
        resume(unflagged);
        assertEquals(WorkerState.SLEEPING, unflagged.state.get());
    }

    /** A scheduler whose limit flag read (made mid-drain) pauses it, as the stall monitor may do meanwhile. */
    private ThrottledScheduler pausedWhileDraining(long pendingLimit) {
        ConfigSource flags = ConfigSources.withFlags(45366267L, 2, pendingLimit);
        ThrottledScheduler[] target = new ThrottledScheduler[1];
        ConfigSource pausing = new ConfigSource() {
            @Override public ClientConfig getConfig() {
                if (target[0] != null) {
                    target[0].state.set(WorkerState.PAUSED);
                }
                return flags.getConfig();
            }
        };
        FlagBuffer none = (FlagBuffer) Proxy.newProxyInstance(FlagBuffer.class.getClassLoader(),
                new Class<?>[] {FlagBuffer.class}, (p, m, a) -> m.getReturnType() == boolean.class ? false : null);
        target[0] = new ThrottledScheduler(executor, new FlagValues(pausing, null, null), none);
        return target[0];
    }

    @Test(timeout = 5000)
    public void aPauseThatLandsDuringADrainIsNotOverwrittenBySleepOrStop() throws Exception {
        ThrottledScheduler atLimit = pausedWhileDraining(1L);
        atLimit.pendingTasks.add("a");
        resume(atLimit);
        assertEquals(WorkerState.PAUSED, atLimit.state.get());

        ThrottledScheduler underLimit = pausedWhileDraining(3L);
        resume(underLimit);
        assertEquals(WorkerState.PAUSED, underLimit.state.get());
    }
}
