package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Route2 extends GeneratedMessageLite implements MessageLiteOrBuilder {

	public static final Route2 DEFAULT_INSTANCE;
	private byte memoizedIsInitialized;

	private Route2() {
		this.c = emptyProtobufList();
		this.d = emptyProtobufList();
		this.memoizedIsInitialized = (byte) 2;
	}

	static {
		Route2 route2 = new Route2();
		DEFAULT_INSTANCE = route2;
		GeneratedMessageLite.registerDefaultInstance(Route2.class, route2);
	}

	public TextContent b;
	private int e;
	public ProtobufList c;
	public ProtobufList d;

	@Override
	protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
		int ordinal = methodToInvoke.ordinal();
		switch (ordinal) {
			case 0:
				return Byte.valueOf(this.memoizedIsInitialized);
			case 1:
				byte b = (byte) 1;
				if (obj == null) {
					b = (byte) 0;
				}
				this.memoizedIsInitialized = b;
				return null;
			case 2:
				Object[] objArr = { "e", "b", "d", RendererMessage.class, "c", TextContent.class };
				return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0002\u0003\u0001\u1409\u0000\u0002\u041b\u0003\u041b", objArr);
			case 3:
				return new Route2();
			case 4:
				return new RouteBuilder();
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
			default:
				return null;
		}
	}
}
