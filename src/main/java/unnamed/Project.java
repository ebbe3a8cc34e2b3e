package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Project extends GeneratedMessageLite implements MessageLiteOrBuilder {
	public static final Project DEFAULT_INSTANCE = new Project();
	public int b;
	public TextContent c;
	public TextContent d;
	public ProtobufList e = emptyProtobufList();
	public TextContent f;
	private TextContent j;
	public ByteString i = ByteString.EMPTY;
	public TimeRange2 g;
	public TimeRange2 h;
	private byte memoizedInitialized = 2;

	static {
		registerDefaultInstance(Project.class, DEFAULT_INSTANCE);
	}

	private Project() {}

	@Override
	protected final Object dynamicMethod(MethodToInvoke method, Object arg, Object arg2) {
		switch(method.ordinal()) {
			case 0:
				return Byte.valueOf(this.memoizedInitialized);
			case 1:
				this.memoizedInitialized = (byte)(arg == null ? 0 : 1);
				return null;
			case 2: {
					Object[] fieldNames = {"b", "c", "e", ContentItem.class, "g", "h", "i", "j", "f", "d"};
					return newMessageInfo(DEFAULT_INSTANCE, "\u0001\b\u0000\u0001\u0001\u000b\b\u0000\u0001\u0007\u0001\u1409\u0001\u0002\u041b\u0003\u1409\u0005\u0004\u1409\u0006\u0006\u100a\t\t\u1409\u0003\n\u1409\u0004\u000b\u1409\u0002", fieldNames);
				}
			case 3:
				return new Project();
			case 4:
				return new ProjectBuilder();
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
			default:
				return null;
		}
	}
}
