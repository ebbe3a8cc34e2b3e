package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Track2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
	public static final Track2 DEFAULT_INSTANCE = new Track2();
	public UnpluggedEmptyMessage c;
	public ToolbarProto d;
	public DvrRecordingProto e;
	public ByteString2 f;
	public Capture g;
	public int b;
	private byte memoizedInitialized = 2;

	static {
		registerDefaultInstance(Track2.class, DEFAULT_INSTANCE);
	}

	private Track2() {}

	@Override
	protected final Object dynamicMethod(MethodToInvoke method, Object arg, Object arg2) {
		switch(method.ordinal()) {
			case 0:
				return Byte.valueOf(this.memoizedInitialized);
			case 1:
				this.memoizedInitialized = (byte)(arg == null ? 0 : 1);
				return null;
			case 2: {
					Object[] fieldNames = {"b", "c", "d", "e", "f", "g"};
					return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\uf7cb\u18b8\ufdda\u78c2\u0005\u0000\u0000\u0005\uf7cb\u18b8\u1409\u0000\uf36b\u38a8\u1409\u0001\uea13\u40c6\u1409\u0002\ueaf6\u68ea\u1409\u0003\ufdda\u78c2\u1409\u0004", fieldNames);
				}
			case 3:
				return new Track2();
			case 4:
				return new TrackBuilder2();
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
			default:
				return null;
		}
	}
}
