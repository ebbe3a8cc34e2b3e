package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ConfigSet extends GeneratedMessageLite implements MessageLiteOrBuilder {

	public static final ConfigSet DEFAULT_INSTANCE;
	private byte memoizedIsInitialized;

	private ConfigSet() {
		this.c = emptyProtobufList();
		this.e = emptyProtobufList();
		this.memoizedIsInitialized = (byte) 2;
	}

	static {
		ConfigSet configSet = new ConfigSet();
		DEFAULT_INSTANCE = configSet;
		GeneratedMessageLite.registerDefaultInstance(ConfigSet.class, configSet);
	}

	public int b;
	public Command d;
	public TextContent f;
	public TextContent g;
	private TextContent h;
	private TextContent i;
	private TextContent j;
	private Command k;
	public ProtobufList c;
	public ProtobufList e;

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
				Object[] objArr = { "b", "c", TextContent.class, "d", "e", Command.class, "i", "k", "f", "j", "h", "g" };
				return newMessageInfo(DEFAULT_INSTANCE, "\u0004\t\u0000\u0001\u0001\n\t\u0000\u0002\t\u0001\u041b\u0002\u1409\u0000\u0004\u041b\u0005\u1409\u0002\u0006\u1409\u0006\u0007\u1409\u0004\b\u1409\u0003\t\u1409\u0001\n\u1409\u0005", objArr);
			case 3:
				return new ConfigSet();
			case 4:
				return new ConfigSetBuilder();
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
			default:
				return null;
		}
	}
}
