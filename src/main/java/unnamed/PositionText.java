package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PositionText extends GeneratedMessageLite implements MessageLiteOrBuilder {
	public static final PositionText defaultInstance;
	public int b;
	public String c;

	private PositionText() {
		this.c = "";
	}

	static {
		GeneratedMessageLite.registerDefaultInstance(PositionText.class, defaultInstance = new PositionText());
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
				result = GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0001\u0001\u0000\u0001\u0003\u0003\u0001\u0000\u0000\u0000\u0003\u1008\u0000", fields);
				break;
			case 3:
				result = new PositionText();
				break;
			case 4:
				result = new PositionTextBuilder();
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
