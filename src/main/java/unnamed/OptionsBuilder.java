/*
 * Mutable builder that Options3 hands out; it starts from Options3.DEFAULT_INSTANCE, so every
 * field begins at its default.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OptionsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
	public OptionsBuilder() {
		super(Options3.DEFAULT_INSTANCE);
	}

}
