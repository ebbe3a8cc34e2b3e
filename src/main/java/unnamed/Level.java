package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Level extends GeneratedMessageLite implements MessageLiteOrBuilder {
	public static final Level defaultInstance;
	public int b;
	public boolean c;

	private Level() {}

	// Used for the default instance and for new mutable instances.
	public Level(int i) {}

	static {
		GeneratedMessageLite.registerDefaultInstance(Level.class, defaultInstance = new Level(0));
	}

	@Override
	protected final Object dynamicMethod(MethodToInvoke info, Object obj, Object param) {
		Object result = null;
		switch (info.ordinal()) {
			case 0:
				return (byte) 1;
			case 1:
			default:
				break;
			case 2:
				Object[] fields = new Object[]{"b", "c"};
				result = GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0001\u0001\u0000\u0001\u0003\u0003\u0001\u0000\u0000\u0000\u0003\u1007\u0002", fields);
				break;
			case 3:
				result = new Level(0);
				break;
			case 4:
				result = new LevelBuilder();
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
