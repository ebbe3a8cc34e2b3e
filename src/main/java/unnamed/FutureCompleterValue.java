/*
 * Wraps a FutureCompleter as a Value keyed by this class.
 */
package unnamed;

public final class FutureCompleterValue extends Value {
    public FutureCompleterValue(FutureCompleter futureCompleter) {
        super(futureCompleter);
    }
}
