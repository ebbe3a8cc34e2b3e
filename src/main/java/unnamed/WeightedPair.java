package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class WeightedPair extends GeneratedMessageLite implements MessageLiteOrBuilder {
	public static final WeightedPair defaultInstance;
	public RankCaption b;
	public PositionText c;
	private int d;

	private WeightedPair() {}

	// Used for the default instance and for new mutable instances.
	public WeightedPair(int i) {}

	static {
		GeneratedMessageLite.registerDefaultInstance(WeightedPair.class, defaultInstance = new WeightedPair(0));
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
				Object[] fields = new Object[]{"d", "b", "c"};
				result = GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001", fields);
				break;
			case 3:
				result = new WeightedPair(0);
				break;
			case 4:
				result = new WeightedPairBuilder();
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
