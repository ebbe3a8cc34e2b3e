package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

@Deprecated
public final class PageList extends GeneratedMessageLite implements MessageLiteOrBuilder {
	
	public static final PageList defaultInstance;
	private int b;
	private TextContent c;
	private Command d;
	private PageItem e;
	private TextContent f;
	private byte memoizedIsInitialized;

	private PageList() {
		emptyProtobufList();
		ByteString empty = ByteString.EMPTY;
		this.memoizedIsInitialized = 2;
	}

	static {
		GeneratedMessageLite.registerDefaultInstance(PageList.class, defaultInstance = new PageList());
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
				Object[] strs = new Object[]{"b", "c", "d", "e", "f"};
				result = GeneratedMessageLite.newMessageInfo(defaultInstance,
						"\u0001\u0004\u0000\u0001\u0001\u0007\u0004\u0000\u0000\u0004\u0001\u1409\u0000\u0002\u1409\u0001\u0006\u1409\u0004\u0007\u1409\u0005",
						strs);
				break;
			case 3:
				result = new PageList();
				break;
			case 4:
				result = new PageListBuilder();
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
