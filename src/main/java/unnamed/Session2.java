package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Session2 extends GeneratedMessageLite implements MessageLiteOrBuilder {

	public static final Session2 DEFAULT_INSTANCE;
	private byte memoizedIsInitialized;

	private Session2() {
		this.f = emptyProtobufList();
		this.g = ByteString.EMPTY;
		this.memoizedIsInitialized = (byte) 2;
	}

	static {
		Session2 session2 = new Session2();
		DEFAULT_INSTANCE = session2;
		GeneratedMessageLite.registerDefaultInstance(Session2.class, session2);
	}

	public Command b;
	public TextContent c;
	public TextContent d;
	public TextContent e;
	private int h;
	private TextContent i;
	public ProtobufList f;
	public ByteString g;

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
				Object[] objArr = { "h", "b", "c", "d", "i", "f", TimeRange3.class, "g", "e" };
				return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\u0000\u0001\u0001\b\u0007\u0000\u0001\u0006\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u041b\u0006\u100a\u0005\b\u1409\u0004", objArr);
			case 3:
				return new Session2();
			case 4:
				return new SessionBuilder2();
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
			default:
				return null;
		}
	}
}
