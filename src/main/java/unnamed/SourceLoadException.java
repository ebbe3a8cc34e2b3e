/*
 * Checked exception that carries a reason string in a public field.
 */
package unnamed;

final class SourceLoadException extends Exception {
    public final String reason;

    public SourceLoadException(String reason) {
        this.reason = reason;
    }
}
