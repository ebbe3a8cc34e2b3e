/*
 * Checked exception that carries a numeric status code in a final field and has no message.
 */
package unnamed;

public class StatusCodeException extends Exception
{
    public final int statusCode;
    
    public StatusCodeException(final int statusCode) {
        this.statusCode = statusCode;
    }
}
