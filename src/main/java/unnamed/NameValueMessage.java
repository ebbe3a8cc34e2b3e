package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class NameValueMessage extends GeneratedMessageLite
		implements MessageLiteOrBuilder {
	private NameValueMessage() {
	}

	public static final NameValueMessage DEFAULT_INSTANCE;
	static {
		DEFAULT_INSTANCE = new NameValueMessage();
		GeneratedMessageLite.registerDefaultInstance(NameValueMessage.class,
				DEFAULT_INSTANCE);
	}

	public int b;
	public String c = "";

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
					"\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1008\0",
					arrayOfObject);
			break;
		case 3:
			localObject = new NameValueMessage();
			break;
		case 4:
			localObject = new IntListMessageBuilder();
			break;
		case 5:
			localObject = DEFAULT_INSTANCE;
			break;
		case 6:
			localObject = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
		}
		return localObject;
	}
}
