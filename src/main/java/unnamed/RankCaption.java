package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RankCaption extends GeneratedMessageLite implements MessageLiteOrBuilder {
	public static final RankCaption defaultInstance;
	public int b;
	public String c;

	static {
		GeneratedMessageLite.registerDefaultInstance(RankCaption.class, defaultInstance = new RankCaption());
	}

	@Override
	protected final Object dynamicMethod(MethodToInvoke info, Object obj, Object param) {
		Object result = null;
		switch (info.ordinal()) {
			case 0:
				result = (byte) 1;
				break;
			case 1:
			default:
				break;
			case 2:
				Object[] fields = new Object[]{"b", "c"};
				result = GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", fields);
				break;
			case 3:
				result = new RankCaption();
				break;
			case 4:
				result = new RankCaptionBuilder();
				break;
			case 5:
				result = defaultInstance;
				break;
			case 6:
				result = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
		}

		return result;
	}

	private RankCaption() {
		this.c = "";
	}
}
