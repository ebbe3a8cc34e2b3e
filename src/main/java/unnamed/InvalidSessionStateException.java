/*
 * An unchecked IllegalStateException subtype that adds nothing beyond the default constructor.
 */
package unnamed;

public final class InvalidSessionStateException extends IllegalStateException {
}
