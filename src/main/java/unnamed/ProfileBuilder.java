/*
 * Mutable builder that Profile hands out; it starts from Profile.DEFAULT_INSTANCE, so every field
 * begins at its default.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProfileBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
	public ProfileBuilder() {
		super(Profile.DEFAULT_INSTANCE);
	}

}
