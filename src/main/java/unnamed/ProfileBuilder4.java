/*
 * Builder for Profile4, which Profile4 returns when asked for a new builder, starting from its
 * shared default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProfileBuilder4 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
	public ProfileBuilder4()
	{
		super(Profile4.DEFAULT_INSTANCE);
	}
}
