package unnamed;

/**
 * Trace info held by TraceStateHolder. Its members (see TraceInfoImpl) are not needed by the files
 * that compile against it, so none are declared here.
 */
public abstract class TraceInfo {
}
