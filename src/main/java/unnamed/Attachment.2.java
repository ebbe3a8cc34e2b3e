package unnamed;

public final class Attachment extends GeneratedMessageLite implements MessageLiteOrBuilder {
	public static final Attachment defaultInstance;
	private int b;
	private AttachmentBody c;
	private byte memoizedIsInitialized;

	private Attachment() {
		this.memoizedIsInitialized = 2;
	}

	static {
		GeneratedMessageLite.registerDefaultInstance(Attachment.class, defaultInstance = new Attachment());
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
				result = new Attachment();
				break;
			case 4:
				result = new AttachmentBuilder();
				break;
			case 5:
				result = defaultInstance;
				break;
			case 6:
				result = GeneratedMessageLite.getParserForClass(Attachment.class);
		}

		return result;
	}
}
