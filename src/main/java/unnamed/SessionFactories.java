package unnamed;

public final class SessionFactories
{
	/**
	 * One shared provider; each get() call returns a new ClientSession2.
	 */
	public static final SessionProvider sessionFactory = new SessionProvider();
}
