/*
 * Checked exception that carries only a message string, with no cause.
 */
package unnamed;

public final class OsloServiceException extends Exception {
    public OsloServiceException(String s) {
        super(s);
    }
}
