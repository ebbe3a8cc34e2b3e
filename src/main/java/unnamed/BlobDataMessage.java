package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class BlobDataMessage extends GeneratedMessageLite
		implements MessageLiteOrBuilder {
	private BlobDataMessage() {
	}

	public static final BlobDataMessage DEFAULT_INSTANCE;
	static {
		DEFAULT_INSTANCE = new BlobDataMessage(0);
		GeneratedMessageLite.registerDefaultInstance(BlobDataMessage.class,
				DEFAULT_INSTANCE);
	}

	public BlobData b;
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
					"\u0001\u0001\0\u0001\ue5b5\u3973\ue5b5\u3973\u0001\0\0\0\ue5b5\u3973\u1009\0",
					arrayOfObject);
			break;
		case 3:
			localObject = new BlobDataMessage(0);
			break;
		case 4:
			localObject = new BlobDataMessageBuilder();
			break;
		case 5:
			localObject = DEFAULT_INSTANCE;
			break;
		case 6:
			localObject = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
		}
		return localObject;
	}

	public BlobDataMessage(int i) {
	}
}
