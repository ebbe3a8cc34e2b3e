package unnamed;

import android.app.Service;

public final class ServiceTracer {

  public TraceCloseable scope;
  public final Service service;

  public ServiceTracer(Service service) {
    this.service = service;
  }

  /**
   * Starts a trace for the given {@code Service} if no trace is active yet; returns null
   * otherwise.
   */
  public TraceCloseable startScope(String methodName) {
    // A TraceState must already be present in contextHolder.
    TraceSpan activeSpan = TraceRegistry.current.get().currentSpan;
    TraceScope2 result;
    // Don't start a separate trace in case a trace already exists.
    if (activeSpan == null || activeSpan == NoopTrace.INSTANCE) {
      Service service = this.service;
      // The span name is the method name, a space, then the service's simple class name, for
      // example "onCreate MyService".
      result =
          ((TraceFactoryEntryPoint) EntryPointAccessors.get(service, TraceFactoryEntryPoint.class))
              .traceFactory()
              .createSpan(
                  136,
                  methodName + " " + service.getClass().getSimpleName(),
                  MutableTraceContext.TRUE_CONTEXT);
    } else {
      result = null;
    }
    return result;
  }

  /** Closes the given scopes and this tracer's scope, then records the end of the trace. */
  public void endScope(TraceCloseable first, TraceCloseable second, TraceSpan traceSpan) {
    // Closes first, then this tracer's scope, then second. scope and second may be null, but first
    // may not.
    first.close();
    TraceCloseable scope = this.scope;
    if (scope != null) {
      scope.close();
    }
    if (second != null) {
      second.close();
    }
    TraceState state = (TraceState) TraceRegistry.current.get();
    boolean hasTraceStateTrace = (state.scope != null);
    // Passes 2 when the current state has a scope and 4 otherwise.
    if (hasTraceStateTrace) {
      TraceRegistry.switchSpan(state, traceSpan, 2);
    } else {
      TraceRegistry.switchSpan(state, traceSpan, 4);
    }
  }
}
