/*
 * Function used by StreamedSectionConverter to restyle each DisplayItem. apply() copies the item
 * into a builder, sets the action_bar_item layout and a converter_name tag naming the owning
 * converter's class, and builds it. andThen and compose use the j$ default implementations.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class ItemStyleFunction implements Function
{
	public final StreamedSectionConverter converter;

	public ItemStyleFunction(StreamedSectionConverter streamedSectionConverter)
	{
		converter = streamedSectionConverter;
	}

	public final Function andThen(Function function)
	{
		return Function$_CC.$default$andThen(this, function);
	}

	@Override
	public final Object apply(Object item)
	{
		ComponentBuilder builder = ((DisplayItem) item).copyAsBuilder();

		((ItemModelBuilder) builder).layoutId = R.layout.action_bar_item;
		((ItemModelBuilder) builder).buildFlags |= 0x1000;

		// The tag names the converter passed in, not this function's class.
		String simpleName = converter.getClass().getSimpleName();
		EntryChecks.checkEntryNotNull("converter_name", simpleName);
		ImmutableMap tag = ImmutableMap.of("converter_name", simpleName);
		((ItemModelBuilder) builder).extras = tag;
		return builder.build();
	}

	public final Function compose(Function function)
	{
		return Function$_CC.$default$compose(this, function);
	}
}
