/*
 * Builds the coroutine context that runs work on a given scheduled executor: two optional flags
 * pick one of two executor wrappers, and every result ends with a trace context element around a
 * fresh TraceStub.
 */
package unnamed;

import kotlinx.coroutines.ExecutorsKt;
import java.util.concurrent.ScheduledExecutorService;
import com.google.common.base.Optional;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineDispatcherFactory {
  private final Optional mainDispatcherFlag;
  private final Optional legacyFlag;

  public CoroutineDispatcherFactory(Optional mainDispatcherFlag, Optional legacyFlag) {
    mainDispatcherFlag.getClass();
    legacyFlag.getClass();
    this.mainDispatcherFlag = mainDispatcherFlag;
    this.legacyFlag = legacyFlag;
  }

  public final CoroutineContext createDispatcher(ScheduledExecutorService service) {
    CoroutineContext context;
    // An absent main flag counts as true and an absent legacy flag as false, so with both absent
    // the second branch runs; only both set true picks the context-propagating executor.
    boolean isMainDispatcher = ((Boolean) this.mainDispatcherFlag.or(Boolean.TRUE)).booleanValue();
    boolean isLegacy = ((Boolean) this.legacyFlag.or(Boolean.FALSE)).booleanValue();
    if (isMainDispatcher && isLegacy) {
      ContextPropagatingScheduledExecutorService executor = new ContextPropagatingScheduledExecutorService(service);
      context = ExecutorsKt.from(executor).plus(ThreadUncaughtCoroutineExceptionHandler.instance);
    } else {
      // The same object serves as the dispatcher's executor and as a context element
      ExceptionCapturingExecutor next = new ExceptionCapturingExecutor(service);
      context = ExecutorsKt.from(next).plus(next);
    }
    TraceStub emptyTraceContext = new TraceStub();
    return context.plus(new TraceContextElement(emptyTraceContext, false));
  }
}
