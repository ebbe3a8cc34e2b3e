/*
 * Abstract pairing of a TraceProto2 message with a trace context.
 */
package unnamed;

public abstract class TraceWrapper {
    public abstract TraceProto2 getProto();

    public abstract TraceContext2 getContext();
}
