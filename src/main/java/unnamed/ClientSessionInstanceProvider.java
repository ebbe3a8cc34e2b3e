/*
 * Supplies a freshly constructed ClientSession2 on each get() call, never a shared instance.
 */
package unnamed;

public final class ClientSessionInstanceProvider implements Provider2
{
	@Override
	public final Object get()
	{
		return new ClientSession2();
	}
}
