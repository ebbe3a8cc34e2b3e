package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Layout2 extends GeneratedMessageLite implements MessageLiteOrBuilder {

	public static final Layout2 defaultInstance;
	private int b;
	private LayoutComponent c;
	private LayoutComponent d;
	private LayoutComponent e;
	private byte memoizedIsInitialized;

	private Layout2() {
		this.memoizedIsInitialized = 2;
	}

	static {
		GeneratedMessageLite.registerDefaultInstance(Layout2.class, defaultInstance = new Layout2());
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
				Object[] strs = new Object[]{"b", "c", "d", "e"};
				result = GeneratedMessageLite.newMessageInfo(defaultInstance,
						"\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0003\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002",
						strs);
				break;
			case 3:
				result = new Layout2();
				break;
			case 4:
				result = new LayoutBuilder2();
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
