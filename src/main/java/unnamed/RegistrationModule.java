/*
 * A provider binding that hands out a new SignalRegistration on every get.
 */
package unnamed;

public final class RegistrationModule implements Provider2
{
	public final InjectProvider registrationProvider;

	public RegistrationModule(InjectProvider registrationProvider)
	{
		this.registrationProvider = registrationProvider;
	}

	@Override
	public final Object get()
	{
		return new SignalRegistration();
	}
}
