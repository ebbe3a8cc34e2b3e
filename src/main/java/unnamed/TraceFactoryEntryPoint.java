package unnamed;

/**
 * Entry point of an activity's component that gives out its TraceFactory.
 */
public interface TraceFactoryEntryPoint {
    TraceFactory traceFactory();
}
