/*
 * Turns a ClickTarget into a one-item display list. buildFor fills a default component builder
 * with a converter-name extra, a layout, the target text as title and the payload bytes as
 * tracking params, then hands the builder to the shared LiteConverterUtil for actions. Which
 * actions are added depends on the action message: when it carries PageExtension, the extension's
 * ImpressionLog is read from the message's sorted extension fields and passed on with info derived
 * from it; otherwise fallback actions are added. obj is cast without a check, so callers must pass
 * a ClickTarget.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Collections;
import java.util.List;

public final class ExtensionConverter implements ListStore {

	/**
	 * Receives the finished builder in both branches of buildFor and adds either the header
	 * actions or the fallback actions.
	 */
	private final LiteConverterUtil viewBuilder;

	public ExtensionConverter(LiteConverterUtil liteConverterUtil) {
		this.viewBuilder = liteConverterUtil;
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
		ClickTarget clickTarget = (ClickTarget) obj;
		ComponentBuilder builder = DisplayItem.createDefaultBuilder();
		String simpleName = getClass().getSimpleName();
		// checkEntryNotNull guards the key and value before they become the single entry of the
		// ImmutableMap set as the item's extras.
		EntryChecks.checkEntryNotNull("converter_name", simpleName);
		Object[] tags = {"converter_name", simpleName};
		((ItemModelBuilder) builder).extras = ImmutableMap.of(tags[0], tags[1]);
		((ItemModelBuilder) builder).layoutId = 2131624251;
		((ItemModelBuilder) builder).buildFlags |= 0x1000;
		TextContent textContent = clickTarget.target;
		if (textContent == null) {
			textContent = TextContent.DEFAULT_INSTANCE;
		}
		((ItemModelBuilder) builder).title = FormattedStringUtils.buildSpanned(textContent, null, null, null);
		// Payload bytes are copied into a new array of the same length, e.g. size 3 gives a
		// byte[3] filled from offset 0; a zero-length payload reuses EmptyByteArrays.EMPTY instead
		// of allocating.
		int i = clickTarget.payload.size();
		byte[] bArr;
		if (i == 0) {
			bArr = EmptyByteArrays.EMPTY;
		} else {
			bArr = new byte[i];
			clickTarget.payload.copyTo(bArr, 0, 0, i);
		}
		((ItemModelBuilder) builder).trackingParams = bArr;
		LiteConverterUtil liteConverterUtil = this.viewBuilder;
		ItemMessage action = clickTarget.action;
		if (action == null) {
			action = ItemMessage.DEFAULT_INSTANCE;
		}
		// checkIsLite gives the lite form of the extension; comparing its containing default with
		// the action's default instance rejects an extension declared on another message type with
		// IllegalArgumentException before any lookup.
		LiteExtension extension = LiteMessageBase.checkIsLite(PageExtension.extension);
		if (extension.containingDefault != action.getDefaultInstanceForType()) {
			throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
		}
		if (action.extensions.has(extension.key)) {
			// The extension is resolved and type-checked again, and its key is the one used for
			// the field lookup below.
			LiteExtension extension2 = LiteMessageBase.checkIsLite(PageExtension.extension);
			if (extension2.containingDefault != action.getDefaultInstanceForType()) {
				throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
			}
			ExtensionValues extensions = action.extensions;
			ExtensionKey key = extension2.key;
			SortedFieldMap fields = extensions.fields;
			// indexOf searches sorted entries, so an unsorted map that is still mutable is sorted
			// first; an immutable map is searched as it is.
			if (!fields.sorted && !fields.immutable) {
				fields.sort();
			}
			// A negative index means the key is absent and leaves value null, which later selects
			// the extension default.
			int index = fields.indexOf(key);
			Object value = null;
			if (index >= 0) {
				value = ((FieldEntry) fields.entries[index]).value;
			}
			// A lazily held field is unwrapped to its value before conversion.
			if (value instanceof LazyValue) {
				LazyValue lazyValue = (LazyValue) value;
				// Falls back to the stored value when the lazy value cannot be parsed.
				try {
					if (false) {
						throw (ParseFailureException) null;
					}
					value = lazyValue.value;
				} catch (ParseFailureException e) {
					byte tag = lazyValue.source.tag;
					value = lazyValue.fallback;
				}
			}
			// A null value yields the extension's default value; otherwise fromStoredValue turns
			// the stored form into the ImpressionLog.
			ImpressionLog impressionLog = (ImpressionLog) (value == null ? extension2.defaultValue : extension2.fromStoredValue(value));
			liteConverterUtil.addHeaderActions(builder, impressionLog, LiteConverterUtil.createInfo(impressionLog));
		} else {
			LiteConverterUtil.addFallbackActions(builder);
		}
		// The result always holds exactly one item, whichever action branch ran.
		return Collections.singletonList(builder.build());
	}
}
