/*
 * Checked exception whose constructor always sets the fixed 404 message, which subclasses inherit.
 */
package unnamed;

public class ResponseNotFoundException extends Exception
{
    public ResponseNotFoundException() {
        super("Unexpected response code: 404");
    }
}
