/*
 * Holds one shared monitor object and a volatile reference, visible across threads.
 */
package unnamed;

public final class DefaultInstanceLock
{
    public static final Object lock = new Object();

    public static volatile DefaultInstanceLock instance;
}
