package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class PingMessage extends GeneratedMessageLite
		implements MessageLiteOrBuilder {
	private PingMessage() {
	}

	public static final PingMessage DEFAULT_INSTANCE;
	static {
		DEFAULT_INSTANCE = new PingMessage(0);
		GeneratedMessageLite.registerDefaultInstance(PingMessage.class,
				DEFAULT_INSTANCE);
	}

	@Override
	protected final Object dynamicMethod(MethodToInvoke method, Object arg1,
			Object arg2) {
		int i = method.ordinal();
		Object localObject = null;
		switch (i) {
		default:
			break;
		case 0:
			localObject = (byte) 1;
			break;
		case 1:
			break;
		case 2:
			localObject = newMessageInfo(DEFAULT_INSTANCE, "\u0001\0",
					null);
			break;
		case 3:
			localObject = new PingMessage(0);
			break;
		case 4:
			localObject = new PingMessageBuilder();
			break;
		case 5:
			localObject = DEFAULT_INSTANCE;
			break;
		case 6:
			localObject = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
		}
		return localObject;
	}

	public PingMessage(int i) {
	}
}
