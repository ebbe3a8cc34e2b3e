package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMarkerMessage extends GeneratedMessageLite
		implements MessageLiteOrBuilder {
	private EmptyMarkerMessage() {
	}

	public static final EmptyMarkerMessage DEFAULT_INSTANCE;
	static {
		DEFAULT_INSTANCE = new EmptyMarkerMessage(0);
		GeneratedMessageLite.registerDefaultInstance(EmptyMarkerMessage.class,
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
			localObject = new EmptyMarkerMessage(0);
			break;
		case 4:
			localObject = new MarkerMessageBuilder();
			break;
		case 5:
			localObject = DEFAULT_INSTANCE;
			break;
		case 6:
			localObject = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
		}
		return localObject;
	}

	public EmptyMarkerMessage(int i) {
	}
}
