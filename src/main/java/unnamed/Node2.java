package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Node2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
	public static final Node2 DEFAULT_INSTANCE = new Node2();
	public Locator c;
	public int b;
	public SortFilterSubMenuRenderer e;
	public ImpressionLog d;
	public EmptyMessage10 f;
	private PageSet g;
	private RecordMessage2 j;
	private FillStyle h;
	private Header3 i;
	private byte memoizedInitialized = 2;

	static {
		registerDefaultInstance(Node2.class, DEFAULT_INSTANCE);
	}

	private Node2() {}

	@Override
	protected final Object dynamicMethod(MethodToInvoke method, Object arg, Object arg2) {
		switch(method.ordinal()) {
			case 0:
				return Byte.valueOf(this.memoizedInitialized);
			case 1:
				this.memoizedInitialized = (byte)(arg == null ? 0 : 1);
				return null;
			case 2: {
					Object[] fieldNames = {"b", "d", "c", "e", "h", "j", "i", "f", "g"};
					return newMessageInfo(DEFAULT_INSTANCE, "\u0001\b\u0000\u0001\ueb11\u1f11\uea03\u78ed\b\u0000\u0000\u0007\ueb11\u1f11\u1409\u0001\uee5d\u21e7\u1409\u0000\ue952\u24a1\u1409\u0004\uf88e\u3bf7\u1409\u0003\ue675\u5339\u1409\b\ue3e1\u599c\u1409\u0006\ue44b\u653e\u1009\u0007\uea03\u78ed\u1409\u0002", fieldNames);
				}
			case 3:
				return new Node2();
			case 4:
				return new NodeBuilder();
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
			default:
				return null;
		}
	}
}
