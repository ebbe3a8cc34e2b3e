/*
 * Checks ExecutorModule, which takes three scheduled executors and two optional switches. The
 * first switch makes it wrap each executor in ContextPropagatingScheduledExecutor; the second adds
 * the listener hook. Its execute() writes global hooks into static fields of ErrorReporter6 and
 * MainThreadSchedulerHooks. The fixture therefore saves those fields before each test and restores
 * them afterwards. The tests read back which handler objects were installed and that each points
 * at the module as its owner.
 */
package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import j$.util.Optional;
import java.util.concurrent.Executors;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The startup task that points the stream schedulers at the app's executors: without flags the
 * executors are used as given and a runnable-wrapping hook is installed; with context propagation
 * each executor is wrapped once and that hook is left out; the listener hook is opt-in.
 */
public class ExecutorModuleTest {
    /**
     * Three distinct executors let assertSame tell which one ended up as primary, secondary and
     * tertiary.
     */
    private final ListeningScheduledExecutorService a = exec(), b = exec(), c = exec();
    private Scheduler3 primary, secondary, timeout, auxiliary, runnable, listener;

    private static ListeningScheduledExecutorService exec() {
        // A pool with zero core threads creates no threads up front, and listeningDecorator gives
        // the ListeningScheduledExecutorService type the module takes.
        return MoreExecutors.listeningDecorator(Executors.newScheduledThreadPool(0));
    }

    @Before
    public void saveHooks() {
        primary = ErrorReporter6.primaryInitHandler;
        secondary = ErrorReporter6.secondaryInitHandler;
        timeout = ErrorReporter6.timeoutInitHandler;
        auxiliary = ErrorReporter6.auxiliaryInitHandler;
        runnable = ErrorReporter6.runnableHandler;
        listener = MainThreadSchedulerHooks.a;
        // The runnable and listener hooks are cleared so the tests can see whether execute() sets
        // them; the init handlers need no clearing because the tests compare their owner with the
        // new module, which a stale handler cannot match.
        ErrorReporter6.runnableHandler = null;
        MainThreadSchedulerHooks.a = null;
    }

    @After
    public void restoreHooks() {
        ErrorReporter6.primaryInitHandler = primary;
        ErrorReporter6.secondaryInitHandler = secondary;
        ErrorReporter6.timeoutInitHandler = timeout;
        ErrorReporter6.auxiliaryInitHandler = auxiliary;
        ErrorReporter6.runnableHandler = runnable;
        MainThreadSchedulerHooks.a = listener;
        // shutdownNow stops the pools created for this test instance so their threads do not
        // outlive it.
        a.shutdownNow();
        b.shutdownNow();
        c.shutdownNow();
    }

    @Test
    public void withoutFlagsTheExecutorsAreUsedAsGivenAndRunnablesAreWrappedByHook() {
        ExecutorModule m = new ExecutorModule(a, b, c, Optional.empty(), Optional.empty());
        assertSame(a, m.primary);
        assertSame(b, m.secondary);
        assertSame(c, m.tertiary);
        // execute() installs hooks rather than running work; each init handler it builds holds the
        // module as its owner.
        m.execute();
        assertSame(m, ((CallableFunctionOne) ErrorReporter6.primaryInitHandler).owner);
        assertSame(m, ((CallableFunctionTwo) ErrorReporter6.secondaryInitHandler).owner);
        assertSame(m, ((TimeoutCallableFunction) ErrorReporter6.timeoutInitHandler).owner);
        assertSame(m, ((CallableFunctionThree) ErrorReporter6.auxiliaryInitHandler).owner);
        assertTrue(ErrorReporter6.runnableHandler instanceof RunnableWrapperFunction);
        assertNull(MainThreadSchedulerHooks.a);
    }

    @Test
    public void contextPropagationWrapsEachExecutorAndDropsTheRunnableHook() {
        // Context propagation on and the listener switch given explicitly as false, so only an
        // explicit true installs the listener hook.
        ExecutorModule m = new ExecutorModule(a, b, c, Optional.of(true), Optional.of(false));
        assertSame(a, ((ContextPropagatingScheduledExecutor) m.primary).delegate);
        assertSame(b, ((ContextPropagatingScheduledExecutor) m.secondary).delegate);
        assertSame(c, ((ContextPropagatingScheduledExecutor) m.tertiary).delegate);
        m.execute();
        assertSame(m, ((CallableFunctionOne) ErrorReporter6.primaryInitHandler).owner);
        // With propagation on, the runnable-wrapping hook stays at the null left by saveHooks.
        assertNull(ErrorReporter6.runnableHandler);
        assertNull(MainThreadSchedulerHooks.a);
    }

    @Test
    public void theListenerFlagInstallsTheListenerHook() {
        ExecutorModule m = new ExecutorModule(a, b, c, Optional.empty(), Optional.of(true));
        m.execute();
        assertSame(m, ((CallableFunctionFour) MainThreadSchedulerHooks.a).owner);
    }
}
