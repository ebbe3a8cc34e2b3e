/*
 * Builds a ListPair from the values held by two sources, which must be OptionalHolder2 instances;
 * a null value in either throws NullPointerException through getClass before the pair is made.
 */
package unnamed;

import java.util.List;

public final class ListPairProvider implements Provider2
{
	private final InjectProvider firstSource;
	private final InjectProvider secondSource;

	public ListPairProvider(InjectProvider first, InjectProvider second)
	{
		this.firstSource = first;
		this.secondSource = second;
	}

	@Override
	public final Object get()
	{
		List<?> firstItems = (List)((OptionalHolder2)firstSource).value;
		List<?> secondItems = (List)((OptionalHolder2)secondSource).value;

		firstItems.getClass();
		secondItems.getClass();

		return new ListPair(firstItems, secondItems);
	}
}
