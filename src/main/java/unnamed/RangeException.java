/*
 * Checked exception type carrying no message, cause or other state.
 */
package unnamed;

final class RangeException extends Exception {
    public RangeException() {
    }
}
