/*
 * A marker interface with no methods; EventModel stores one as its retry handler.
 */
package unnamed;

public interface RetryHandler {
}
