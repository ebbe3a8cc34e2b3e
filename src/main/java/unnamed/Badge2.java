package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Badge2 extends GeneratedMessageLite implements MessageLiteOrBuilder {

	public static final Badge2 DEFAULT_INSTANCE;
	private byte memoizedIsInitialized;

	private Badge2() {
		this.c = "";
		this.d = "";
		this.memoizedIsInitialized = (byte) 2;
	}

	static {
		Badge2 badge2 = new Badge2();
		DEFAULT_INSTANCE = badge2;
		GeneratedMessageLite.registerDefaultInstance(Badge2.class, badge2);
	}

	public int b;
	public String c;
	public String d;
	private Card e;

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
				Object[] objArr = { "b", "c", "d", "e" };
				return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0002\u0004\u0003\u0000\u0000\u0001\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1409\u0003", objArr);
			case 3:
				return new Badge2();
			case 4:
				return new BadgeBuilder3();
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
			default:
				return null;
		}
	}
}
