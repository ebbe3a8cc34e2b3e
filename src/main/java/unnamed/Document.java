package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Document extends GeneratedMessageLite implements MessageLiteOrBuilder {
	public static final Document DEFAULT_INSTANCE = new Document();
	public int b;
	public TextContent d;
	public String c = "";
	public ProtobufList e = emptyProtobufList();
	public ProtobufList f = emptyProtobufList();
	public ByteString g = ByteString.EMPTY;
	private TextContent h;
	private byte memoizedInitialized = 2;

	static {
		registerDefaultInstance(Document.class, DEFAULT_INSTANCE);
	}

	private Document() {}

	@Override
	protected final Object dynamicMethod(MethodToInvoke method, Object arg, Object arg2) {
		switch(method.ordinal()) {
			case 0:
				return Byte.valueOf(this.memoizedInitialized);
			case 1:
				this.memoizedInitialized = (byte)(arg == null ? 0 : 1);
				return null;
			case 2: {
					Object[] fieldNames = {"b", "d", "e", Node2.class, "f", Tag3.class, "g", "h", "c"};
					return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0001\u0001\u0007\u0006\u0000\u0002\u0004\u0001\u1409\u0001\u0002\u041b\u0003\u041b\u0005\u100a\u0004\u0006\u1409\u0002\u0007\u1008\u0000", fieldNames);
				}
			case 3:
				return new Document();
			case 4:
				return new DocumentBuilder();
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
			default:
				return null;
		}
	}
}
