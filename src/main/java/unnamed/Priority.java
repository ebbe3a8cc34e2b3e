package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Priority extends GeneratedMessageLite implements MessageLiteOrBuilder {
	public static final Priority defaultInstance;
	public boolean b;
	private int c;

	private Priority() {}

	// Used for the default instance and for new mutable instances.
	public Priority(int i) {}

	static {
		GeneratedMessageLite.registerDefaultInstance(Priority.class, defaultInstance = new Priority(0));
	}

	@Override
	protected final Object dynamicMethod(MethodToInvoke info, Object obj, Object param) {
		Object result = null;
		switch (info.ordinal()) {
			case 0:
				result = (byte) 1;
				break;
			case 1:
			default:
				break;
			case 2:
				Object[] fields = new Object[]{"c", "b"};
				result = GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0001\u0001\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0000\u0002\u1007\u0001", fields);
				break;
			case 3:
				result = new Priority(0);
				break;
			case 4:
				result = new PriorityBuilder();
				break;
			case 5:
				result = defaultInstance;
				break;
			case 6:
				result = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
		}

		return result;
	}
}
