package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.ByteString;

public final class FlaggedPayload extends GeneratedMessageLite
		implements MessageLiteOrBuilder {
	private FlaggedPayload() {
		this.c = ByteString.EMPTY;
	}

	public static final FlaggedPayload DEFAULT_INSTANCE;
	static {
		DEFAULT_INSTANCE = new FlaggedPayload();
		GeneratedMessageLite.registerDefaultInstance(FlaggedPayload.class,
				DEFAULT_INSTANCE);
	}

	public boolean b;
	public ByteString c;
	private int d;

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
			Object[] arrayOfObject = new Object[3];
			arrayOfObject[0] = "d";
			arrayOfObject[1] = "b";
			arrayOfObject[2] = "c";
			localObject = newMessageInfo(DEFAULT_INSTANCE,
					"\u0001\u0002\0\u0001\u0002\u0004\u0002\0\0\0\u0002\u1007\u0001\u0004\u100a\u0003",
					arrayOfObject);
			break;
		case 3:
			localObject = new FlaggedPayload();
			break;
		case 4:
			localObject = new FlaggedPayloadBuilder();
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
