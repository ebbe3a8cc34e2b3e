package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class PayloadBuilder4 extends GeneratedMessageLite.Builder implements MessageOrBuilder
{
	public PayloadBuilder4()
	{
		// Reading Payload4.DEFAULT_INSTANCE here runs Payload4's static initializer first.
		super(Payload4.DEFAULT_INSTANCE);
	}
}
