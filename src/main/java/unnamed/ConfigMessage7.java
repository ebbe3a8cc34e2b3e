package unnamed;

import com.google.protobuf.GeneratedMessageLite.ExtendableMessage;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class ConfigMessage7 extends ExtendableMessage implements MessageLiteOrBuilder {
	
	public static final ConfigMessage7 defaultInstance;
	private int b;
	private TextContent c;
	private LayoutComponent d;
    private byte memoizedIsInitialized;


	private ConfigMessage7() {
		emptyProtobufList();
		ByteString empty = ByteString.EMPTY;
		emptyProtobufList();
		this.memoizedIsInitialized = 2;
	}

	static {
		GeneratedMessageLite.registerDefaultInstance(ConfigMessage7.class, defaultInstance = new ConfigMessage7());
	}

	@Override
	protected final Object dynamicMethod(MethodToInvoke invoked, Object p, Object f) {
		Object result = null;
		switch (invoked.ordinal()) {
			case 0:
				result = this.memoizedIsInitialized;
				break;
			case 1:
				this.memoizedIsInitialized = (byte) (p == null ? 0 : 1);
				result = null;
				break;
			case 2:
				Object[] fields = new Object[]{"b", "c", "d"};
				result = GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0001\u0002\u0000\u0001\u0005\r\u0002\u0000\u0000\u0002\u0005\u1409\u0003\r\u1409\u0007", fields);
				break;
			case 3:
				result = new ConfigMessage7();
				break;
			case 4:
				result = new ConfigMessage7Builder();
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
