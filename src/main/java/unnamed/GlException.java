/*
 * Checked exception carrying a message for GL setup and drawing failures.
 */
package unnamed;

public final class GlException extends Exception {
    public GlException(String message) {
        super(message);
    }
}
