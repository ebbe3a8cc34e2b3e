/*
 * Shares one StateFactory instance, which has no fields, across all users.
 */
package unnamed;

public final class StateFactoryHolder
{
    public static final StateFactory STATE_FACTORY = new StateFactory();
}
