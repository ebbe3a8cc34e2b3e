/*
 * Holds one shared ClientSessionInstanceProvider, created when the class initializes.
 */
package unnamed;

public final class SessionFactories
{
	public static final ClientSessionInstanceProvider sessionFactory = new ClientSessionInstanceProvider();
}
