/*
 * A TraceCloseable subtype that adds no methods; ServiceTracer receives one from createSpan.
 */
package unnamed;

public interface TraceScope2 extends TraceCloseable {}
