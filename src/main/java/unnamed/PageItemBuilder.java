/*
 * Protobuf-lite builder for the deprecated PageItem message, seeded with its registered default
 * instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class PageItemBuilder extends Builder implements MessageLiteOrBuilder {
	public PageItemBuilder() {
		super(PageItem.defaultInstance);
	}
}
