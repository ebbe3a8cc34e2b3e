/*
 * Holds the shared IotaMessage that IotaMessageFactory.parse returns when it is given a null
 * message.
 */
package unnamed;

public final class DefaultInstances {
    public static final IotaMessage defaultInstance = new IotaMessage();
}
