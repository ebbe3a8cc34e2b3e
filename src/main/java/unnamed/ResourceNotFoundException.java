/*
 * Narrower not-found exception that inherits the fixed 404 message from its parent.
 */
package unnamed;

public final class ResourceNotFoundException extends ResponseNotFoundException
{
}
