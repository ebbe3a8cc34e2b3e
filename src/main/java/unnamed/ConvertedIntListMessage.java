package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.IntList;

public final class ConvertedIntListMessage extends GeneratedMessageLite
		implements MessageLiteOrBuilder {
	private ConvertedIntListMessage() {
	}

	public static final bdia VALUE_CONVERTER = new ValueConverter();
	public static final ConvertedIntListMessage DEFAULT_INSTANCE;
	static {
		DEFAULT_INSTANCE = new ConvertedIntListMessage();
		GeneratedMessageLite.registerDefaultInstance(ConvertedIntListMessage.class,
				DEFAULT_INSTANCE);
	}

	public IntList c = emptyIntList();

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
			arrayOfObject[1] = ObservationSourceVerifier.INSTANCE;
			localObject = newMessageInfo(DEFAULT_INSTANCE,
					"\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u081e",
					arrayOfObject);
			break;
		case 3:
			localObject = new ConvertedIntListMessage();
			break;
		case 4:
			localObject = new IntListBuilder();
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
