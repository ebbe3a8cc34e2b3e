package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class Bounds2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
	public static final Bounds2 DEFAULT_INSTANCE = new Bounds2(0);
	public static final GeneratedExtension messageExtension;
	public int c;
	public int d;
	public float e;
	public float f;

	static {
		registerDefaultInstance(Bounds2.class, DEFAULT_INSTANCE);
		messageExtension = newSingularGeneratedExtension(Command.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 1889, FieldType.MESSAGE, Bounds2.class);
	}

	private Bounds2() {}

	@Override
	protected final Object dynamicMethod(MethodToInvoke method, Object arg, Object arg2) {
		switch(method.ordinal()) {
			case 0:
				return (byte) 1;
			case 2: {
					Object[] fieldNames = {"c", "d", BoundsEnumVerifier.INSTANCE, "e", "f"};
					return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u1001\u0001\u0003\u1001\u0002", fieldNames);
				}
			case 3:
				return new Bounds2(0);
			case 4:
				return new BoundsBuilder2();
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
			default:
				return null;
		}
	}

	public Bounds2(int ignored) {}
}
