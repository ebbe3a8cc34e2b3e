/*
 * A provider that returns a new, empty Registration on every get call.
 */
package unnamed;

public final class RegistrationProvider implements Provider2
{
	@Override
	public final Object get()
	{
		return new Registration();
	}
}
