/*
 * Holds one shared ResponseMessage built through the ignored-int constructor into a fresh empty
 * message.
 */
package unnamed;

public final class DefaultResponseHolder
{
    public static final ResponseMessage defaultResponse;

    static {
        defaultResponse = new ResponseMessage(0);
    }
}
