/*
 * Mutable builder that Mode hands out; it starts from Mode.DEFAULT_INSTANCE, so every field begins
 * at its default.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ModeBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
	public ModeBuilder() {
		super(Mode.DEFAULT_INSTANCE);
	}

}
