/*
 * Converts a MetricsEvent into one display item. Its layout is chosen from the status decoded from
 * the event's flags, and its title, command and token tracking bytes come from the event. The
 * title is built only when bit 2 of count is set.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import java.util.Collections;
import java.util.List;

public final class StatusConverter implements ListStore {

	@Override
	public final List listAll() {
		throw null;
	}

	@Override
	public final List listFor(Object obj) {
		throw null;
	}

	@Override
	public final List buildFor(Object obj, ValueListMapper transformable) {
		MetricsEvent metricsEvent = (MetricsEvent) obj;
		ComponentBuilder builder = DisplayItem.createDefaultBuilder();
		String simpleName = getClass().getSimpleName();
		EntryChecks.checkEntryNotNull("converter_name", simpleName);
		Object[] tags = {"converter_name", simpleName};
		((ItemModelBuilder) builder).extras = ImmutableMap.of(tags[0], tags[1]);
		// A status of 0 is handled the same as status 1.
		int status = MetricsUtil.statusOf(metricsEvent.flags);
		if (status == 0) {
			status = 1;
		}
		int layoutId;
		// Statuses 2, 3 and 4 each select their own layout, e.g. status 3 gives key 2 and layout
		// 2131624233. Status 1, a remapped 0, or any other value leaves layoutId 0.
		switch (status - 1) {
			case 1:
				layoutId = 2131624231;
				break;
			case 2:
				layoutId = 2131624233;
				break;
			case 3:
				layoutId = 2131624193;
				break;
			default:
				layoutId = 0;
				break;
		}
		((ItemModelBuilder) builder).layoutId = layoutId;
		((ItemModelBuilder) builder).buildFlags |= 0x1000;
		((ItemModelBuilder) builder).title = FormattedStringUtils.buildSpanned((metricsEvent.count & 2) != 0 ? (metricsEvent.name == null ? TextContent.DEFAULT_INSTANCE : metricsEvent.name) : null, null, null, null);
		((ItemModelBuilder) builder).command = metricsEvent.event == null ? Command.defaultInstance : metricsEvent.event;
		ItemModelBuilder itemBuilder = (ItemModelBuilder) builder;
		// Token bytes are copied into a new array of the same length; an empty token reuses
		// EmptyByteArrays.EMPTY.
		int i = metricsEvent.token.size();
		byte[] bArr;
		if (i == 0) {
			bArr = EmptyByteArrays.EMPTY;
		} else {
			bArr = new byte[i];
			metricsEvent.token.copyTo(bArr, 0, 0, i);
		}
		itemBuilder.trackingParams = bArr;
		return Collections.singletonList(builder.build());
	}
}
