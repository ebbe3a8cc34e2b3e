/*
 * Error side of a response outcome, exposing the TrafficException behind it.
 */
package unnamed;

public abstract class ErrorResult {
    public abstract TrafficException getError();
}
