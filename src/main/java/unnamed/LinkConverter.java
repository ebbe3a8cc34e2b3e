/*
 * Converts a ResourceMessage into a one-item mutable list. buildFor fills the builder with label
 * and description text, a location, a command and payload tracking bytes. Each missing message
 * field is replaced by its default instance. It then asks the LiteConverterUtil to add an overlay
 * action for the message's owner, bound to a fixed view id.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LinkConverter implements ListStore {

	/**
	 * Adds the overlay action for the owner to the built item.
	 */
	private final LiteConverterUtil viewBuilder;

	public LinkConverter(LiteConverterUtil paidOfflineConverter) {
		this.viewBuilder = paidOfflineConverter;
	}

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
		ResourceMessage resourceMessage = (ResourceMessage) obj;
		ComponentBuilder builder = DisplayItem.createDefaultBuilder();
		String simpleName = getClass().getSimpleName();
		EntryChecks.checkEntryNotNull("converter_name", simpleName);
		Object[] tags = {"converter_name", simpleName};
		((ItemModelBuilder) builder).extras = ImmutableMap.of(tags[0], tags[1]);
		((ItemModelBuilder) builder).layoutId = 2131624277;
		((ItemModelBuilder) builder).buildFlags |= 0x1000;
		TextContent textContent = resourceMessage.label;
		if (textContent == null) {
			textContent = TextContent.DEFAULT_INSTANCE;
		}
		((ItemModelBuilder) builder).title = FormattedStringUtils.buildSpanned(textContent, null, null, null);
		TextContent textContent2 = resourceMessage.description;
		if (textContent2 == null) {
			textContent2 = TextContent.DEFAULT_INSTANCE;
		}
		((ItemModelBuilder) builder).subtitle = FormattedStringUtils.buildSpanned(textContent2, null, null, null);
		ItemModelBuilder itemBuilder = (ItemModelBuilder) builder;
		// Location and command fall back to their default instances, so the builder never receives
		// null for either.
		Location location = resourceMessage.location;
		if (location == null) {
			location = Location.DEFAULT_INSTANCE;
		}
		itemBuilder.location = location;
		ItemModelBuilder itemBuilder2 = (ItemModelBuilder) builder;
		Command command = resourceMessage.reference;
		if (command == null) {
			command = Command.defaultInstance;
		}
		itemBuilder2.command = command;
		ItemModelBuilder itemBuilder3 = (ItemModelBuilder) builder;
		// Payload bytes are copied into a new array of the same length; an empty payload reuses
		// EmptyByteArrays.EMPTY.
		int i = resourceMessage.payload.size();
		byte[] bArr;
		if (i == 0) {
			bArr = EmptyByteArrays.EMPTY;
		} else {
			bArr = new byte[i];
			resourceMessage.payload.copyTo(bArr, 0, 0, i);
		}
		itemBuilder3.trackingParams = bArr;
		// A missing owner becomes Insets3.DEFAULT_INSTANCE, so addOverlayAction is handed a
		// non-null value.
		viewBuilder.addOverlayAction(builder, 2131427625, resourceMessage.owner == null ? Insets3.DEFAULT_INSTANCE : resourceMessage.owner);
		DisplayItem[] items = {builder.build()};
		// The result is an ArrayList created with capacity 6 and holding the one item, so callers
		// get a modifiable list rather than an ImmutableList.
		ArrayList list = new ArrayList<>(6);
		Collections.addAll(list, items);
		return list;
	}
}
