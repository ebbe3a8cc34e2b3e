/*
 * Turns an EntityInfo into one DisplayItem whose primary and secondary text are the spanned forms
 * of its first and second links. Each missing link is rendered from the default TextContent, and
 * the item carries the converter_name entry in converterArgs.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TitleSubtitleConverter implements ListStore {
	@Override
	public final List buildFor(Object object, ValueListMapper builder) {
		EntityInfo model = (EntityInfo) object;
		ComponentBuilder componentBuilder = DisplayItem.createDefaultBuilder();
		String simpleName = getClass().getSimpleName();
		EntryChecks.checkEntryNotNull("converter_name", simpleName);
		ImmutableMap defaultProperties = ImmutableMap.of("converter_name", simpleName);
		ItemModelBuilder itemModelBuilder = (ItemModelBuilder) componentBuilder;
		itemModelBuilder.converterArgs = defaultProperties;
		TextContent textContent = model.firstLink;
		if (textContent == null) {
			textContent = TextContent.DEFAULT_INSTANCE;
		}
		CharSequence spannedText = FormattedStringUtils.buildSpanned(textContent, null, null, null);
		itemModelBuilder.primaryText = spannedText;
		textContent = model.secondLink;
		if (textContent == null) {
		  textContent = TextContent.DEFAULT_INSTANCE;
		}
		spannedText = FormattedStringUtils.buildSpanned(textContent, null, null, null);
		itemModelBuilder.secondaryText = spannedText;
		// The single built item goes into a mutable ArrayList with capacity 6, so callers may
		// append to the result.
		DisplayItem[] displayItems = {componentBuilder.build()};
		ArrayList list = new ArrayList<>(6);
		Collections.addAll(list, displayItems);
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
