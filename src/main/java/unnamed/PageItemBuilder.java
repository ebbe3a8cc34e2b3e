package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class PageItemBuilder extends Builder implements MessageLiteOrBuilder {
	public PageItemBuilder() {
		// Seeded from PageItem's registered default, so every field starts unset.
		super(PageItem.defaultInstance);
	}
}
