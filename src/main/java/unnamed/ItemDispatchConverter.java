/*
 * Dispatches an Item3 on its kind field b. Two kind values mark payload c as an
 * UnpluggedBellFollowTiming or an UnpluggedBellFollowSchedule, and that payload is converted
 * through the ConverterRegistry3 mapper with a binding from its contextProvider. Any other kind,
 * or a null payload, yields an empty immutable list.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class ItemDispatchConverter implements ListStore
{
	@Override
	public final List buildFor(Object itemObj, ValueListMapper builder)
	{
		Item3 item = (Item3) itemObj;
		int kind = item.b;
		List result;
		if(kind == 136270670)
		{
			UnpluggedBellFollowTiming timing = (UnpluggedBellFollowTiming) item.c;
			ConverterRegistry3 registry = (ConverterRegistry3) builder;
			ItemProvider3 itemConverter1 = registry.contextProvider;
			// getClass() throws NullPointerException when contextProvider is null, even if the
			// payload is null.
			itemConverter1.getClass();
			if(timing != null)
			{
				result = ConverterRegistry3.convertObject(timing, registry.withArguments(itemConverter1.createBinding()));
			}
			else
			{
				result = ImmutableList.of();
			}
		}
		else if(kind == 136270669)
		{
			UnpluggedBellFollowSchedule schedule = (UnpluggedBellFollowSchedule) item.c;

			ConverterRegistry3 registry = (ConverterRegistry3) builder;
			ItemProvider3 itemConverter2 = registry.contextProvider;
			itemConverter2.getClass();
			if(schedule != null)
			{
				result = ConverterRegistry3.convertObject(schedule, registry.withArguments(itemConverter2.createBinding()));
			}
			else
			{
				result = ImmutableList.of();
			}
		}
		else
		{
			result = ImmutableList.of();
		}
		return result;
	}

	@Override
	public final List listAll()
	{
		throw null;
	}

	@Override
	public final List listFor(Object object)
	{
		throw null;
	}
}
