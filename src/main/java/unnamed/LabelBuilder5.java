package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class LabelBuilder5 extends GeneratedMessageLite.Builder implements MessageOrBuilder
{
	public LabelBuilder5()
	{
		// Reading Label6.DEFAULT_INSTANCE here runs Label6's static initializer first.
		super(Label6.DEFAULT_INSTANCE);
	}
}
