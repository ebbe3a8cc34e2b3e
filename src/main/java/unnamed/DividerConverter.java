/*
 * Turns an UnpluggedBellFollowSchedule into a one-element list holding a section-header
 * DisplayItem. The item's title comes from schedule field b and its subtitle from field c. It is
 * tagged with this class's simple name and marked clickable, and the mapper argument is not used.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import android.text.Spanned;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DividerConverter implements ListStore {
	@Override
	public final List buildFor(Object object, ValueListMapper unused) {
		UnpluggedBellFollowSchedule schedule = (UnpluggedBellFollowSchedule) object;
		DisplayItem[] items = new DisplayItem[1];
		ComponentBuilder builder = DisplayItem.createDefaultBuilder();
		String simpleName = this.getClass().getSimpleName();
		EntryChecks.checkEntryNotNull("converter_name", simpleName);
		ImmutableMap tag = ImmutableMap.of("converter_name", simpleName);
		((ItemModelBuilder) builder).extras = tag;

		((ItemModelBuilder) builder).layoutId = R.layout.section_header;
		((ItemModelBuilder) builder).buildFlags |= 0x1000;

		Spanned span;
		TextContent title = schedule.b;
		// A missing text falls back to TextContent.DEFAULT_INSTANCE, so buildSpanned is not handed
		// null here.
		if (title == null) {
			title = TextContent.DEFAULT_INSTANCE;
		}
		span = FormattedStringUtils.buildSpanned(title, null, null, null);
		((ItemModelBuilder) builder).title = span;

		TextContent subtitle = schedule.c;
		if (subtitle == null) {
			subtitle = TextContent.DEFAULT_INSTANCE;
		}
		span = FormattedStringUtils.buildSpanned(subtitle, null, null, null);
		((ItemModelBuilder) builder).subtitle = span;

		((ItemModelBuilder) builder).clickable = true;
		((ItemModelBuilder) builder).buildFlags |= 0x40;
		items[0] = builder.build();
		// The result is a mutable ArrayList of initial capacity 6 holding just the one item.
		ArrayList list = new ArrayList<>(6);
		Collections.addAll(list, items);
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
}
