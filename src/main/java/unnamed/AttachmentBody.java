package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AttachmentBody extends GeneratedMessageLite implements MessageLiteOrBuilder {
	public static final AttachmentBody defaultInstance;
	private Command c;

	private AttachmentBody() {
		this.memoizedIsInitialized = 2;
	}

	static {
		GeneratedMessageLite.registerDefaultInstance(AttachmentBody.class, defaultInstance = new AttachmentBody());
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
						"\u0001\u0001\u0000\u0001\u0005\u0005\u0001\u0000\u0000\u0001\u0005\u1409\u0004", strs);
				break;
			case 3:
				result = new AttachmentBody();
				break;
			case 4:
				result = new AttachmentBodyBuilder();
				break;
			case 5:
				result = defaultInstance;
				break;
			case 6:
				result = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
		}

		return result;
	}

	private int b;
	private byte memoizedIsInitialized;
}
