package unnamed;

final class NullValueProvider implements ValueProvider
{
	/**
	 * Resolves every key to null, whatever the receiver.
	 */
	@Override
	public final Object resolve(EventMessage key, Object receiverMarker)
	{
		return null;
	}

	public NullValueProvider() {}
}
