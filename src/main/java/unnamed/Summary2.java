package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Summary2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
	public static final Summary2 defaultInstance;
	public int b;
	public int d;
	public String c;

	private Summary2() {
		this.c = "";
	}

	static {
		GeneratedMessageLite.registerDefaultInstance(Summary2.class, defaultInstance = new Summary2());
	}

	@Override
	protected final Object dynamicMethod(MethodToInvoke info, Object p, Object f) {
		Object result = null;
		switch (info.ordinal()) {
			case 0:
				return (byte) 1;
			case 1:
			default:
				break;
			case 2:
				Object[] fields = new Object[]{"b", "c", "d", SummaryKindVerifier.INSTANCE};
				result = GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u180c\u0001", fields);
				break;
			case 3:
				result = new Summary2();
				break;
			case 4:
				result = new SummaryBuilder2();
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
