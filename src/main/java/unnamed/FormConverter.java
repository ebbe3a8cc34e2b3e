/*
 * Collects the items in an ArrayItemListBuilder and returns them as an immutable list. The same
 * DelegatingCommandHandler is handed to the title's UnderlineSpanFactory and set as the header's
 * command handler. Each entry is converted by the ConverterRegistry3 passed as the mapper, with a
 * fresh binding from its context provider. When the icon carries PageExtension, the extension is
 * decoded into an ImpressionLog. The log drives a compact extra item, and its clickable text
 * actions use a listener built from the log's command and the list's action.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import com.google.common.collect.ImmutableList;

/**
 * A {@link ListStore} that builds a header item, followed by the {@link DisplayItem}s
 * converted from an {@link OverlayRenderer3}'s entries and, when its icon carries the
 * page extension, an item with clickable text actions.
 */
public final class FormConverter implements ListStore {

	/**
	 * Adds the clickable text actions to the extension item.
	 */
	private final LiteConverterUtil viewBuilder;
	/**
	 * Builds the click listener for those text actions from the log's command and the list's
	 * action.
	 */
	private final CheckoutClickListenerFactory styleResolver;

	public FormConverter(LiteConverterUtil liteConverterUtil, CheckoutClickListenerFactory checkoutClickListenerFactory) {
		this.viewBuilder = liteConverterUtil;
		this.styleResolver = checkoutClickListenerFactory;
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
		OverlayRenderer3 headedList = (OverlayRenderer3) obj;
		// Receives the header, then every converted entry, then the optional extension item, in
		// that order.
		ArrayItemListBuilder itemListBuilder = new ArrayItemListBuilder(4);
		DelegatingCommandHandler delegatingCommandHandler = new DelegatingCommandHandler();
		ComponentBuilder builder = DisplayItem.createDefaultBuilder();
		String simpleName = getClass().getSimpleName();
		EntryChecks.checkEntryNotNull("converter_name", simpleName);
		Object[] tags = {"converter_name", simpleName};
		((ItemModelBuilder) builder).extras = ImmutableMap.of(tags[0], tags[1]);
		((ItemModelBuilder) builder).layoutId = 2131624272;
		((ItemModelBuilder) builder).buildFlags |= 0x1000;
		((ItemModelBuilder) builder).commandHandler = delegatingCommandHandler;
		TextContent textContent = headedList.title;
		if (textContent == null) {
			textContent = TextContent.DEFAULT_INSTANCE;
		}
		// The flag, looked up from the cache with false, is passed with the command handler to the
		// title's span factory; the subtitle gets no span factory.
		Flag flag = FlagProvider.getCachedFlag(false);
		((ItemModelBuilder) builder).title = FormattedStringUtils.buildSpanned(textContent, new UnderlineSpanFactory(flag, delegatingCommandHandler), null, null);
		TextContent textContent2 = headedList.subtitle;
		if (textContent2 == null) {
			textContent2 = TextContent.DEFAULT_INSTANCE;
		}
		((ItemModelBuilder) builder).subtitle = FormattedStringUtils.buildSpanned(textContent2, null, null, null);
		ItemModelBuilder itemBuilder = (ItemModelBuilder) builder;
		// Token bytes are copied into a new array of the same length; an empty token reuses
		// EmptyByteArrays.EMPTY.
		int i = headedList.token.size();
		byte[] bArr;
		if (i == 0) {
			bArr = EmptyByteArrays.EMPTY;
		} else {
			bArr = new byte[i];
			headedList.token.copyTo(bArr, 0, 0, i);
		}
		itemBuilder.trackingParams = bArr;
		itemListBuilder.add(builder.build());
		// The mapper must be a ConverterRegistry3, and one whose context provider is null fails
		// with NullPointerException. Each entry gets its own binding, and a null entry contributes
		// an empty list.
		for (ItemMessage message : (Iterable<ItemMessage>) headedList.entries) {
			ConverterRegistry3 converterRegistry3 = (ConverterRegistry3) transformable;
			ItemProvider3 itemProvider3 = converterRegistry3.contextProvider;
			Objects.requireNonNull(itemProvider3);
			Object createBinding = itemProvider3.createBinding();
			List list = ImmutableList.of();
			if (message != null) {
				list = ConverterRegistry3.convertObject(message, converterRegistry3.withArguments(createBinding));
			}
			itemListBuilder.addAll(list);
		}
		// A missing icon is read as the default ItemMessage, so the extension type check still
		// runs against a real message.
		ItemMessage message = headedList.icon == null ? ItemMessage.DEFAULT_INSTANCE : headedList.icon;
		LiteExtension extension = LiteMessageBase.checkIsLite(PageExtension.extension);
		if (extension.containingDefault != message.getDefaultInstanceForType()) {
			throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
		}
		// Only when the icon carries PageExtension is the second item built. The code below
		// repeats the icon fallback and type check, then reads the value from the sorted extension
		// fields.
		if (message.extensions.has(extension.key)) {
			ItemMessage message2 = headedList.icon == null ? ItemMessage.DEFAULT_INSTANCE : headedList.icon;
			LiteExtension extension2 = LiteMessageBase.checkIsLite(PageExtension.extension);
			if (extension2.containingDefault != message2.getDefaultInstanceForType()) {
				throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
			}
			ExtensionValues extensions = message2.extensions;
			ExtensionKey key = extension2.key;
			SortedFieldMap fields = extensions.fields;
			// An unsorted, still mutable map is sorted so indexOf can search it; a negative index
			// leaves value null, which later selects the extension default.
			if (!fields.sorted && !fields.immutable) {
				fields.sort();
			}
			int index = fields.indexOf(key);
			Object value;
			if (index >= 0) {
				value = ((FieldEntry) fields.entries[index]).value;
			} else {
				value = null;
			}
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
			ImpressionLog impressionLog = (ImpressionLog) (value == null ? extension2.defaultValue : extension2.fromStoredValue(value));
			ComponentBuilder builder2 = DisplayItem.createDefaultBuilder();
			String simpleName2 = getClass().getSimpleName();
			EntryChecks.checkEntryNotNull("converter_name", simpleName2);
			Object[] tags2 = {"converter_name", simpleName2};
			((ItemModelBuilder) builder2).extras = ImmutableMap.of(tags2[0], tags2[1]);
			((ItemModelBuilder) builder2).layoutId = 2131624175;
			// The existing flags are read before compact is set and then ORed with 0x1080, so bits
			// already on the builder are kept.
			int flags = ((ItemModelBuilder) builder2).buildFlags;
			((ItemModelBuilder) builder2).compact = true;
			((ItemModelBuilder) builder2).buildFlags = flags | 0x1080;
			// A single VisibilityViewBinder is appended to the item's view actions. A builder
			// whose viewActions list was never set fails with IllegalStateException.
			ViewBinder[] viewBinderArr = {new VisibilityViewBinder(2131429538, 8)};
			List viewActions = ((ItemModelBuilder) builder2).viewActions;
			if (viewActions == null) {
				throw new IllegalStateException("Property \"viewActions\" has not been set");
			}
			viewActions.addAll(Arrays.asList(viewBinderArr));
			// Missing commands on the log or on the list fall back to Command.defaultInstance, so
			// the listener factory is never handed null.
			Command command = impressionLog.command == null ? Command.defaultInstance : impressionLog.command;
			this.viewBuilder.addClickableTextActions(builder2, impressionLog, this.styleResolver.create(command, headedList.action == null ? Command.defaultInstance : headedList.action));
			itemListBuilder.add(builder2.build());
		}
		// The builder is sealed before its array is copied into the ImmutableList.
		itemListBuilder.sealed = true;
		Object[] contents = itemListBuilder.contents;
		int count = itemListBuilder.count;
		// Only the first count slots of the backing array are copied, so spare capacity never
		// reaches the result; an empty builder returns ImmutableList.of().
		return count == 0 ? ImmutableList.of() : ImmutableList.copyOf(Arrays.copyOf(contents, count));
	}
}
