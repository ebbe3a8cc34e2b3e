package unnamed;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;

/**
 * The resume task the playback stall monitor schedules: a resume starts a drain only when it brings
 * the pause count exactly to zero and finds the scheduler still PAUSED; a resume that finds it
 * sleeping, or one that takes the count below zero, leaves the scheduler as it is.
 */
public class PauseStateTaskTest {
    private final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);

    @After
    public void stopExecutor() {
        executor.shutdownNow();
    }

    /** A scheduler whose drain (limit 3, nothing pending) would end in STOPPED. */
    private ThrottledScheduler scheduler() {
        FlagBuffer none = (FlagBuffer) Proxy.newProxyInstance(FlagBuffer.class.getClassLoader(),
                new Class<?>[] {FlagBuffer.class}, (p, m, a) -> m.getReturnType() == boolean.class ? false : null);
        return new ThrottledScheduler(executor, new FlagValues(ConfigSources.withFlags(45366267L, 2, 3L), null, null), none);
    }

    private void resume(ThrottledScheduler s) throws Exception {
        new PauseStateTask(s).run();
        executor.submit(() -> { }).get(5, TimeUnit.SECONDS);
    }

    @Test(timeout = 5000)
    public void aResumeThatFindsTheSchedulerNotPausedOrGoesBelowZeroStartsNoDrain() throws Exception {
        ThrottledScheduler sleeping = scheduler();
        sleeping.state.set(WorkerState.SLEEPING);
        resume(sleeping);
        assertEquals(0, sleeping.activeCount.get());
        assertEquals(WorkerState.SLEEPING, sleeping.state.get());

        ThrottledScheduler overResumed = scheduler();
        overResumed.activeCount.set(0);
        resume(overResumed);
        assertEquals(-1, overResumed.activeCount.get());
        assertEquals(WorkerState.PAUSED, overResumed.state.get());
    }
}
