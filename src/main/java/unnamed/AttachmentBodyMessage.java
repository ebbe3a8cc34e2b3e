package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class AttachmentBodyMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
	public static final AttachmentBodyMessage defaultInstance;
	private int b;
	private AttachmentBody c;
	private byte memoizedIsInitialized;

	private AttachmentBodyMessage() {
		this.memoizedIsInitialized = 2;
	}

	static {
		GeneratedMessageLite.registerDefaultInstance(AttachmentBodyMessage.class, defaultInstance = new AttachmentBodyMessage());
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
						"\u0001\u0001\u0000\u0001\uf9ad\u4129\uf9ad\u4129\u0001\u0000\u0000\u0001\uf9ad\u4129\u1409\u0000",
						strs);
				break;
			case 3:
				result = new AttachmentBodyMessage();
				break;
			case 4:
				result = new AttachmentBodyMessageBuilder();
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
