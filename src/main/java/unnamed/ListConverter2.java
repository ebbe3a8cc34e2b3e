/*
 * Converts a ListMessage into a header item followed by the items converted from each of its
 * entries. The header gets the token as tracking bytes, the header text as title, a divider and
 * flag 0x200. Each entry is converted through the ConverterRegistry3 passed as the mapper, with a
 * new binding from its context provider. The collected items are sealed and copied into an
 * ImmutableList.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Objects;
import com.google.common.collect.ImmutableList;
import java.util.Arrays;

public final class ListConverter2 implements ListStore {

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
		ListMessage listMessage = (ListMessage) obj;
		ArrayItemListBuilder itemListBuilder = new ArrayItemListBuilder(4);
		ComponentBuilder builder = DisplayItem.createDefaultBuilder();
		String simpleName = getClass().getSimpleName();
		EntryChecks.checkEntryNotNull("converter_name", simpleName);
		Object[] tags = {"converter_name", simpleName};
		((ItemModelBuilder) builder).extras = ImmutableMap.of(tags[0], tags[1]);
		((ItemModelBuilder) builder).layoutId = 2131624272;
		((ItemModelBuilder) builder).buildFlags |= 0x1000;
		ItemModelBuilder itemBuilder = (ItemModelBuilder) builder;
		// Token bytes are copied into a new array of the same length; an empty token reuses
		// EmptyByteArrays.EMPTY.
		int i = listMessage.token.size();
		byte[] bArr;
		if (i == 0) {
			bArr = EmptyByteArrays.EMPTY;
		} else {
			bArr = new byte[i];
			listMessage.token.copyTo(bArr, 0, 0, i);
		}
		itemBuilder.trackingParams = bArr;
		TextContent textContent = listMessage.header;
		if (textContent == null) {
			textContent = TextContent.DEFAULT_INSTANCE;
		}
		((ItemModelBuilder) builder).title = FormattedStringUtils.buildSpanned(textContent, null, null, null);
		((ItemModelBuilder) builder).showDivider = true;
		((ItemModelBuilder) builder).buildFlags |= 0x200;
		itemListBuilder.add(builder.build());
		// A null entry yields an empty list and adds nothing. A registry whose context provider is
		// null fails with NullPointerException.
		for (ItemMessage message : (Iterable<ItemMessage>) listMessage.items) {
			ItemProvider3 itemProvider3 = ((ConverterRegistry3) transformable).contextProvider;
			Objects.requireNonNull(itemProvider3);
			Object createBinding = itemProvider3.createBinding();
			List list = ImmutableList.of();
			if (message != null) {
				list = ConverterRegistry3.convertObject(message, ((ConverterRegistry3) transformable).withArguments(createBinding));
			}
			itemListBuilder.addAll(list);
		}
		// The builder is sealed before its array is copied into the ImmutableList. An empty count
		// returns the shared empty list.
		itemListBuilder.sealed = true;
		Object[] contents = itemListBuilder.contents;
		int count = itemListBuilder.count;
		// Only the first count slots are copied, e.g. count 3 in a larger backing array yields a
		// three-item list.
		return count == 0 ? ImmutableList.of() : ImmutableList.copyOf(Arrays.copyOf(contents, count));
	}
}
