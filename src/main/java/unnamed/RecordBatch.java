package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;

public final class RecordBatch extends GeneratedMessageLite
		implements MessageLiteOrBuilder {
	private RecordBatch() {
		emptyIntList();
	}

	public static final RecordBatch DEFAULT_INSTANCE;
	static {
		DEFAULT_INSTANCE = new RecordBatch();
		GeneratedMessageLite.registerDefaultInstance(RecordBatch.class,
				DEFAULT_INSTANCE);
	}

	public ProtobufList b = emptyProtobufList();
	public ProtobufList c = emptyProtobufList();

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
					"\u0001\u0002\0\0\t\f\u0002\0\u0002\0\t\u001a\f\u001a",
					arrayOfObject);
			break;
		case 3:
			localObject = new RecordBatch();
			break;
		case 4:
			localObject = new RecordBatchBuilder();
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
