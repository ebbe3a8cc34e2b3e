/*
 * Builder for Label6, which Label6 returns when asked for a new builder, starting from its shared
 * default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LabelBuilder5 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
	public LabelBuilder5()
	{
		super(Label6.DEFAULT_INSTANCE);
	}
}
