package unnamed;

public final class RegistrationModule implements Provider2
{
	public final InstanceProvider registrationProvider;

	public RegistrationModule(InstanceProvider registrationProvider)
	{
		this.registrationProvider = registrationProvider;
	}

	@Override
	public final Object get()
	{
		// Returns a new SignalRegistration on every call.
		return new SignalRegistration();
	}
}
