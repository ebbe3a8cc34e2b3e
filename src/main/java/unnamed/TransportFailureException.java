/*
 * TransportException2 subtype with only the default constructor and no state of its own.
 */
package unnamed;

public final class TransportFailureException extends TransportException2 {
}
