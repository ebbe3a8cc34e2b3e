package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

@Deprecated
public final class PageItem extends GeneratedMessageLite implements MessageLiteOrBuilder {
	public static final PageItem defaultInstance;
	private int b;
	private TextContent c;

	private PageItem() {
		emptyProtobufList();
		ByteString empty = ByteString.EMPTY;
		this.memoizedIsInitialized = 2;
	}

	static {
		GeneratedMessageLite.registerDefaultInstance(PageItem.class, defaultInstance = new PageItem());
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
				Object[] strs = new Object[]{"b", "c"};
				result = GeneratedMessageLite.newMessageInfo(defaultInstance,
						"\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000", strs);
				break;
			case 3:
				result = new PageItem();
				break;
			case 4:
				result = new PageItemBuilder();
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
