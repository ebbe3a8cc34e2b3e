package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

@Deprecated
public final class Section4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
	public static final Section4 defaultInstance;
	private int b;
	private TextContent c;
	private Command d;
	private PageItem e;
	private TextContent f;
	private EmptyFlagsMessage g;

	private Section4() {
		emptyProtobufList();
		ByteString empty = ByteString.EMPTY;
		this.memoizedIsInitialized = 2;
	}

	static {
		GeneratedMessageLite.registerDefaultInstance(Section4.class, defaultInstance = new Section4());
	}

	@Override
	protected final Object dynamicMethod(MethodToInvoke invoked, Object obj, Object param) {
		Object result = null;
		switch (invoked.ordinal()) {
			case 0:
				result = this.memoizedIsInitialized;
				break;
			case 1:
				this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
				result = null;
				break;
			case 2:
				Object[] strs = new Object[]{"b", "c", "d", "e", "f", "g"};
				result = GeneratedMessageLite.newMessageInfo(defaultInstance,
						"\u0001\u0005\u0000\u0001\u0001\u000b\u0005\u0000\u0000\u0005\u0001\u1409\u0000\u0002\u1409\u0002\u0005\u1409\u0004\b\u1409\u0007\u000b\u1409\b",
						strs);
				break;
			case 3:
				result = new Section4();
				break;
			case 4:
				result = new SectionBuilder4();
				break;
			case 5:
				result = defaultInstance;
				break;
			case 6:
				result = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
		}

		return result;
	}

	private byte memoizedIsInitialized;
}
