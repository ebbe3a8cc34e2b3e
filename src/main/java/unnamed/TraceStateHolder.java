/*
 * Holds one TraceInfo reference in a final field.
 */
package unnamed;

public final class TraceStateHolder {
    public final TraceInfo trace;

    public TraceStateHolder(TraceInfo trace) {
        this.trace = trace;
    }
}
