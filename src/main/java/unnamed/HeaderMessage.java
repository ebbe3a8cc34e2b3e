package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class HeaderMessage extends GeneratedMessageLite
		implements MessageLiteOrBuilder {
	private HeaderMessage() {
	}

	public static final HeaderMessage DEFAULT_INSTANCE;
	static {
		DEFAULT_INSTANCE = new HeaderMessage(0);
		GeneratedMessageLite.registerDefaultInstance(HeaderMessage.class,
				DEFAULT_INSTANCE);
	}

	public BufferConfig2 b;
	private int c;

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
			Object[] arrayOfObject = new Object[2];
			arrayOfObject[0] = "c";
			arrayOfObject[1] = "b";
			localObject = newMessageInfo(DEFAULT_INSTANCE,
					"\u0001\u0001\0\u0001\uf6f3\u1b92\uf6f3\u1b92\u0001\0\0\0\uf6f3\u1b92\u1009\0",
					arrayOfObject);
			break;
		case 3:
			localObject = new HeaderMessage(0);
			break;
		case 4:
			localObject = new HeaderMessageBuilder();
			break;
		case 5:
			localObject = DEFAULT_INSTANCE;
			break;
		case 6:
			localObject = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
		}
		return localObject;
	}

	public HeaderMessage(int i) {
	}
}
