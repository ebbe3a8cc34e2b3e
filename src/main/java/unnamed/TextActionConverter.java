/*
 * Flattens a Config2 into display items in a fixed order. First come all entries of items
 * converted by the given mapper, then all entries of groups converted by a registry copy carrying
 * actionsByType. Next is an action_bar_item header with caption and footer text and a divider
 * binder, and last a footnote item when the summary text is not empty. The header therefore
 * follows the converted entries.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class TextActionConverter implements ListStore {
	/**
	 * Passed unchanged as arguments to the registry, for group entries only.
	 */
	private final Map actionsByType;

	public TextActionConverter(Map map) {
		actionsByType = map;
	}

	/**
	 * Concatenates mapOne results in array order; a null or empty array yields an empty list.
	 */
	private static List convertAll(Item3[] items, ValueListMapper builder) {
		List list = new ArrayList<>();
		if(items != null) {
			int itemCount = items.length;
			if(itemCount != 0) {
				int i = 0;
				while(i < itemCount) {
					list.addAll(builder.mapOne(items[i]));
					++i;
				}
			}
		}
		return list;
	}

	@Override
	public final List listAll() {
		throw null;
	}

	@Override
	public final List listFor(Object object) {
		throw null;
	}

	@Override
	public final List buildFor(Object configObj, ValueListMapper builder) {
		Item3[] arr;
		Config2 config = (Config2) configObj;
		List items = new ArrayList<>();
		arr = (Item3[]) config.items.toArray(new Item3[0]);
		items.addAll(convertAll(arr, builder));
		arr = (Item3[]) config.groups.toArray(new Item3[0]);
		// Group entries need the mapper to be a ConverterRegistry3, or a ClassCastException is
		// thrown; item entries use the mapper unchanged.
		items.addAll(convertAll(arr, ((ConverterRegistry3) builder).withArguments(this.actionsByType)));

		Spanned caption_;
		Spanned footer_;
		Spanned summary_;
		ComponentBuilder builder2 = DisplayItem.createDefaultBuilder();

		String simpleName = this.getClass().getSimpleName();
		EntryChecks.checkEntryNotNull("converter_name", simpleName);
		DisplayItem summaryItem = null;
		((ItemModelBuilder) builder2).extras = ImmutableMap.of("converter_name", simpleName);
		((ItemModelBuilder) builder2).layoutId = R.layout.action_bar_item;
		((ItemModelBuilder) builder2).buildFlags |= 0x1000;

		TextContent caption = config.caption;
		if(caption == null) {
			caption = TextContent.DEFAULT_INSTANCE;
		}
		caption_ = FormattedStringUtils.buildSpanned(caption, null, null, null);
		((ItemModelBuilder) builder2).title = caption_;

		TextContent footer = config.footer;
		if(footer == null) {
			footer = TextContent.DEFAULT_INSTANCE;
		}
		// The footer goes into the description slot using LiteConverterUtil.defaultHelper, while
		// the caption becomes the title.
		footer_ = FormattedStringUtils.buildSpanned(footer, null, LiteConverterUtil.defaultHelper, null);
		((ItemModelBuilder) builder2).description = footer_;

		ViewBinder[] extraArr = new ViewBinder[]{new ResourceViewBinder(Integer.valueOf(R.drawable.action_header_divider))};
		// viewActions must already be a list on the default builder; otherwise
		// IllegalStateException is thrown before the header is added.
		List viewActions = ((ItemModelBuilder) builder2).viewActions;
		if(viewActions == null) {
			throw new IllegalStateException("Property \"viewActions\" has not been set");
		}
		viewActions.addAll(Arrays.asList(extraArr));
		items.add(builder2.build());

		TextContent summary = config.summary;
		if(summary == null) {
			summary = TextContent.DEFAULT_INSTANCE;
		}
		summary_ = FormattedStringUtils.buildSpanned(summary, null, null, null);

		// TextUtils.isEmpty treats a null or zero-length span as empty; then summaryItem stays
		// null and no footnote is added.
		if(!TextUtils.isEmpty(summary_)) {
			ComponentBuilder builder6 = DisplayItem.createDefaultBuilder();
			String simpleName1 = this.getClass().getSimpleName();
			EntryChecks.checkEntryNotNull("converter_name", simpleName1);
			((ItemModelBuilder) builder6).extras = ImmutableMap.of("converter_name", simpleName1);
			((ItemModelBuilder) builder6).layoutId = R.layout.footnote_item;
			((ItemModelBuilder) builder6).buildFlags |= 0x1000;
			((ItemModelBuilder) builder6).title = summary_;

			summaryItem = builder6.build();
		}
		if(summaryItem != null) {
			items.add(summaryItem);
		}
		return items;
	}
}
