package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class WrapperMessage extends GeneratedMessageLite
		implements MessageLiteOrBuilder {
	private WrapperMessage() {
	}

	public static final WrapperMessage DEFAULT_INSTANCE;
	static {
		DEFAULT_INSTANCE = new WrapperMessage(0);
		GeneratedMessageLite.registerDefaultInstance(WrapperMessage.class,
				DEFAULT_INSTANCE);
	}

	private HeaderMessage c;
	private int b;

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
			arrayOfObject[0] = "b";
			arrayOfObject[1] = "c";
			localObject = newMessageInfo(DEFAULT_INSTANCE,
					"\u0001\u0001\0\u0001\u0004\u0004\u0001\0\0\0\u0004\u1009\u0003",
					arrayOfObject);
			break;
		case 3:
			localObject = new WrapperMessage(0);
			break;
		case 4:
			localObject = new WrapperMessageBuilder();
			break;
		case 5:
			localObject = DEFAULT_INSTANCE;
			break;
		case 6:
			localObject = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
		}
		return localObject;
	}

	public WrapperMessage(int i) {
	}
}
