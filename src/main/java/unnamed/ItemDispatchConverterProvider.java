/*
 * Provider whose get() returns a new ItemDispatchConverter on each call.
 */
package unnamed;

public final class ItemDispatchConverterProvider implements Provider2
{
	@Override
	public final Object get()
	{
		return new ItemDispatchConverter();
	}

}
