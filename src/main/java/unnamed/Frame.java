package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Frame extends GeneratedMessageLite implements MessageLiteOrBuilder {
	public static final Frame DEFAULT_INSTANCE = new Frame();
	public int b;
	public TimeSpan c;
	public Command i;
	public MeterReading f;
	public ByteString j = ByteString.EMPTY;
	public TextContent e;
	public TextContent g;
	public TextContent h;
	public int d;
	private byte memoizedInitialized = 2;

	static {
		registerDefaultInstance(Frame.class, DEFAULT_INSTANCE);
	}

	private Frame() {}

	@Override
	protected final Object dynamicMethod(MethodToInvoke method, Object arg, Object arg2) {
		switch(method.ordinal()) {
			case 0:
				return Byte.valueOf(this.memoizedInitialized);
			case 1:
				this.memoizedInitialized = (byte)(arg == null ? 0 : 1);
				return null;
			case 2: {
					Object[] fieldNames = {"b", "c", "e", "f", "j", "g", "h", "i", "d", FrameEnumVerifier.INSTANCE};
					return newMessageInfo(DEFAULT_INSTANCE, "\u0001\b\u0000\u0001\u0001\t\b\u0000\u0000\u0006\u0001\u1409\u0000\u0002\u1409\u0002\u0003\u1409\u0003\u0004\u100a\u0007\u0006\u1409\u0004\u0007\u1409\u0005\b\u1409\u0006\t\u180c\u0001", fieldNames);
				}
			case 3:
				return new Frame();
			case 4:
				return new FrameBuilder();
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
			default:
				return null;
		}
	}
}
