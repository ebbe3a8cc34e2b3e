/*
 * A ProgressState with no items yields an empty list. Otherwise the header comes first, then each
 * item converted through the ConverterRegistry3 passed as the mapper. Everything is gathered in an
 * ArrayItemListBuilder, sealed, and copied into an ImmutableList.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Objects;
import com.google.common.collect.ImmutableList;
import java.util.Arrays;

/**
 * A {@link ListStore} that, when a {@link ProgressState} has items, builds a header
 * item followed by the {@link DisplayItem}s converted from those items.
 */
public final class ItemListConverter4 implements ListStore {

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
		ProgressState itemList = (ProgressState) obj;
		ArrayItemListBuilder itemListBuilder = new ArrayItemListBuilder(4);
		// With no items the header is skipped as well, so count stays 0 and the method returns
		// ImmutableList.of().
		if (itemList.items.size() != 0) {
			ComponentBuilder builder = DisplayItem.createDefaultBuilder();
			String simpleName = getClass().getSimpleName();
			EntryChecks.checkEntryNotNull("converter_name", simpleName);
			// Bit 2 of count decides whether the title has content: when it is set, a null second
			// becomes the default TextContent, and when it is clear, null is passed to
			// buildSpanned.
			Object[] tags = {"converter_name", simpleName};
			((ItemModelBuilder) builder).extras = ImmutableMap.of(tags[0], tags[1]);
			((ItemModelBuilder) builder).layoutId = 2131624272;
			((ItemModelBuilder) builder).buildFlags |= 0x1000;
			((ItemModelBuilder) builder).title = FormattedStringUtils.buildSpanned((itemList.count & 2) != 0 ? (itemList.second == null ? TextContent.DEFAULT_INSTANCE : itemList.second) : null, null, null, null);
			ItemModelBuilder itemBuilder = (ItemModelBuilder) builder;
			// Token bytes are copied into a new array of the same length; an empty token reuses
			// EmptyByteArrays.EMPTY.
			int i = itemList.token.size();
			byte[] bArr;
			if (i == 0) {
				bArr = EmptyByteArrays.EMPTY;
			} else {
				bArr = new byte[i];
				itemList.token.copyTo(bArr, 0, 0, i);
			}
			itemBuilder.trackingParams = bArr;
			itemListBuilder.add(builder.build());
			// Each item gets a fresh binding from the registry's context provider. A null item
			// contributes an empty list, and a null converted list is skipped.
			for (ItemMessage message : (Iterable<ItemMessage>) itemList.items) {
				ConverterRegistry3 converterRegistry3 = (ConverterRegistry3) transformable;
				ItemProvider3 itemProvider3 = converterRegistry3.contextProvider;
				Objects.requireNonNull(itemProvider3);
				Object createBinding = itemProvider3.createBinding();
				List list = message != null ? ConverterRegistry3.convertObject(message, converterRegistry3.withArguments(createBinding)) : ImmutableList.of();
				if (list != null) {
					itemListBuilder.addAll(list);
				}
			}
		}
		// The builder is sealed before its contents are wrapped; a zero count returns
		// ImmutableList.of().
		itemListBuilder.sealed = true;
		Object[] contents = itemListBuilder.contents;
		int count = itemListBuilder.count;
		// Only the first count slots are copied, e.g. count 3 copies slots 0 to 2 and drops any
		// spare capacity.
		return count == 0 ? ImmutableList.of() : ImmutableList.copyOf(Arrays.copyOf(contents, count));
	}
}
