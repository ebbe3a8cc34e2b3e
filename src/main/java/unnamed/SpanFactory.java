package unnamed;

/**
 * Opens spans for TraceFactory from a name, the merged trace context, the scope type and a code.
 * The results are closed by the callers when the traced work ends.
 */
public interface SpanFactory {
    TraceScope2 beginSpan(String name, TraceContext2 context, int scopeType, int code);

    TraceCloseable beginScope(String name, TraceContext2 context, int scopeType, int code);
}
